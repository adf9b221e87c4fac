// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): compound buttons (ToggleButton).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ToggleButton;

public class CompoundButtonWrapper {
	public static class ToggleButtonWrapper extends TextViewWrapper<ToggleButton> {
		@Override
		protected ToggleButton createView(Context context) {
			return new ToggleButton(context);
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}

		public void setTextOn(CharSequence text) {
			getObject().setTextOn(text);
			if (getObject().isChecked())
				getObject().setText(text);
		}

		public void setTextOff(CharSequence text) {
			getObject().setTextOff(text);
			if (!getObject().isChecked())
				getObject().setText(text);
		}
	}
}
