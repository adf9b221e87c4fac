// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): IME, the soft keyboard.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Hides the soft keyboard of the activity's focused view (or its window). */
	public void HideKeyboard(BA ba) {
		Activity activity = ba.activity;
		View view = activity.getCurrentFocus();
		if (view == null)
			view = activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
