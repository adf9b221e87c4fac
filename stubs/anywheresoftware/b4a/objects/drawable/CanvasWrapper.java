// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable): Canvas, drawing on a view's background bitmap or on a bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper {
	private Canvas canvas;
	private Bitmap bitmap;
	private View target;

	/**
	 * Draws on the view: its background becomes a mutable bitmap of the view's size, which starts
	 * with the old background drawn on it. A bitmap background of the same size left by an earlier
	 * canvas is kept, so later canvases go on drawing on it.
	 */
	public void Initialize(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int w = Math.max(1, lp != null && lp.width > 0 ? lp.width : view.getWidth());
		int h = Math.max(1, lp != null && lp.height > 0 ? lp.height : view.getHeight());
		Drawable bg = view.getBackground();
		Bitmap b = null;
		if (bg instanceof android.graphics.drawable.BitmapDrawable) {
			Bitmap old = ((android.graphics.drawable.BitmapDrawable) bg).getBitmap();
			if (old != null && old.isMutable() && old.getWidth() == w && old.getHeight() == h)
				b = old;
		}
		if (b == null) {
			b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			if (bg != null) {
				bg.setBounds(0, 0, w, h);
				bg.draw(new Canvas(b));
			}
			view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
		}
		bitmap = b;
		canvas = new Canvas(b);
		target = view;
	}

	/** Draws on the given mutable bitmap. */
	public void Initialize2(Bitmap bmp) {
		bitmap = bmp;
		canvas = new Canvas(bmp);
		target = null;
	}

	/** The bitmap this canvas draws on. */
	public Bitmap getBitmap() {
		return bitmap;
	}

	private void drawn() {
		if (target != null)
			target.invalidate();
	}

	private static Paint paint(int color) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		return p;
	}

	private static float density(Resources r) {
		return r.getDisplayMetrics().density;
	}

	/** Fills the whole target with the colour (replacing what is there, so Transparent clears). */
	public void DrawColor(int color) {
		canvas.drawColor(color, PorterDuff.Mode.SRC);
		drawn();
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		Paint p = paint(color);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		canvas.drawLine(x1, y1, x2, y2, p);
		drawn();
	}

	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		Paint p = paint(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		canvas.drawRect(rect, p);
		drawn();
	}

	/** Draws text with its baseline at y; textSize is scaled by the display density. */
	public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Paint.Align align) {
		Paint p = paint(color);
		p.setTypeface(typeface);
		p.setTextSize(textSize * density(ba.context.getResources()));
		p.setTextAlign(align);
		canvas.drawText(text, x, y, p);
		drawn();
	}

	/** Width in pixels of the text (textSize scaled by the display density as in DrawText). */
	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		Resources r = target != null ? target.getResources()
				: BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem();
		Paint p = paint(0);
		p.setTypeface(typeface);
		p.setTextSize(textSize * density(r));
		return p.measureText(text);
	}

	/** A Bitmap. */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** A new mutable (drawable) transparent bitmap of w x h pixels. */
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}
	}

	/** A Rect (left, top, right, bottom in pixels). */
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		private Rect rect() {
			if (getObjectOrNull() == null)
				setObject(new Rect());
			return getObject();
		}

		public int getLeft() {
			return rect().left;
		}

		public void setLeft(int v) {
			rect().left = v;
		}

		public int getTop() {
			return rect().top;
		}

		public void setTop(int v) {
			rect().top = v;
		}

		public int getRight() {
			return rect().right;
		}

		public void setRight(int v) {
			rect().right = v;
		}

		public int getBottom() {
			return rect().bottom;
		}

		public void setBottom(int v) {
			rect().bottom = v;
		}
	}
}
