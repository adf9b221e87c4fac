/*
 * Tests reached through main's slide menu, opened by menu(m, pos): the exercise instructions list
 * with its animated detail view and favourite stars, and the settings screen. The settings screen
 * writes the four-line Setting.ini and restarts main. The info, help and support pages are checked
 * in the built-in browser, and `_readsetting` is checked for short or long files. Settings are
 * prepared by writing the file before start(), and animation timing is driven by advancing the
 * main looper's clock with waitMs. Images are identified by comparing bitmaps with the assets they
 * were loaded from.
 */
package de.selrelia.hanteltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InstructionsSettingsTest extends AppTest {
	/** Opens the slide menu with the menu button and taps the item at pos. */
	private static void menu(main m, int pos) {
		// Each call opens the menu afresh; idle() lets the screen the item opens finish building
		// before assertions run.
		click(m._buttonmenu.getObject());
		ListView list = (ListView) m._smenu._mlistview.getObject();
		list.performItemClick(null, pos, pos);
		idle();
	}

	private static void waitMs(long ms) {
		// Advances the paused main looper's clock, running every timer and posted task due within
		// ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static Bitmap asset(String name) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	private static boolean shows(Drawable d, String name) throws Exception {
		return ((BitmapDrawable) d).getBitmap().sameAs(asset(name));
	}

	private static boolean shows(ImageView v, String name) throws Exception {
		return shows(v.getDrawable(), name);
	}

	private static int color(View v) {
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	private static Path settingsFile() {
		// Setting.ini lines in the order the tests use: text size index, home symbols, favorites,
		// sum exercises.
		return RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("Setting.ini");
	}

	private static void writeSettings(String... lines) throws Exception {
		Files.createDirectories(settingsFile().getParent());
		Files.write(settingsFile(), Arrays.asList(lines), StandardCharsets.UTF_8);
	}

	private static List<String> readSettings() throws Exception {
		return Files.readAllLines(settingsFile(), StandardCharsets.UTF_8);
	}

	@Test
	public void instructionsListAndAnimatedDetails() throws Exception {
		main m = start();
		menu(m, 0);
		instructionsmodul in = m._instructions;
		assertTrue(in._isvisible());
		ViewGroup grid = (ViewGroup) in._scrollviewinstructions.getPanel().getObject();
		// 26 tiles; labels and images are reached by index through the module's arrays.
		assertEquals(26, grid.getChildCount());
		assertEquals("Abwechselnd Bizeps Curl", in._labelinstruct[0].getText());
		assertEquals("Bizeps Curl", in._labelinstruct[2].getText());
		assertTrue(shows(in._imageinstruct[2].getObject(), "inst_31.png"));
		assertTrue(shows(in._imageinstruct[25].getObject(), "inst_261.png"));

		click(in._panelinstruct[2].getObject());
		instructionsdetails d = in._instructdetails;
		assertTrue(d._isvisible());
		// The opened tile's background changes while its details are visible and returns to the
		// list colour once they close.
		assertEquals(0xFF50525A, color(grid.getChildAt(2)));
		assertEquals("Bizeps Curl\nDiese Übung verwendet beide Arme gleichzeitig", d._labelanimate.getText());
		assertTrue(d._labellegende.getText().startsWith("Stehen Sie mit schulterbreit"));
		ImageView image = d._imageanimate.getObject();
		assertTrue(shows(image, "inst_31.png"));
		// play is on at start: the image changes every second
		assertTrue(shows(d._buttonplay.getObject().getBackground().getCurrent(), "stop.png"));
		// Playback is on when the details open, so each 1000 ms the image alternates between the
		// exercise's two frames.
		waitMs(1000);
		assertTrue(shows(image, "inst_32.png"));
		waitMs(1000);
		assertTrue(shows(image, "inst_31.png"));
		click(d._buttonplay.getObject());
		assertTrue(shows(d._buttonplay.getObject().getBackground().getCurrent(), "play.png"));
		// Stopped playback keeps the frame even across 2500 ms, then play resumes the 1000 ms
		// steps.
		waitMs(2500);
		assertTrue(shows(image, "inst_31.png"));
		click(d._buttonplay.getObject());
		waitMs(1000);
		assertTrue(shows(image, "inst_32.png"));

		click(d._buttonback.getObject());
		assertFalse(d._isvisible());
		assertEquals(0xFF26252A, color(grid.getChildAt(2)));
		assertTrue(in._isvisible());
		waitMs(2000);
		// Two seconds equal two frame steps, so a still-running animation would also land on
		// inst_32.
		assertTrue(shows(image, "inst_32.png"));
		// the back key closes the details, then the list
		click(in._panelinstruct[25].getObject());
		assertTrue(shows(image, "inst_261.png"));
		// The back key closes the details first, then the list, without finishing the activity.
		back();
		assertFalse(d._isvisible());
		assertEquals(0xFF26252A, color(grid.getChildAt(25)));
		back();
		assertFalse(in._isvisible());
		assertFalse(m.isFinishing());
	}

	@Test
	public void favoriteStarTogglesTheFavoritesRow() throws Exception {
		// A third line of "1" turns the favourites stars on.
		writeSettings("1", "1", "1", "0");
		main m = start();
		menu(m, 0);
		instructionsmodul in = m._instructions;
		ImageView star = in._imagefavorite[4].getObject();
		assertTrue(shows(star, "favorite.png"));
		click(star);
		assertTrue(shows(star, "favorite_press.png"));
		// The starred tile 4 adds a Favorites row whose id is the tile index.
		assertEquals("4|Aufrechtes Rudern", favorites());
		// stays marked when the list is opened again
		back();
		menu(m, 0);
		star = in._imagefavorite[4].getObject();
		assertTrue(shows(star, "favorite_press.png"));
		assertTrue(shows(in._imagefavorite[5].getObject(), "favorite.png"));
		click(star);
		assertTrue(shows(star, "favorite.png"));
		assertEquals("", favorites());
		back();

		// with the setting off the tiles have no star
		writeSettings("1", "1", "0", "0");
		m = restart();
		menu(m, 0);
		// With favourites off, a tile has two children and no star view.
		assertEquals(2, ((ViewGroup) m._instructions._panelinstruct[4].getObject()).getChildCount());
	}

	private static String favorites() throws Exception {
		// Reads every Favorites row through the app's shared SQL connection, joining columns with
		// "|" and rows with ";", and closes the cursor afterwards.
		anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		c.setObject((android.database.Cursor) globalcodes._tsql.ExecQuery("SELECT FavoriteID, Title FROM Favorites"));
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < c.getRowCount(); i++) {
			c.setPosition(i);
			s.append(i > 0 ? ";" : "").append(c.GetString("FavoriteID")).append("|").append(c.GetString("Title"));
		}
		c.Close();
		return s.toString();
	}

	@Test
	public void settingsShowWriteAndRestartMain() throws Exception {
		writeSettings("2", "0", "1", "1");
		main m = start();
		// getTextSize is in pixels, so dividing by scaledDensity gives sp: text size index 2
		// yields 22 and, later, index 0 yields 14.
		assertEquals(22f, m._labeltitle.getObject().getTextSize() / m.getResources().getDisplayMetrics().scaledDensity, 0.01);
		menu(m, 1);
		settingsmodul s = m._settings;
		assertTrue(s._isvisible());
		Spinner spinner = s._spinnertextsize.getObject();
		assertEquals(3, spinner.getCount());
		assertEquals("Groß", spinner.getSelectedItem());
		assertFalse(s._checkhomesymbols.getChecked());
		assertTrue(s._checkfavorites.getChecked());
		assertTrue(s._checksumexercises.getChecked());

		// back discards a change
		click(s._checkhomesymbols.getObject());
		// Back leaves the settings without writing, so the file and the checkbox keep their old
		// values.
		back();
		assertFalse(s._isvisible());
		assertEquals(Arrays.asList("2", "0", "1", "1"), readSettings());
		menu(m, 1);
		assertFalse(s._checkhomesymbols.getChecked());

		spinner.setSelection(0);
		click(s._checkhomesymbols.getObject());
		click(s._checkfavorites.getObject());
		// OK writes the four new lines and finishes main, starting main again.
		click(s._buttonok.getObject());
		assertEquals(Arrays.asList("0", "1", "0", "1"), readSettings());
		assertTrue(m.isFinishing());
		Intent next = shadowOf(m).getNextStartedActivity();
		assertEquals(main.class.getName(), next.getComponent().getClassName());

		// main started again reads the new settings
		controller.pause().stop().destroy();
		m = start();
		assertEquals(14f, m._labeltitle.getObject().getTextSize() / m.getResources().getDisplayMetrics().scaledDensity, 0.01);
		menu(m, 1);
		assertEquals("Klein", m._settings._spinnertextsize.getObject().getSelectedItem());
		assertTrue(m._settings._checkhomesymbols.getChecked());
		assertFalse(m._settings._checkfavorites.getChecked());
		assertTrue(m._settings._checksumexercises.getChecked());
	}

	@Test
	public void infoHelpAndSupportPages() throws Exception {
		main m = start();
		browsermodul b = m._browser;
		WebView web = b._webviewbrowser.getObject();

		// Menu positions 4, 5 and 6 open the information, help and support pages in the same
		// browser module, each loaded as HTML data.
		menu(m, 4);
		assertTrue(b._isvisible());
		assertEquals("Information", b._labelbrowsertitle.getText());
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("Hantel Training<br/>"));
		assertTrue(html.contains("Version 1.6"));
		click(b._buttonback.getObject());
		assertFalse(b._isvisible());

		menu(m, 5);
		assertEquals("Anleitung", b._labelbrowsertitle.getText());
		html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		String help = new String(RuntimeEnvironment.getApplication().getAssets().open("help.txt").readAllBytes(),
				StandardCharsets.UTF_8);
		// The help page embeds the help.txt asset, compared after trimming.
		assertTrue(html.contains(help.trim()));
		back();
		assertFalse(b._isvisible());

		menu(m, 6);
		assertEquals("Unterstützen", b._labelbrowsertitle.getText());
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("JETZT SPENDEN"));
		back();
		assertFalse(b._isvisible());
		assertFalse(m.isFinishing());
	}

	@Test
	public void readSettingFallsBackWithoutFourLines() throws Exception {
		main m = start();
		globalcodes._settingstyp s = globalcodes._settingsdata;
		// With no file, `_readsetting` overwrites every field with the defaults 1, true, true,
		// false.
		Files.deleteIfExists(settingsFile());
		s.TextSize = 0;
		s.HomeSymbols = false;
		s.Favorites = false;
		s.SumExercises = true;
		globalcodes._readsetting(m.activityBA);
		assertEquals("1 true true false", settings(s));

		// Two lines are not enough: all four fields, including the two given, fall back to the
		// defaults.
		writeSettings("2", "0");
		s.TextSize = 0;
		s.HomeSymbols = false;
		globalcodes._readsetting(m.activityBA);
		assertEquals("1 true true false", settings(s));

		// With more than four lines the first four are read and the extra one ignored; "true" on
		// the third line reads as false.
		writeSettings("2", "0", "true", "1", "extra");
		globalcodes._readsetting(m.activityBA);
		assertEquals("2 false false true", settings(s));
	}

	private static String settings(globalcodes._settingstyp s) {
		return s.TextSize + " " + s.HomeSymbols + " " + s.Favorites + " " + s.SumExercises;
	}
}
