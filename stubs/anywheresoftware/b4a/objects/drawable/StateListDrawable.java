// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable): StateListDrawable, a drawable per view state.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	/**
	 * Adds the drawable for a state (an android.R.attr.state_xxx; negative = that state off).
	 * States are matched in the order added, so the first matching one is shown.
	 */
	public void AddState(int state, Drawable drawable) {
		getObject().addState(new int[] { state }, drawable);
	}
}
