// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords): the language keywords. All members
// are static, since the modules reach them through a null field.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.Toast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final Bit Bit = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final DateTime DateTime = null;
	public static final File File = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static double Ceil(double value) {
		return Math.ceil(value);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** Percent of the activity's width in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** Percent of the activity's height in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
		DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		f.setMinimumFractionDigits(minFrac);
		f.setGroupingUsed(grouping);
		f.setRoundingMode(RoundingMode.HALF_UP);
		return f.format(number);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		for (Object o : array)
			list.Add(o);
		return list;
	}

	/** Loads an image from the assets (File.DirAssets) or from a folder. */
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new java.io.FileInputStream(new java.io.File(dir, fileName));
		try {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
				throw new java.io.IOException("Not an image: " + fileName);
			CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
			b.setObject(bitmap);
			return b;
		} finally {
			in.close();
		}
	}

	/** The view that raised the event being handled. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Modal message box with an OK button. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Modal message box; returns the DialogResponse of the button pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setCancelable(true);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		return Msgbox.showAndWait(b, positive, cancel, negative);
	}

	/** Handles one waiting message of the main thread (waits for the next one if none). */
	public static void DoEvents() {
		Msgbox.waitFor(new java.util.function.BooleanSupplier() {
			boolean once;

			public boolean getAsBoolean() {
				boolean r = once;
				once = true;
				return r;
			}
		});
	}

	/** Starts an activity given as Intent or as activity class. */
	public static void StartActivity(BA ba, Object activity) {
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
		ba.context.startActivity(intent);
	}

	private static BA targetBA(BA ba, Object component) {
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba;
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA target = targetBA(ba, component);
		return target != null && target.subExists(sub);
	}

	/** Calls a sub by name on an activity module (given as its class) or a class instance. */
	public static Object CallSubNew(BA ba, Object component, String sub) {
		return targetBA(ba, component).raiseEvent2(null, true, sub, true);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
		return targetBA(ba, component).raiseEvent2(null, true, sub, true, argument);
	}
}
