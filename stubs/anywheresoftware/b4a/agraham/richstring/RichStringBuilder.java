// Stand-in for the B4A RichString library (anywheresoftware.b4a.agraham.richstring): styled text built from marked-up strings.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	/** Starts a new, empty text. */
	public void Initialize() {
		setObject(new SpannableStringBuilder());
	}

	/** Appends the text with its styles. */
	public void Append(CharSequence text) {
		getObject().append(text);
	}

	/** Styled text: parts between a pair of markers get a style, and the markers are removed. */
	public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
		public void Initialize(CharSequence text) {
			setObject(new SpannableStringBuilder(text));
		}

		/** Colours the text between each pair of marker strings, removing the markers. */
		public void Color2(int color, String marker) {
			while (markPair(new ForegroundColorSpan(color), marker)) {
			}
		}

		/** Scales the text size between each pair of marker strings, removing the markers. */
		public void RelativeSize2(float proportion, String marker) {
			while (markPair(new RelativeSizeSpan(proportion), marker)) {
			}
		}

		// Removes the first pair of markers and puts span on the text they enclosed. Deleting
		// with SpannableStringBuilder moves the spans already set, so markers can be applied in turn.
		private boolean markPair(Object span, String marker) {
			SpannableStringBuilder sb = getObject();
			String s = sb.toString();
			int start = marker.length() == 0 ? -1 : s.indexOf(marker);
			if (start < 0)
				return false;
			int end = s.indexOf(marker, start + marker.length());
			if (end < 0)
				return false;
			sb.delete(end, end + marker.length());
			sb.delete(start, start + marker.length());
			end -= marker.length();
			if (end > start)
				sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return true;
		}
	}
}
