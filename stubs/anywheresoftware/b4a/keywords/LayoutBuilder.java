// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords): designer-script support for
// ActivityWrapper.LoadLayout (the views of a loaded layout and their automatic scaling).
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	/**
	 * A view of a loaded layout and its designer values (px). A side given as match_parent is
	 * anchored to both edges of the parent: it is turned into its px size now and keeps filling the
	 * parent when scaled.
	 */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;
		public final int left, top, width, height;
		public final boolean fillWidth, fillHeight;
		public final float textSize;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
			View v = vw.getObject();
			BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
			left = lp.left;
			top = lp.top;
			fillWidth = lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
			fillHeight = lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
			width = lp.width = size(v, true);
			height = lp.height = size(v, false);
			textSize = v instanceof TextView ? ((TextView) v).getTextSize() : 0;
		}
	}

	/** Size of v in px from its layout params (match_parent: what the parent leaves, wrap_content: measured). */
	private static int size(View v, boolean horizontal) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? -1 : horizontal ? lp.width : lp.height;
		if (s >= 0)
			return s;
		if (s == ViewGroup.LayoutParams.WRAP_CONTENT) {
			v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			return horizontal ? v.getMeasuredWidth() : v.getMeasuredHeight();
		}
		if (lp instanceof BALayout.LayoutParams && v.getParent() instanceof View)
			return Math.max(0, size((View) v.getParent(), horizontal)
					- (horizontal ? ((BALayout.LayoutParams) lp).left : ((BALayout.LayoutParams) lp).top));
		return horizontal ? v.getWidth() : v.getHeight();
	}

	/** How strongly scaleAll follows the screen size (0 = not at all, 1 = fully). */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales position, size and text size of every view by 1 + rate * (d / 577 - 1), d being the
	 * screen diagonal in dip and 577 that of the 320 x 480 dip reference screen. Parents come before
	 * their children in the map, so a view anchored to both edges refills its scaled parent.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor a : views.values()) {
			View v = a.vw.getObject();
			DisplayMetrics dm = v.getResources().getDisplayMetrics();
			double w = dm.widthPixels / dm.density, h = dm.heightPixels / dm.density;
			double f = 1 + scaleRate * (Math.sqrt(w * w + h * h) / 577 - 1);
			BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
			lp.left = (int) Math.round(a.left * f);
			lp.top = (int) Math.round(a.top * f);
			lp.width = a.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : (int) Math.round(a.width * f);
			lp.height = a.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : (int) Math.round(a.height * f);
			lp.width = size(v, true);
			lp.height = size(v, false);
			v.setLayoutParams(lp);
			if (a.textSize > 0)
				((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (a.textSize * f));
		}
	}
}
