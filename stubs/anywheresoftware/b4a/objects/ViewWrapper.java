// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): base of the view wrappers. Position
// and size live in the view's BALayout.LayoutParams, so they read back right after AddView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Creates the wrapped view; each wrapper class makes its own kind. */
	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName());
	}

	/** Creates the view. Its events go to the module that owns ba, under the prefix eventName. */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Registers the listeners for the subs that exist in ba's module. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		final T view = getObject();
		view.setId(++lastId);
		if (eventName.length() == 0)
			return;
		if (ba.subExists(eventName + "_click"))
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_longclick"))
			view.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(v, eventName + "_longclick");
					return true;
				}
			});
		if (ba.subExists(eventName + "_touch"))
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
		if (ba.subExists(eventName + "_focuschanged"))
			view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					ba.raiseEvent(v, eventName + "_focuschanged", hasFocus);
				}
			});
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, 0, 0)
				: new BALayout.LayoutParams(0, 0, lp.width, lp.height);
		if (lp == null || getObject().getParent() instanceof BALayout)
			getObject().setLayoutParams(p);
		return p;
	}

	private void update(BALayout.LayoutParams p) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp != p) {
			lp.width = p.width;
			lp.height = p.height;
		}
		getObject().requestLayout();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		BALayout.LayoutParams p = params();
		p.left = left;
		update(p);
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		BALayout.LayoutParams p = params();
		p.top = top;
		update(p);
	}

	public int getWidth() {
		BALayout.LayoutParams p = params();
		return p.width >= 0 ? p.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		BALayout.LayoutParams p = params();
		p.width = width;
		update(p);
	}

	public int getHeight() {
		BALayout.LayoutParams p = params();
		return p.height >= 0 ? p.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		BALayout.LayoutParams p = params();
		p.height = height;
		update(p);
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams p = params();
		p.left = left;
		p.top = top;
		p.width = width;
		p.height = height;
		update(p);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void BringToFront() {
		getObject().bringToFront();
		ViewParent parent = getObject().getParent();
		if (parent instanceof View)
			((View) parent).invalidate();
	}

	public void RemoveView() {
		ViewParent parent = getObject().getParent();
		if (parent instanceof ViewGroup)
			((ViewGroup) parent).removeView(getObject());
	}
}
