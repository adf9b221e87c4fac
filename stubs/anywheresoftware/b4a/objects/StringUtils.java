// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): StringUtils (text measuring).
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** Height in px of text wrapped at the TextView's width (from its layout params), in its paint. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int width = lp != null && lp.width >= 0 ? lp.width : view.getWidth();
		width = Math.max(1, width - view.getPaddingLeft() - view.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
				.setIncludePad(view.getIncludeFontPadding()).build();
		return layout.getHeight();
	}
}
