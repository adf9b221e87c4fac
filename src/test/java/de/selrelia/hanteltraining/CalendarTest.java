/*
 * Tests the calendar screen `m._kalender`: a Monday-first month grid padded to whole weeks,
 * backgrounds that mark trained days, today and the selected day, and month navigation by buttons,
 * swipes and title tap. They also check the list of one day's exercises under the grid. Expected
 * titles, cell texts and cell positions are computed independently with java.time by title, weeks
 * and index. Backgrounds are identified by comparing bitmaps with the round_*.png assets through
 * mark. Fixed-month tests set month and year directly with show.
 */
package de.selrelia.hanteltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;

public class CalendarTest extends AppTest {
	/** The month title as the app writes it ("MMMM yyyy" in the default locale). */
	private static String title(LocalDate d) {
		// Formats the month's first day at midnight with SimpleDateFormat in the default locale,
		// the same source as the expected label text.
		return new SimpleDateFormat("MMMM yyyy").format(Date.from(d.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant()));
	}

	private static ViewGroup grid(main m) {
		return (ViewGroup) m._kalender._paneldays.getObject();
	}

	private static TextView cell(main m, int i) {
		return (TextView) grid(m).getChildAt(i);
	}

	/** Day numbers of the grid's cells, in order. */
	private static List<String> days(main m) {
		return texts(m._kalender._paneldays.getObject());
	}

	private static boolean same(Bitmap b, String asset) throws Exception {
		// Pixel-by-pixel equality of a drawn bitmap with an asset image, so a mark is told apart
		// by its image, not by a name.
		return b.sameAs(Common.LoadBitmap(Common.File.getDirAssets(), asset).getObject());
	}

	/** Which round_*.png the cell shows as its background. */
	private static String mark(TextView v) throws Exception {
		// Returns the first asset name whose bitmap matches, or "?" when none does.
		Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
		for (String name : new String[] { "dark", "teal", "today", "yellow" })
			if (same(b, "round_" + name + ".png"))
				return name;
		return "?";
	}

	/** The Monday before the month's first day up to the Sunday after its last. */
	private static List<String> weeks(LocalDate month) {
		// E.g. for April 2024 the range starts on Monday 1 April and ends on Sunday 5 May: 35
		// entries.
		LocalDate d = month.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
		LocalDate end = month.with(TemporalAdjusters.lastDayOfMonth()).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
		List<String> out = new ArrayList<String>();
		for (; !d.isAfter(end); d = d.plusDays(1))
			out.add(String.valueOf(d.getDayOfMonth()));
		return out;
	}

