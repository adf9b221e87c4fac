// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants): Colors, ARGB colour values.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Transparent = 0;

	/** Opaque colour from red, green, blue (0-255). */
	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}

	public static int ARGB(int alpha, int r, int g, int b) {
		return android.graphics.Color.argb(alpha, r, g, b);
	}
}
