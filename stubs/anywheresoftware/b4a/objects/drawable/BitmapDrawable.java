// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable): BitmapDrawable, a drawable showing a bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
	public void Initialize(Bitmap bitmap) {
		Resources r = BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem();
		setObject(new android.graphics.drawable.BitmapDrawable(r, bitmap));
	}

	/** Placement of the bitmap in the drawable's bounds (Gravity.FILL stretches it). */
	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
