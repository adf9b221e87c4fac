/*
 * Robolectric tests drive the body screen of main, `m._body`, through its widgets and check both
 * the SQLite rows it writes and what it shows. They cover basic profile data with age and BMI,
 * weight and girth entries, and the BMI graph overlay. They also cover the measurement history
 * with its filter, deletion and weight differences, plus the shared BMI and age helpers. Each test
 * begins with start() or openBody(), often seeds Weights or Muscles through sql() first, then
 * clicks and types and compares against row(...) output, toast() text and the weight card
 * `m._labelstatelegend[3]`. Dates are built relative to today with day and ui, so the expectations
 * do not go stale.
 */
package de.selrelia.hanteltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class BodyTest extends AppTest {
	/**
	 * The database stores dates as yyyy-MM-dd and the screen shows them as dd.MM.yyyy. day and ui
	 * format the same relative day both ways, so inserted rows and expected labels refer to one
	 * date.
	 */
	private static final DateTimeFormatter SQL_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	private static final DateTimeFormatter UI_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

	/**
	 * Sets the text straight on the wrapped TextView, with no key events, so the screen only sees
	 * the value when a later click or `_bmiupdate()` reads the field.
	 */
	private static void type(EditTextWrapper e, String text) {
		((TextView) e.getObject()).setText(text);
	}

	/**
	 * Each result row comes back with its columns joined by "|" (as the expectations show), and
	 * rows are joined by newlines, so a multi-row result compares as one string.
	 */
	private static String row(String statement) {
		return String.join("\n", rows(statement));
	}

	private static String day(int daysAgo) {
		return LocalDate.now().minusDays(daysAgo).format(SQL_DATE);
	}

	private static String ui(int daysAgo) {
		return LocalDate.now().minusDays(daysAgo).format(UI_DATE);
	}

	/** Text colour of the span that covers part within the list row's text. */
	private static int colourOf(CharSequence text, String part) {
		// Precondition: part occurs in text and is covered by a ForegroundColorSpan; otherwise
		// spans is empty and indexing its last element throws. When several spans overlap, the
		// last one returned decides.
		int at = text.toString().indexOf(part);
		ForegroundColorSpan[] spans = ((Spanned) text).getSpans(at, at + part.length(), ForegroundColorSpan.class);
		return spans[spans.length - 1].getForegroundColor();
	}

	/**
	 * One string per child of the measures scroll panel, i.e. one per history row in display
	 * order.
	 */
	private static List<String> measures(main m) {
		return texts((View) m._body._measures._scrollviewmeasures.getPanel().getObject());
	}

	private main openBody() {
		main m = start();
		click(m._buttonbody.getObject());
		return m;
	}

	@Test
	public void basicDataSavedWithAgeAndBmi() throws Exception {
		main m = start();
		// The weight is inserted before the body screen opens, so the screen has a weight to pair
		// with the height typed below when it computes the BMI.
		sql("INSERT INTO Weights VALUES ('WG000001','BD000001','2024-03-03','08:00:00',80.0)");
		click(m._buttonbody.getObject());
		bodymodul b = m._body;
		assertTrue(b._isvisible());
		type(b._editname, "Anna");
		((Spinner) b._spinnergender.getObject()).setSelection(1);
		pickDate(1990, 3, 15);
		click(b._labeldate.getObject());
		idle();
		assertEquals("15.03.1990", b._labeldate.getText());
		// Expected age uses whole years up to today, e.g. someone born 15.03.1990 is 34 until
		// 14.03.2025 and 35 from 15.03.2025.
		int age = Period.between(LocalDate.of(1990, 3, 15), LocalDate.now()).getYears();
		assertEquals("(" + age + ")", b._labelage.getText());
		type(b._editheight, "170");
		type(b._editnote, "Ziel 75");
		click(b._buttonbasicok.getObject());
		assertEquals("Grunddaten wurden gespeichert", toast());
		assertEquals("BD000001|Anna|1|1990-03-15|170|Ziel 75", row("SELECT * FROM Body"));
		// 80 kg at 170 cm: 80 / 1.70² = 80 / 2.89 = 27.68, shown as 27.7; the label's tag carries
		// the category name.
		assertEquals("27.7", b._labelbmi.getText());
		assertEquals("Übergewicht", b._labelbmi.getTag());
		// The weight card picks up the saved profile at once: the stored 80.0 kg now gives BMI
		// 27.7 with the new height.
		assertEquals("03.03.2024  08:00 Uhr\n80.0 kg   BMI: 27.7", m._labelstatelegend[3].getText());
	}

	@Test
	public void weightEntrySavedAndBmiColoured() throws Exception {
		main m = openBody();
		bodymodul b = m._body;
		// The date is queued with pickDate before the click opens the picker, and idle() lets the
		// picker's result reach the label; the time picker below follows the same order.
		pickDate(2024, 5, 1);
		click(b._labelwdate.getObject());
		idle();
		pickTime(7, 30);
		click(b._labelwtime.getObject());
		idle();
		type(b._editwweight, "90");
		click(b._buttonweightok.getObject());
		assertEquals("Gewicht wurde gespeichert", toast());
		// The weight is stored as typed ("90"), while the field itself is rewritten to one decimal
		// ("90.0").
		assertEquals("WG000001|BD000001|2024-05-01|07:30:00|90", row("SELECT * FROM Weights"));
		assertEquals("90.0", b._editwweight.getText());
		// No height is typed here, so 27.8 = 90 / 1.80²: the starting profile's 180 cm, the same
		// height behind 24.7 and 25.0 in the other tests.
		assertEquals("27.8", b._labelbmi.getText());
		assertEquals(Color.rgb(255, 193, 7), ((TextView) b._labelbmi.getObject()).getCurrentTextColor());
		assertEquals("01.05.2024  07:30 Uhr\n90.0 kg   BMI: 27.8", m._labelstatelegend[3].getText());
	}

	@Test
	public void girthsSaved() throws Exception {
		main m = openBody();
		bodymodul b = m._body;
		pickDate(2024, 6, 2);
		click(b._labelmdate.getObject());
		idle();
		pickTime(18, 5);
		click(b._labelmtime.getObject());
		idle();
		// The fields are listed in the order of the Muscles columns after Date and Time and filled
		// with 31 to 38, so a value in the wrong column shows up in the row check.
		EditTextWrapper[] edits = { b._editbizepcl, b._editbizepcr, b._editforearml, b._editforearmr, b._editneck,
				b._editshoulder, b._editchest, b._editbelly };
		for (int i = 0; i < edits.length; i++)
			type(edits[i], String.valueOf(31 + i));
		click(b._buttonmusclesok.getObject());
		assertEquals("Muskeln wurden gespeichert", toast());
		assertEquals("MU000001|BD000001|2024-06-02|18:05:00|31|32|33|34|35|36|37|38", row("SELECT * FROM Muscles"));
		assertEquals("02.06.2024", b._labelmdate.getText());
	}

	@Test
	public void bmiGraphOpensOverDimPanelAndCloses() throws Exception {
		main m = start();
		sql("INSERT INTO Weights VALUES ('WG000001','BD000001','2024-03-03','08:00:00',81.0)");
		click(m._buttonbody.getObject());
		bodymodul b = m._body;
		click(b._labelbmi.getObject());
		assertTrue(b._bmigraph._isvisible());
		assertTrue(b._dpanel._isvisible());
		// Opening the graph reuses the stored 81 kg: 81 / 1.80² = 25.0.
		assertEquals("25.0", b._bmigraph._labelbmivalue.getText());
		// The overlay closes three ways (cancel button, swipe on the dim panel, back key), and
		// each must hide both the graph and the dim panel. Back closes only the overlay; the body
		// screen stays visible.
		click(b._bmigraph._buttoncancel.getObject());
		assertFalse(b._bmigraph._isvisible());
		assertFalse(b._dpanel._isvisible());
		click(b._labelbmi.getObject());
		swipe(b._dpanel._adimpanel.getObject(), 10, 10);
		assertFalse(b._bmigraph._isvisible());
		assertFalse(b._dpanel._isvisible());
		click(b._labelbmi.getObject());
		back();
		assertFalse(b._bmigraph._isvisible());
		assertFalse(b._dpanel._isvisible());
		assertTrue(b._isvisible());
	}

	@Test
	public void anotherProfilesNewerEntriesAreNotShown() throws Exception {
		start();
		// The BD000002 rows are newer (1 day ago against 3) and clearly different (120 kg, girths
		// 50/51…), so any of them reaching the BD000001 views would change the expected date,
		// weight or girths.
		sql("INSERT INTO Weights VALUES ('WG000001','BD000001','" + day(3) + "','08:00:00',80.0)");
		sql("INSERT INTO Weights VALUES ('WG000002','BD000002','" + day(1) + "','09:00:00',120.0)");
		sql("INSERT INTO Muscles VALUES ('MU000001','BD000001','" + day(3) + "','08:00:00',40,41,30,31,45,120,110,90)");
		sql("INSERT INTO Muscles VALUES ('MU000002','BD000002','" + day(1) + "','09:00:00',50,51,35,36,48,130,120,100)");
		main m = restart();
		// 80 / 1.80² = 24.7 for the current profile; 120 kg would give 37.0.
		assertEquals(ui(3) + "  08:00 Uhr\n80.0 kg   BMI: 24.7", m._labelstatelegend[3].getText());
		click(m._buttonbody.getObject());
		bodymodul b = m._body;
		assertEquals(ui(3) + " 80.0 24.7", b._labelwdate.getText() + " " + b._editwweight.getText() + " " + b._labelbmi.getText());
		assertEquals(ui(3) + " 41 90", b._labelmdate.getText() + " " + b._editbizepcr.getText() + " " + b._editbelly.getText());
		click(b._buttonmeasures.getObject());
		assertEquals(List.of(ui(3) + "  08:00 Uhr  80.0 kg  ±0.0 kg"), measures(m));
		click(b._measures._labelmuscles.getObject());
		// The muscles tab also lists only the current profile's single entry.
		assertEquals(1, measures(m).size());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void bmiArrowPointsIntoTheValuesBand() throws Exception {
		bodymodul b = openBody()._body;
		String[][] cases = { { "17", "Untergewicht" }, { "18.8", "Normalgewicht" }, { "24", "Normalgewicht" },
				{ "29", "Übergewicht" } };
		int[] band = { Color.rgb(3, 169, 244), Color.rgb(76, 175, 80), Color.rgb(76, 175, 80), Color.rgb(255, 193, 7) };
		for (int i = 0; i < cases.length; i++) {
			// A height of 100 cm makes the BMI equal to the weight, so each case puts the arrow at
			// a chosen BMI: 18.8 and 24 sit near both ends of the same band, hence the repeated
			// colour.
			type(b._editheight, "100");
			type(b._editwweight, cases[i][0]);
			b._bmiupdate();
			assertEquals(cases[i][1], b._labelbmi.getTag());
			click(b._labelbmi.getObject());
			View arrow = (View) b._bmigraph._imageup.getObject(), bands = (View) b._bmigraph._imagebmi.getObject();
			Bitmap drawn = ((BitmapDrawable) bands.getBackground()).getBitmap();
			// The arrow's horizontal centre, measured from the left edge of the band image, is
			// read as a bitmap x; the pixel there at half height must have the colour expected for
			// that case's band.
			int tip = arrow.getLeft() + arrow.getWidth() / 2 - bands.getLeft();
			assertEquals("BMI " + cases[i][0], band[i], drawn.getPixel(tip, drawn.getHeight() / 2));
			click(b._bmigraph._buttoncancel.getObject());
		}
	}

	@Test
	public void measurementHistoryFiltersAndDeletes() throws Exception {
		main m = start();
		sql("INSERT INTO Weights VALUES ('WG000001','BD000001','" + day(200) + "','08:00:00',83.0)");
		sql("INSERT INTO Weights VALUES ('WG000002','BD000001','" + day(10) + "','08:00:00',82.0)");
		sql("INSERT INTO Weights VALUES ('WG000003','BD000001','" + day(2) + "','08:00:00',82.5)");
		sql("INSERT INTO Muscles VALUES ('MU000001','BD000001','" + day(3) + "','09:00:00',40,41,30,31,45,120,110,90)");
		click(m._buttonbody.getObject());
		measures ms = m._body._measures;
		click(m._body._buttonmeasures.getObject());
		assertTrue(ms._isvisible());
		assertEquals("Messungen", ms._labeltitle.getText());
		// Rows are newest first, and each difference is taken against the next older row: 82.5 −
		// 82.0 = +0.5, 82.0 − 83.0 = −1.0. The oldest row has nothing to compare with and shows
		// ±0.0.
		assertEquals(List.of(ui(2) + "  08:00 Uhr  82.5 kg  +0.5 kg", ui(10) + "  08:00 Uhr  82.0 kg  -1.0 kg",
				ui(200) + "  08:00 Uhr  83.0 kg  ±0.0 kg"), measures(m));
		click(ms._buttonmenu.getObject());
		((ListView) ms._fmenu._mlistview.getObject()).performItemClick(null, 1, 1);
		idle();
		assertEquals(2, measures(m).size());
		click(ms._labelmuscles.getObject());
		// A muscles row shows date and time, then arm pairs (left/right) and the four single
		// girths in column order.
		assertEquals(List.of(ui(3) + "  09:00 Uhr  \nOberarm: 40/41 cm   Unterarm: 30/31 cm\nHals/Schulter/Brust/Bauch: 45/120/110/90 cm"),
				measures(m));
		click(ms._labelweights.getObject());
		View newest = ((ViewGroup) ms._scrollviewmeasures.getPanel().getObject()).getChildAt(0);
		// Back on the weights tab, a long click on the first (newest) row opens the row menu.
		newest.performLongClick();
		idle();
		assertTrue(ms._pmenu._isvisible());
		// The confirmation answer is registered before the menu pick that raises the dialog.
		answer(DialogInterface.BUTTON_POSITIVE);
		((ListView) ms._pmenu._mlistview.getObject()).performItemClick(null, 0, 0);
		idle();
		assertEquals("Messung wurde gelöscht", toast());
		assertEquals("WG000001\nWG000002", row("SELECT WeightID FROM Weights ORDER BY WeightID"));
		// The 200-day entry is still filtered out, so the remaining 82.0 has no older shown row
		// and reads ±0.0, although 83.0 is still in the table.
		assertEquals(List.of(ui(10) + "  08:00 Uhr  82.0 kg  ±0.0 kg"), measures(m));
		assertEquals("82.0", m._body._editwweight.getText());
		// After the delete, both the weight field and the card fall back to the newest remaining
		// weight: 82 / 1.80² = 25.3.
		assertEquals(ui(10) + "  08:00 Uhr\n82.0 kg   BMI: 25.3", m._labelstatelegend[3].getText());
		back();
		assertFalse(ms._isvisible());
		assertTrue(m._body._isvisible());
	}

	@Test
	public void prefilledWeightDateSurvivesSavingBasicData() throws Exception {
		bodymodul b = openBody()._body;
		click(b._buttonbasicok.getObject());
		// Saving basic data must leave today's prefilled weight date in place, so the following
		// weight save stores today.
		assertEquals(ui(0), b._labelwdate.getText());
		click(b._buttonweightok.getObject());
		assertEquals("Gewicht wurde gespeichert", toast());
		assertEquals(day(0), row("SELECT Date FROM Weights"));
	}

	@Test
	public void bmiValueAndCategoryBounds() throws Exception {
		bodymodul b = openBody()._body;
		// 100 cm: the BMI equals the weight
		String[][] cases = { { "100", "18.4", "18.4", "Untergewicht" }, { "100", "18.5", "18.5", "Normalgewicht" },
				{ "100", "24.9", "24.9", "Normalgewicht" }, { "100", "25", "25.0", "Übergewicht" },
				{ "100", "29.9", "29.9", "Übergewicht" }, { "100", "30", "30.0", "Fettleibigkeit" },
				{ "180.7", "81", "25.0", "Übergewicht" }, { "", "81", "-", "Body-Mass-Index" },
				{ "0", "81", "-", "Body-Mass-Index" } };
		// At 100 cm the BMI equals the weight, so the cases sit on each side of 18.5, 25 and 30.
		// For 180.7 cm and 81 kg the expected 25.0 is 81 / 1.80², not 81 / 1.807² = 24.8, so only
		// whole centimetres count. An empty or zero height gives "-" with the generic tag.
		for (String[] c : cases) {
			type(b._editheight, c[0]);
			type(b._editwweight, c[1]);
			b._bmiupdate();
			assertEquals(c[0] + "/" + c[1], c[2], b._labelbmi.getText());
			assertEquals(c[0] + "/" + c[1], c[3], b._labelbmi.getTag());
		}
		// 50 / 1.50² = 50 / 2.25 = 22.22, shown as 22.2.
		assertEquals("22.2", globalcodes._bmicalculate(null, 150, 50));
	}

	@Test
	public void ageFromBirthDate() throws Exception {
		start();
		// Sets the date format the age helper parses its dd.MM.yyyy argument with.
		DateTime.setDateFormat("dd.MM.yyyy");
		LocalDate today = LocalDate.now();
		assertEquals("(30 Jahre)", globalcodes._getbirthage(null, today.minusYears(30).format(UI_DATE), true));
		assertEquals("30", globalcodes._getbirthage(null, today.minusYears(30).format(UI_DATE), false));
		// One day short of the 30th birthday still counts 29. A birth date of today gives 0, and a
		// blank string gives an empty result instead of failing.
		assertEquals("29", globalcodes._getbirthage(null, today.minusYears(30).plusDays(1).format(UI_DATE), false));
		assertEquals("0", globalcodes._getbirthage(null, today.format(UI_DATE), false));
		assertEquals("", globalcodes._getbirthage(null, " ", false));
	}

	@Test
	public void weightDifferenceSignAndColour() throws Exception {
		main m = start();
		sql("INSERT INTO Weights VALUES ('WG000001','BD000001','" + day(4) + "','08:00:00',80.0)");
		sql("INSERT INTO Weights VALUES ('WG000002','BD000001','" + day(3) + "','08:00:00',80.5)");
		sql("INSERT INTO Weights VALUES ('WG000003','BD000001','" + day(3) + "','20:00:00',80.54)");
		sql("INSERT INTO Weights VALUES ('WG000004','BD000001','" + day(2) + "','08:00:00',79.0)");
		click(m._buttonbody.getObject());
		click(m._body._buttonmeasures.getObject());
		ViewGroup list = (ViewGroup) m._body._measures._scrollviewmeasures.getPanel().getObject();
		List<String> rows = measures(m);
		// Differences run against the next older entry: 79.0 − 80.54 = −1.54 → −1.5. The 80.54
		// entry shows as 80.5 and differs from 80.5 by 0.04, which rounds to ±0.0. Then 80.5 −
		// 80.0 = +0.5, and the oldest shows ±0.0.
		assertTrue(rows.get(0), rows.get(0).endsWith("79.0 kg  -1.5 kg"));
		assertTrue(rows.get(1), rows.get(1).endsWith("80.5 kg  ±0.0 kg"));
		assertTrue(rows.get(2), rows.get(2).endsWith("80.5 kg  +0.5 kg"));
		assertTrue(rows.get(3), rows.get(3).endsWith("80.0 kg  ±0.0 kg"));
		// A loss and a gain are coloured differently: row 0 holds the −1.5 and row 2 the +0.5.
		assertEquals(Color.rgb(76, 175, 80), colourOf(((TextView) list.getChildAt(0)).getText(), "-1.5"));
		assertEquals(Color.rgb(244, 67, 54), colourOf(((TextView) list.getChildAt(2)).getText(), "+0.5"));
	}
}
