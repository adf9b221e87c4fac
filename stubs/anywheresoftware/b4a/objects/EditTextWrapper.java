// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): EditText; FocusChanged events come
// from ViewWrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;
	public static final int INPUT_TYPE_DECIMAL_NUMBERS = InputType.TYPE_CLASS_NUMBER
			| InputType.TYPE_NUMBER_FLAG_DECIMAL;
	public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;

	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(ColorStateList.valueOf(color));
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}
}
