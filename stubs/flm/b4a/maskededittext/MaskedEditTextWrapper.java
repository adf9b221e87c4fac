// Stand-in for the MaskedEditText library (flm.b4a.maskededittext): an EditText that keeps its text
// in the shape of a mask such as "##:##".
package flm.b4a.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.objects.EditTextWrapper;

public class MaskedEditTextWrapper extends EditTextWrapper {
	private String mask;
	private boolean formatting;

	@Override
	protected EditText createView(Context context) {
		EditText view = super.createView(context);
		view.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				if (formatting || mask == null)
					return;
				String text = format(s);
				if (text.equals(s.toString()))
					return;
				int cursor = Math.max(0, Selection.getSelectionEnd(s));
				cursor = Math.min(format(s.subSequence(0, Math.min(cursor, s.length()))).length(), text.length());
				// A numeric input type filters out the literals: the formatted text goes in unfiltered.
				InputFilter[] filters = s.getFilters();
				formatting = true;
				s.setFilters(new InputFilter[0]);
				s.replace(0, s.length(), text);
				s.setFilters(filters);
				Selection.setSelection(s, cursor);
				formatting = false;
			}
		});
		return view;
	}

	/**
	 * Fits text into the mask: '#' takes a digit, any other mask character is a literal that is put
	 * in when the next digit follows it. Other characters and digits beyond the mask are dropped.
	 */
	private String format(CharSequence text) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length() && sb.length() < mask.length(); i++) {
			char c = text.charAt(i), m = mask.charAt(sb.length());
			if (m != '#' && c == m)
				sb.append(c);
			else if (Character.isDigit(c)) {
				while (sb.length() < mask.length() && mask.charAt(sb.length()) != '#')
					sb.append(mask.charAt(sb.length()));
				if (sb.length() < mask.length())
					sb.append(c);
			}
		}
		return sb.toString();
	}

	/** The mask; '#' stands for a digit. */
	public void setFormat(String format) {
		mask = format;
		getObject().setText(getObject().getText().toString());
	}

	public void setText(Object text) {
		getObject().setText(text == null ? "" : String.valueOf(text));
	}
}
