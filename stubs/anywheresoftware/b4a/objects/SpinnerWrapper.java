// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): Spinner of strings (drop-down list).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private Integer textColor, dropdownTextColor, dropdownBackgroundColor;
	private float textSize;
	private ArrayAdapter<String> adapter;

	@Override
	protected Spinner createView(Context context) {
		// No item-selected listener is set, so this stub never raises the ItemClick event that the
		// B4A Spinner raises when the user picks an item.
		Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, new ArrayList<String>()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return style(super.getView(position, convertView, parent), textColor, null);
			}

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				return style(super.getDropDownView(position, convertView, parent), dropdownTextColor, dropdownBackgroundColor);
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		return spinner;
	}

	private View style(View view, Integer color, Integer background) {
		TextView t = (TextView) view;
		if (color != null)
			t.setTextColor(color);
		if (textSize > 0)
			t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		if (background != null)
			t.setBackgroundColor(background);
		return t;
	}

	public void Add(String item) {
		adapter.add(item);
	}

	public void Clear() {
		adapter.clear();
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
	}

	public void setTextColor(int color) {
		textColor = color;
		adapter.notifyDataSetChanged();
	}

	/** Size in sp of the items, shown and dropped down. */
	public void setTextSize(float size) {
		textSize = size;
		adapter.notifyDataSetChanged();
	}

	public void setDropdownBackgroundColor(int color) {
		dropdownBackgroundColor = color;
		getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
		adapter.notifyDataSetChanged();
	}

	public void setDropdownTextColor(int color) {
		dropdownTextColor = color;
		adapter.notifyDataSetChanged();
	}
}
