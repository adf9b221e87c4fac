// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.streams): File, files in folders and in the app's assets.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class File {
	private static final String ASSETS = "AssetsDir";

	/** Marker folder name meaning the app's assets (read only). */
	public static String getDirAssets() {
		return ASSETS;
	}

	/** The app's private files folder. */
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	/** The root of the shared external storage (created when missing). */
	public static String getDirRootExternal() {
		java.io.File d = Environment.getExternalStorageDirectory();
		d.mkdirs();
		return d.getPath();
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	/** Opens a file of a folder or of the assets (getDirAssets) for reading. */
	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir)) {
			try {
				return BA.applicationContext.getAssets().open(fileName);
			} catch (FileNotFoundException e) {
				// asset names are stored in lower case
				if (fileName.equals(fileName.toLowerCase()))
					throw e;
				return BA.applicationContext.getAssets().open(fileName.toLowerCase());
			}
		}
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, fileName).exists();
		try {
			OpenInput(dir, fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Copies dirFrom/fileFrom (a folder or the assets) to dirTo/fileTo, replacing it. */
	public static void Copy(String dirFrom, String fileFrom, String dirTo, String fileTo) throws IOException {
		try (InputStream in = OpenInput(dirFrom, fileFrom);
				OutputStream out = new FileOutputStream(new java.io.File(dirTo, fileTo))) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
		}
	}

	/** The whole file as UTF-8 text. */
	public static String GetText(String dir, String fileName) throws IOException {
		try (InputStream in = OpenInput(dir, fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	/** Same as GetText: the whole file as UTF-8 text. */
	public static String ReadString(String dir, String fileName) throws IOException {
		return GetText(dir, fileName);
	}

	/** The file's lines (UTF-8) as a List of Strings. */
	public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) throws IOException {
		anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
		list.Initialize();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;)
				list.Add(line);
		}
		return list;
	}

	/** Writes each item's text (toString) as one line (UTF-8), replacing the file. */
	public static void WriteList(String dir, String fileName, anywheresoftware.b4a.objects.collections.List list) throws IOException {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
			for (Object item : list.getObject())
				w.write(String.valueOf(item) + "\n");
		}
	}
}