	private static int index(LocalDate month, LocalDate day) {
		// The cell position of day is its distance in days from the Monday the grid starts on,
		// e.g. 31.12.2024 in January 2025's grid is 1.
		return (int) ChronoUnit.DAYS.between(month.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), day);
	}

	private static void show(main m, int month, int year) throws Exception {
		// The month is 1-based (4 = April). Both fields must be set before `_createcalendar()`
		// rebuilds the grid.
		m._kalender._calendarmonth = month;
		m._kalender._calendaryear = year;
		m._kalender._createcalendar();
	}

	@Test
	public void monthGridMarksTrainedDaysMovesAndListsADay() throws Exception {
		LocalDate today = LocalDate.now();
		// trained is the 1st, or the 2nd when today is the 1st, so it never falls on today. plain
		// is the 15th or 16th, so it is neither today nor trained, and earlier lies in the
		// previous month.
		LocalDate trained = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
		LocalDate plain = today.withDayOfMonth(today.getDayOfMonth() == 15 ? 16 : 15);
		LocalDate earlier = today.minusMonths(1).withDayOfMonth(15);
		String t = trained.toString(), e = earlier.toString();
		start();
		sql("INSERT INTO Exersices VALUES ('EX000001','WK000001','" + t + "','10:00:00','00:30',30.0,10,1,'')");
		sql("INSERT INTO Exersices VALUES ('EX000002','WK000001','" + t + "','08:30:00','00:45',25.5,8,2,'locker')");
		sql("INSERT INTO Exersices VALUES ('EX000003','WK000001','" + e + "','09:00:00','00:20',20.0,12,0,'')");
		main m = restart();
		click(m._buttonkalender.getObject());
		assertTrue(m._kalender._isvisible());
		List<String> head = texts(m._kalender._panelmonth.getObject()).subList(0, 8);
		// The first eight texts of the month panel are the title and the weekday heads, Monday
		// first.
		assertEquals(Arrays.asList(title(today), "MO", "DI", "MI", "DO", "FR", "SA", "SO"), head);
		assertEquals(weeks(today), days(m));
		assertEquals("teal", mark(cell(m, index(today, trained))));
		assertEquals("today", mark(cell(m, index(today, today))));
		assertEquals("dark", mark(cell(m, index(today, plain))));

		click(m._kalender._buttonnext.getObject());
		assertEquals(title(today.plusMonths(1)), m._kalender._labelmonth.getText());
		assertEquals(weeks(today.plusMonths(1)), days(m));
		click(m._kalender._buttonprev.getObject());
		click(m._kalender._buttonprev.getObject());
		assertEquals(title(earlier), m._kalender._labelmonth.getText());
		assertEquals("teal", mark(cell(m, index(earlier, earlier))));
		// A swipe from x 600 to 20 moves one month forward, one from 20 to 600 moves one back;
		// tapping the title returns to the current month.
		swipe(m._kalender._panelmonth.getObject(), 600, 20);
		assertEquals(title(today), m._kalender._labelmonth.getText());
		swipe(m._kalender._panelmonth.getObject(), 20, 600);
		swipe(m._kalender._panelmonth.getObject(), 20, 600);
		assertEquals(title(today.minusMonths(2)), m._kalender._labelmonth.getText());
		click(m._kalender._labelmonth.getObject());
		assertEquals(title(today), m._kalender._labelmonth.getText());
		assertEquals(weeks(today), days(m));

		click(cell(m, index(today, trained)));
		assertEquals("yellow", mark(cell(m, index(today, trained))));
		View list = m._kalender._scrollviewworkouts.getObject();
		// The day list holds the date, then entries sorted by time: 08:30 comes first although it
		// was inserted after 10:00. A note is added as its own line.
		assertEquals(Arrays.asList(trained.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
				"08:30 Uhr\n25.5 kg  8 Whg  00:45\nlocker", "10:00 Uhr\n30.0 kg  10 Whg  00:30"), texts(list));
		ViewGroup rows = (ViewGroup) m._kalender._scrollviewworkouts.getPanel().getObject();
		assertTrue(same(((BitmapDrawable) ((ImageView) rows.getChildAt(2)).getDrawable()).getBitmap(), "condition21.png"));
		click(cell(m, index(today, today)));
		// Selecting another day puts the teal mark back on the previous selection. A day without
		// exercises lists only its date.
		assertEquals("teal", mark(cell(m, index(today, trained))));
		assertEquals("yellow", mark(cell(m, index(today, today))));
		assertEquals(Arrays.asList(today.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))), texts(list));
	}

	@Test
	public void gridIsPaddedToWholeMondayFirstWeeks() throws Exception {
		main m = start();
		click(m._buttonkalender.getObject());
		// April 2024 needs no leading padding; 30 April at index 29 is followed by 1–5 May.
		show(m, 4, 2024); // starts on Monday 1st, ends on a Tuesday
		List<String> d = days(m);
		assertEquals(35, d.size());
		assertEquals(Arrays.asList("1", "30", "1", "5"), Arrays.asList(d.get(0), d.get(29), d.get(30), d.get(34)));
		// September 2024 starts on a Sunday, so six days (26–31 August) come first, giving six
		// weeks: 42 cells.
		show(m, 9, 2024); // starts on Sunday 1st
		d = days(m);
		assertEquals(42, d.size());
		assertEquals(Arrays.asList("26", "31", "1", "30", "6"), Arrays.asList(d.get(0), d.get(5), d.get(6), d.get(35), d.get(41)));
		// March 2024 starts on a Friday, with 26–29 February before it; 1 March sits at index 4
		// and the month ends the grid at 34.
		show(m, 3, 2024); // ends on Sunday 31st: five weeks, no extra one
		d = days(m);
		assertEquals(35, d.size());
		assertEquals(Arrays.asList("26", "1", "31"), Arrays.asList(d.get(0), d.get(4), d.get(34)));
	}

	@Test
	public void nextAndPrevStepOverTheYearsEnd() throws Exception {
		main m = start();
		sql("INSERT INTO Exersices VALUES ('EX000001','WK000001','2024-12-31','10:00:00','00:30',30.0,10,1,'')");
		sql("INSERT INTO Exersices VALUES ('EX000002','WK000001','2025-01-02','10:00:00','00:30',30.0,10,1,'')");
		click(m._buttonkalender.getObject());
		show(m, 12, 2024);
		// Next from December must roll over to January of the next year.
		click(m._kalender._buttonnext.getObject());
		assertEquals(title(LocalDate.of(2025, 1, 1)), m._kalender._labelmonth.getText());
		assertEquals(weeks(LocalDate.of(2025, 1, 1)), days(m));
		// 1 January 2025 is a Wednesday, so the grid starts on Monday 30 December; 31 December is
		// index 1 and 2 January index 3. Padding days also get the trained mark.
		assertEquals("teal", mark(cell(m, 1))); // 31.12.2024 in the leading padding
		assertEquals("teal", mark(cell(m, 3)));
		click(m._kalender._buttonprev.getObject());
		assertEquals(title(LocalDate.of(2024, 12, 1)), m._kalender._labelmonth.getText());
		assertEquals(weeks(LocalDate.of(2024, 12, 1)), days(m));
		// December 2024 starts on a Sunday, so the grid begins on Monday 25 November. 31 December
		// sits at 6 + 30 = 36 and 2 January at 38.
		assertEquals("teal", mark(cell(m, 36)));
		assertEquals("teal", mark(cell(m, 38))); // 02.01.2025 in the trailing padding
	}
}
