// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): Panel, a BALayout holding views at
// absolute positions.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public static final int TOUCH_ACTION_DOWN = 0;
	public static final int TOUCH_ACTION_UP = 1;

	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	/** Adds view at (left, top) with the given size, all in px. */
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}
}
