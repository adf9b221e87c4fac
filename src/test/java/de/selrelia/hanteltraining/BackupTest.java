package de.selrelia.hanteltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import anywheresoftware.b4a.BA;

public class BackupTest extends AppTest {
	private static final String A = "INSERT INTO Exersices VALUES ('EX000001','WK000001','2024-03-01','10:00:00','00:30',30.0,10,1,'')";
	private static final String B = "INSERT INTO Exersices VALUES ('EX000002','WK000001','2024-03-02','11:15:00','01:15',25.5,8,2,'')";

	/** The rows of the explorer and whether it was open, both as seen right before the last step. */
	private List<String> listed = new ArrayList<String>();
	private boolean wasOpen;

	private static File root() {
		return new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal());
	}

	/**
	 * Opens the slide menu item (2 "Daten sichern", 3 "Wiederherstellen") and, in the explorer it
	 * shows, taps the views shown with the given texts in turn ("back" presses the back key, "wait"
	 * lets a second pass, so the menu's slide-out ends, "answer" presses the message box's OK). Each
	 * step runs after what the one before posted. If the explorer is still open at the end, it taps
	 * "Abbrechen".
	 */
	private void menu(main m, int pos, String... steps) {
		click(m._buttonmenu.getObject());
		post(0, steps);
		((ListView) m._smenu._mlistview.getObject()).performItemClick(null, pos, pos);
		idle();
	}

	private void post(final int i, final String[] steps) {
		BA.handler.post(() -> {
			clsexplorer e = main.mostCurrent._dlgfileexpl;
			ViewGroup dialog = (ViewGroup) e._dlgpanel.getObject();
			if (i == steps.length) {
				if (e._active)
					find(dialog, "Abbrechen").performClick();
				return;
			}
			wasOpen = e._active;
			listed = new ArrayList<String>();
			for (String t : texts(e._scrollview.getPanel().getObject()))
				listed.add(t.trim());
			if (steps[i].equals("wait"))
				ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
			else if (steps[i].equals("answer"))
				((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			else if (steps[i].equals("back"))
				main.mostCurrent.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			else
				find(dialog, steps[i]).performClick();
			post(i + 1, steps);
		});
	}

	/** The view below root shown with text (without the rows' leading blanks). */
	private static View find(View root, String text) {
		for (View v : all(root, new ArrayList<View>()))
			if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text))
				return v;
		throw new AssertionError("not shown: " + text);
	}

	private static List<View> all(View v, List<View> out) {
		out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				all(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	/** The ExersiceIDs in a database file, or in the app's open database when file is null. */
	private static String ids(File file) {
		SQLiteDatabase db = file == null ? null : SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db == null ? globalcodes._tsql.ExecQuery("SELECT ExersiceID FROM Exersices ORDER BY 1")
				: db.rawQuery("SELECT ExersiceID FROM Exersices ORDER BY 1", null)) {
			List<String> out = new ArrayList<String>();
			while (c.moveToNext())
				out.add(c.getString(0));
			return String.join(",", out);
		} finally {
			if (db != null)
				db.close();
		}
	}

	@Test
	public void backupCopiesTheDatabaseIntoTheChosenFolder() throws Exception {
		main m = start();
		sql(A);
		new File(root(), "Sicherung").mkdir();
		menu(m, 2, "Sicherung/", "OK");
		assertEquals("Datenbank wurde gesichert", toast());
		assertEquals("EX000001", ids(new File(root(), "Sicherung/HantelTraining.db")));
		assertFalse(new File(root(), "HantelTraining.db").exists());
		assertFalse(m._dlgfileexpl._isactive());
		assertFalse(screen().contains("Abbrechen"));
		sql(B); // the app's database is open again
		assertEquals("EX000001,EX000002", ids(null));
	}

	@Test
	public void failedBackupKeepsTheDatabaseOpen() throws Exception {
		main m = start();
		sql(A);
		new File(root(), "Sicherung/HantelTraining.db").mkdirs(); // a folder where the copy would go
		menu(m, 2, "Sicherung/", "OK", "answer");
		assertEquals("Datensicherung fehlgeschlagen!", org.robolectric.Shadows.shadowOf((AlertDialog) dialog()).getMessage().toString());
		sql(B);
		assertEquals("EX000001,EX000002", ids(null));
	}

	@Test
	public void restoreBringsBackTheBackedUpRows() throws Exception {
		main m = start();
		sql(A);
		menu(m, 2, "OK");
		sql(B);
		menu(m, 3, "HantelTraining.db", "OK");
		assertEquals("Datenbank wurde übernommen", toast());
		assertEquals("EX000001", ids(null));
		assertEquals("01.03.2024  10:00 Uhr\n30.0 kg  10 Whg  00:30", m._labelstatelegend[0].getText());
	}

	@Test
	public void cancelOrBackChangesNothing() throws Exception {
		main m = start();
		sql(A);
		menu(m, 2, "OK");
		sql(B);
		new File(root(), "Sicherung").mkdir();
		menu(m, 2, "Sicherung/", "wait", "back", "Abbrechen");
		assertTrue(wasOpen); // back left the explorer open
		assertFalse(m._smenu._isvisible());
		assertFalse(m.isFinishing());
		assertFalse(new File(root(), "Sicherung/HantelTraining.db").exists());
		menu(m, 3, "HantelTraining.db", "Abbrechen");
		assertEquals("EX000001,EX000002", ids(null));
		assertEquals("Kein Training gefunden", m._labelstatelegend[0].getText());
	}

	@Test
	public void restoreListsOnlyFoldersAndDbFiles() throws Exception {
		main m = start();
		new File(root(), "Sicherung").mkdir();
		new File(root(), "notes.txt").createNewFile();
		new File(root(), "alt.db").createNewFile();
		new File(root(), "Sicherung/neu.db").createNewFile();
		menu(m, 3, "Abbrechen");
		assertEquals(Arrays.asList("..", "Sicherung/", "alt.db"), listed);
		menu(m, 3, "Sicherung/", "Abbrechen");
		assertEquals(Arrays.asList("..", "neu.db"), listed);
		menu(m, 2, "Abbrechen");
		assertEquals(Arrays.asList("..", "Sicherung/"), listed);
	}
}
