/*
 * Tests the history screen `m._verlauf`, which lists exercises grouped under date headers and
 * limits them with a period filter. Rows can be selected by tap, and a long click opens a menu to
 * edit a row in the workout form or delete it after confirmation. Each test seeds Exersices with
 * set() before restart(), then reads the list back as texts and the table through db. Dates are
 * relative to today so the filter boundaries stay exact.
 */
package de.selrelia.hanteltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;

public class HistoryTest extends AppTest {
	private static LocalDate day(int daysAgo) {
		return LocalDate.now().minusDays(daysAgo);
	}

	private static String shown(int daysAgo) {
		return day(daysAgo).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
	}

	/**
	 * Inserts into workout WK000001 with duration 00:30 and condition 1. The weight is spliced in
	 * unquoted, so a caller can pass a quoted string such as 'abc'.
	 */
	private static void set(String id, int daysAgo, String time, String weight, int reps, String note) throws Exception {
		sql("INSERT INTO Exersices VALUES ('" + id + "','WK000001','" + day(daysAgo) + "','" + time + ":00','00:30',"
				+ weight + "," + reps + ",1,'" + note + "')");
	}

	private static List<String> list(main m) {
		return texts(m._verlauf._scrollviewverlauf.getObject());
	}

	/**
	 * Returns the first TextView in the list whose text begins with time, e.g. "09:00"; fails the
	 * test when no row matches.
	 */
	private static TextView row(main m, String time) {
		ViewGroup p = (ViewGroup) m._verlauf._scrollviewverlauf.getPanel().getObject();
		for (int i = 0; i < p.getChildCount(); i++)
			if (p.getChildAt(i) instanceof TextView && ((TextView) p.getChildAt(i)).getText().toString().startsWith(time))
				return (TextView) p.getChildAt(i);
		throw new AssertionError("no row " + time);
	}

	/**
	 * The position counts list items only. A heading such as " Zeitraum" or " Training" is a
	 * separate text in the popup, so position 0 is the first real option.
	 */
	private static void pick(popupmenu menu, int position) {
		((ListView) menu._mlistview.getObject()).performItemClick(null, position, position);
		idle();
	}

	private static void longClick(View v) {
		v.performLongClick();
		idle();
	}

	private static String db(String query) {
		// Ends every row with ";", so an empty result is "" and a single row still carries a
		// trailing separator.
		return rows(query).stream().map(r -> r + ";").collect(java.util.stream.Collectors.joining());
	}

	@Test
	public void browseByDateWithFilterAndSelectARow() throws Exception {
		start();
		set("EX000001", 5, "09:00", "30.0", 10, "Gut");
		set("EX000002", 5, "08:00", "25", 8, "");
		set("EX000003", 40, "07:30", "20.5", 12, "");
		set("EX000004", 400, "06:00", "10", 5, "");
		main m = restart();
		click(m._buttonverlauf.getObject());
		// Newer dates come first, and rows within a day are sorted by time. The default period is
		// the one marked "•" (Jahr), so the 400-day-old entry is absent.
		assertEquals(List.of(shown(5), "08:00 Uhr\n25.0 kg  8 Whg  00:30", "09:00 Uhr\n30.0 kg  10 Whg  00:30\nGut",
				shown(40), "07:30 Uhr\n20.5 kg  12 Whg  00:30"), list(m));

		click(m._verlauf._buttonfilter.getObject());
		assertEquals(List.of(" Zeitraum", "   30 Tage", "   90 Tage", "   180 Tage", " • Jahr", "   Alle"),
				texts(m._verlauf._fmenu._mpopuppanel.getObject()));
		// Position 0 is "30 Tage": only day 5 remains, so the list has its header and two rows, 3
		// texts.
		pick(m._verlauf._fmenu, 0);
		assertFalse(m._verlauf._fmenu._isvisible());
		assertFalse(m._verlauf._dpanel._isvisible());
		assertEquals(3, list(m).size());
		click(m._verlauf._buttonfilter.getObject());
		assertTrue(texts(m._verlauf._fmenu._mpopuppanel.getObject()).contains(" • 30 Tage"));
		// Position 4 is "Alle"; the 400-day-old day now follows the other two dates at texts 5 and
		// 6.
		pick(m._verlauf._fmenu, 4);
		assertEquals(List.of(shown(400), "06:00 Uhr\n10.0 kg  5 Whg  00:30"), list(m).subList(5, 7));

		click(row(m, "09:00"));
		// The tapped row gets one background and the others another. Its id becomes the active
		// exercise id.
		assertEquals(0xFF3C3A41, ((ColorDrawable) row(m, "09:00").getBackground()).getColor());
		assertEquals(0xFF26252A, ((ColorDrawable) row(m, "08:00").getBackground()).getColor());
		assertEquals("EX000001", globalcodes._activeexersiceid);
	}

