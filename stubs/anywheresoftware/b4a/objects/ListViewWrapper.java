// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): ListView of single-line and
// two-lines-and-bitmap rows, styled after template views, raising <ev>_ItemClick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Item> items = new ArrayList<Item>();
	private SingleLineLayout singleLine;
	private TwoLinesAndBitmapLayout twoLines;
	private BaseAdapter adapter;

	private static class Item {
		final CharSequence text1, text2;
		final Bitmap bitmap;
		final Object value;
		final boolean twoLines;

		Item(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value, boolean twoLines) {
			this.text1 = text1;
			this.text2 = text2;
			this.bitmap = bitmap;
			this.value = value;
			this.twoLines = twoLines;
		}
	}

	/** Template of single-line rows: the label's look and place are copied onto every row. */
	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
		private int itemHeight = Common.DipToCurrent(50);

		SingleLineLayout(Context context) {
			Label.setObject(new TextView(context));
			Label.setGravity(android.view.Gravity.CENTER_VERTICAL);
			Label.SetLayout(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
		}

		public int getItemHeight() {
			return itemHeight;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	/** Template of two-lines-and-bitmap rows: image on the left, two labels beside it. */
	public static class TwoLinesAndBitmapLayout {
		public LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
		public ImageViewWrapper ImageView = new ImageViewWrapper();
		private int itemHeight = Common.DipToCurrent(60);

		TwoLinesAndBitmapLayout(Context context) {
			int d5 = Common.DipToCurrent(5), d65 = Common.DipToCurrent(65);
			Label.setObject(new TextView(context));
			Label.setGravity(android.view.Gravity.CENTER_VERTICAL);
			Label.SetLayout(d65, d5, ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(30));
			SecondLabel.setObject(new TextView(context));
			SecondLabel.setGravity(android.view.Gravity.CENTER_VERTICAL);
			SecondLabel.SetLayout(d65, Common.DipToCurrent(35), ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(20));
			ImageView.setObject(new ImageView(context));
			ImageView.setGravity(android.view.Gravity.FILL);
			ImageView.SetLayout(d5, d5, Common.DipToCurrent(50), Common.DipToCurrent(50));
		}

		public int getItemHeight() {
			return itemHeight;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	@Override
	protected ListView createView(final Context context) {
		singleLine = new SingleLineLayout(context);
		twoLines = new TwoLinesAndBitmapLayout(context);
		final ListView lv = new ListView(context);
		adapter = new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position).value;
			}

			public long getItemId(int position) {
				return position;
			}

			@Override
			public int getViewTypeCount() {
				return 2;
			}

			@Override
			public int getItemViewType(int position) {
				return items.get(position).twoLines ? 1 : 0;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				Item item = items.get(position);
				boolean two = item.twoLines;
				BALayout row = new BALayout(context);
				row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						two ? twoLines.itemHeight : singleLine.itemHeight));
				row.addView(label(two ? twoLines.Label : singleLine.Label, item.text1));
				if (two) {
					row.addView(label(twoLines.SecondLabel, item.text2));
					ImageView template = twoLines.ImageView.getObject(), image = new ImageView(context);
					image.setScaleType(template.getScaleType());
					image.setVisibility(template.getVisibility());
					image.setImageBitmap(item.bitmap);
					image.setLayoutParams(place(template));
					row.addView(image);
				}
				return row;
			}
		};
		lv.setAdapter(adapter);
		// Only clicks are handled. This stub sets no long-click listener, so it never raises
		// <ev>_ItemLongClick(position, value), unlike B4A's ListView, which raises that event on a
		// long press of a row.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (eventName.length() > 0)
					ba.raiseEvent(lv, eventName + "_itemclick", position, items.get(position).value);
			}
		});
		return lv;
	}

	private static TextView label(LabelWrapper template, CharSequence text) {
		TextView t = template.getObject(), v = new TextView(t.getContext());
		v.setTextColor(t.getTextColors());
		v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		v.setGravity(t.getGravity());
		v.setTypeface(t.getTypeface());
		v.setVisibility(t.getVisibility());
		v.setLayoutParams(place(t));
		v.setText(text);
		return v;
	}

	private static BALayout.LayoutParams place(View template) {
		BALayout.LayoutParams p = (BALayout.LayoutParams) template.getLayoutParams();
		return new BALayout.LayoutParams(p.left, p.top, p.width, p.height);
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		items.add(new Item(text, null, null, value, false));
		adapter.notifyDataSetChanged();
	}

	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
		items.add(new Item(text1, text2, bitmap, value, true));
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public int getSize() {
		return items.size();
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLines;
	}
}