	@Test
	public void longClickEditsARowInTheWorkoutForm() throws Exception {
		start();
		set("EX000001", 5, "09:00", "30.0", 10, "Gut");
		// Condition is set to 0 so the final row check shows that saving the form keeps it rather
		// than resetting it.
		sql("UPDATE Exersices SET Condition = 0");
		main m = restart();
		click(m._buttonverlauf.getObject());
		workout form = m._verlauf._workoutedit;

		longClick(row(m, "09:00"));
		// The menu has the heading " Training" above its options, so pick 0 is " Bearbeiten".
		assertEquals(List.of(" Training", " Bearbeiten", " Entfernen", " Abbrechen"), texts(m._verlauf._pmenu._mpopuppanel.getObject()));
		pick(m._verlauf._pmenu, 0);
		assertTrue(form._isvisible());
		assertEquals(shown(5) + " 09:00 00:30 30.0 10 Gut", form._labeldate.getText() + " " + form._labeltime.getText() + " "
				+ form._editduration.getText() + " " + form._editweight.getText() + " " + form._editreps.getText() + " " + form._editnote.getText());
		back();
		assertFalse(form._isvisible());
		assertFalse(m._verlauf._dpanel._isvisible());
		assertTrue(m._verlauf._isvisible());

		longClick(row(m, "09:00"));
		pick(m._verlauf._pmenu, 0);
		form._editweight.setText("32.5");
		form._editreps.setText("12");
		click(form._buttonok.getObject());
		assertEquals("Training wurde gespeichert", toast());
		assertFalse(form._isvisible());
		// Only weight and reps were changed in the form; date, time, condition and note are
		// written back unchanged.
		assertEquals("EX000001|" + day(5) + "|09:00:00|32.5|12|0|Gut;", db("SELECT ExersiceID, Date, Time, Weight, Reps, Condition, Note FROM Exersices"));
		assertEquals(List.of(shown(5), "09:00 Uhr\n32.5 kg  12 Whg  00:30\nGut"), list(m));
	}

	@Test
	public void longClickDeletesARowOnlyAfterJa() throws Exception {
		start();
		set("EX000001", 5, "09:00", "30.0", 10, "");
		set("EX000002", 5, "08:00", "25.0", 8, "");
		main m = restart();
		click(m._buttonverlauf.getObject());

		longClick(row(m, "09:00"));
		answer(DialogInterface.BUTTON_NEUTRAL);
		// Pick 1 is " Entfernen". The preset "Nein" answer leaves both rows in the table and in
		// the list.
		pick(m._verlauf._pmenu, 1);
		AlertDialog asked = (AlertDialog) dialog();
		assertEquals("Training löschen?", Shadows.shadowOf(asked).getMessage().toString());
		assertEquals("Nein", asked.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals("EX000001;EX000002;", db("SELECT ExersiceID FROM Exersices ORDER BY ExersiceID"));
		assertEquals(3, list(m).size());

		longClick(row(m, "09:00"));
		answer(DialogInterface.BUTTON_POSITIVE);
		pick(m._verlauf._pmenu, 1);
		assertEquals("Training wurde gelöscht", toast());
		assertEquals("EX000002;", db("SELECT ExersiceID FROM Exersices"));
		assertEquals(List.of(shown(5), "08:00 Uhr\n25.0 kg  8 Whg  00:30"), list(m));
		// The first home card now starts with the remaining newest exercise.
		assertTrue(m._labelstatelegend[0].getText().startsWith(shown(5) + "  08:00 Uhr"));
	}

	@Test
	public void filterRangesEndTodayAndIncludeTheirFirstDay() throws Exception {
		start();
		// Each entry sits on one of these days back, plus one day ahead (-1), which no ranged
		// filter shows because the ranges end today.
		int[] ago = { 0, 30, 31, 90, 91, 180, 181, 360, 361 };
		for (int i = 0; i < ago.length; i++)
			set("EX00000" + i, ago[i], "10:00", "1", 1, "");
		set("EX000009", -1, "10:00", "1", 1, "");
		main m = restart();
		click(m._buttonverlauf.getObject());
		int[] rows = { 2, 4, 6, 8, 10 };
		for (int f = 0; f < rows.length; f++) {
			click(m._verlauf._buttonfilter.getObject());
			pick(m._verlauf._fmenu, f);
			// Each listed day contributes a header and one row. 30 Tage keeps 0 and 30 (4 texts),
			// 90 Tage adds 31 and 90, and 180 Tage adds 91 and 180. Jahr reaches back 360 days,
			// not 361 (16 texts). Alle also shows 361 and tomorrow (20 texts).
			assertEquals("filter " + f, 2 * rows[f], list(m).size());
		}
	}

	@Test
	public void weightThatIsNoNumberIsReadAsSQLiteReadsIt() throws Exception {
		start();
		set("EX000001", 5, "09:00", "'abc'", 10, "");
		main m = restart();
		click(m._buttonverlauf.getObject());
		// The text 'abc' in Weight is read as a number the way SQLite converts it, 0, and shown as
		// 0.0 kg.
		assertEquals(List.of(shown(5), "09:00 Uhr\n0.0 kg  10 Whg  00:30"), list(m));
	}
}
