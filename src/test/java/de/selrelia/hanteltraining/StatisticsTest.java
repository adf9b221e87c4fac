/*
 * Tests of the statistics module that seed the database with SQL rows, restart main and open the
 * statistics screen. They then check the legend text and chart title, and read the drawn curve
 * back from the graph panel's bitmap. The helpers share one static id counter for all inserted
 * rows. The curve helpers turn the bitmap into one mean y per column, so that line shapes can be
 * compared at fractions of the curve's width.
 */
package de.selrelia.hanteltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest extends AppTest {
	/**
	 * One counter for both tables, never reset, so ids keep rising across the tests run in this
	 * class; EX and WG rows draw from the same sequence.
	 */
	private static int id;

	/**
	 * A negative n gives a future date, as in set(-1, ...).
	 */
	private static String daysAgo(int n) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -n);
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
	}

	/**
	 * Adds a set to workout WK000001 with condition 1 and an empty note; %s prints the double as
	 * Java shows it, so 20.0 is written as 20.0.
	 */
	private static void set(int daysAgo, String time, String duration, double weight, int reps) throws Exception {
		sql(String.format(Locale.US, "INSERT INTO Exersices VALUES ('EX%06d','WK000001','%s','%s','%s',%s,%d,1,'')",
				++id, daysAgo(daysAgo), time, duration, weight, reps));
	}

	/**
	 * Adds a body-weight measurement for profile BD000001 at 08:00.
	 */
	private static void weight(int daysAgo, double kg) throws Exception {
		sql(String.format(Locale.US, "INSERT INTO Weights VALUES ('WG%06d','BD000001','%s','08:00:00',%s)", ++id, daysAgo(daysAgo), kg));
	}

	/**
	 * Picks a period from the filter menu: item 0 is 14 days, 1 is 30, 2 is 90, 3 is 180 and 4 is
	 * one year, as the second test shows.
	 */
	private static void filter(statistikmodul s, int item) {
		click(s._buttonmenu.getObject());
		ListView list = (ListView) s._fmenu._mlistview.getObject();
		list.performItemClick(null, item, item);
		idle();
	}

	private static String legend(statistikmodul s) {
		return s._labellegende.getText();
	}

	/** The colour the legend gives the text. */
	private static int colourOf(statistikmodul s, String text) {
		Spanned sp = (Spanned) ((TextView) s._labellegende.getObject()).getText();
		int at = sp.toString().indexOf(text);
		ForegroundColorSpan[] spans = sp.getSpans(at, at + text.length(), ForegroundColorSpan.class);
		// Gives 0 unless exactly one colour span covers the text.
		return spans.length == 1 ? spans[0].getForegroundColor() : 0;
	}

	/**
	 * The drawn line read back from the graph panel's bitmap: for each column, the mean y of the
	 * pixels in the line colour RGB(38,166,154) (anti-aliased edges count while still teal), or -1.
	 */
	private static float[] line(statistikmodul s) {
		// Requires the panel's background to be a BitmapDrawable.
		Bitmap b = ((BitmapDrawable) s._panelgraph.getObject().getBackground()).getBitmap();
		float[] ys = new float[b.getWidth()];
		boolean drawn = false;
		for (int x = 0; x < b.getWidth(); x++) {
			int n = 0, sum = 0;
			for (int y = 0; y < b.getHeight(); y++) {
				int c = b.getPixel(x, y);
				// Screen y grows downward, so a larger value means a lower point. The teal
				// RGB(38,166,154) passes all three tests, but white and grey fail on red < 80.
				if (Color.green(c) > 120 && Color.red(c) < 80 && Color.blue(c) > 110) {
					n++;
					sum += y;
				}
			}
			// For example, line pixels at y 100 and 102 give 101.
			ys[x] = n == 0 ? -1 : (float) sum / n;
			drawn |= n > 0;
		}
		assertTrue("no line drawn", drawn);
		return ys;
	}

	private static int first(float[] ys) {
		int x = 0;
		// Relies on at least one drawn column, which line() asserts.
		while (ys[x] < 0)
			x++;
		return x;
	}

	private static int last(float[] ys) {
		int x = ys.length - 1;
		while (ys[x] < 0)
			x--;
		return x;
	}

	/** The line's y a given fraction of the way from its first to its last column. */
	private static float at(float[] ys, double fraction) {
		// For example, with a first column of 20 and a last of 220, fraction 0.5 gives column 120;
		// if that column holds no line pixel, the search moves right to the next drawn column.
		int x = (int) Math.round(first(ys) + fraction * (last(ys) - first(ys)));
		while (ys[x] < 0)
			x++;
		return ys[x];
	}

	@Test
	public void chartShowsEachModeAndFilterWithItsLegend() throws Exception {
		start();
		set(2, "10:00:00", "00:30", 20.0, 10);
		set(1, "10:00:00", "00:45", 25.0, 8);
		set(0, "10:00:00", "01:00", 30.0, 12);
		set(60, "10:00:00", "00:20", 10.0, 5);
		weight(5, 82.0);
		weight(1, 80.5);
		// This measurement belongs to another profile and must not be counted; the legend later
		// shows 2 measurements.
		sql("INSERT INTO Weights VALUES ('WG999999','BD000002','" + daysAgo(0) + "','08:00:00',120.0)"); // another profile
		main m = restart();
		click(m._buttonstatistik.getObject());
		statistikmodul s = m._statistik;
		assertTrue(s._isvisible());
		// The 60-day-old set falls outside 30 days. Weight is 20·10 + 25·8 + 30·12 = 760, reps are
		// 10 + 8 + 12 = 30, and duration is 30 + 45 + 60 = 135 min, shown as 2 h 15 min.
		assertEquals("30 Tage   3 Übungen\n760.0 kg  30 Whg  2 h 15 min", legend(s));
		assertEquals("Wiederholungen (pro Übung)", s._labelchart.getText());
		// reps 10, 8, 12: the middle point is the lowest
		float[] ys = line(s);
		// The largest y is the lowest point. With reps 10, 8, 12 the middle is lowest and the end
		// highest.
		assertTrue(at(ys, 0.5) > at(ys, 0) && at(ys, 0) > at(ys, 1));

		View graph = s._panelgraph.getObject();
		// Each 100, 100 swipe moves to the next chart: reps, weight, total weight, duration, then
		// back to reps.
		swipe(graph, 100, 100);
		assertEquals("Gewicht in kg", s._labelchart.getText());
		ys = line(s);
		// Weights 20, 25, 30 rise, so y falls from start to end.
		assertTrue(at(ys, 0) > at(ys, 0.5) && at(ys, 0.5) > at(ys, 1));
		swipe(graph, 100, 100);
		assertEquals("Gesamtgewicht in kg (pro Übung)", s._labelchart.getText());
		swipe(graph, 100, 100);
		assertEquals("Dauer in min. (pro Übung)", s._labelchart.getText());
		ys = line(s);
		assertTrue(at(ys, 0) > at(ys, 0.5) && at(ys, 0.5) > at(ys, 1));
		swipe(graph, 100, 100);
		assertEquals("Wiederholungen (pro Übung)", s._labelchart.getText());

		// left swipe: body weight, falling from 82.0 to 80.5 kg (the old curve is gone)
		swipe(graph, 200, 20);
		// The swipe sets globalcodes._statistikmode to 1 (body weight); the 20, 200 swipe below
		// sets it back to 0.
		assertEquals(1, globalcodes._statistikmode);
		assertEquals("Gewicht in kg", s._labelchart.getText());
		assertEquals("30 Tage   2 Messungen\n82.0 kg - 80.5 kg     -1.5 kg", legend(s));
		// 80.5 − 82.0 = −1.5, and the drop is coloured green.
		assertEquals(Color.rgb(76, 175, 80), colourOf(s, "-1.5 kg"));
		ys = line(s);
		assertTrue(at(ys, 0) < at(ys, 1));
		// With only two measurements the curve is straight, so its middle lies within 2 px of the
		// mean of its ends.
		assertEquals((at(ys, 0) + at(ys, 1)) / 2, at(ys, 0.5), 2f);
		swipe(graph, 20, 200);
		assertEquals(0, globalcodes._statistikmode);
		assertEquals("30 Tage   3 Übungen\n760.0 kg  30 Whg  2 h 15 min", legend(s));

		// The two labels switch between the modes just as the swipes do.
		click(s._labelbodyweight.getObject());
		assertEquals("30 Tage   2 Messungen\n82.0 kg - 80.5 kg     -1.5 kg", legend(s));
		click(s._labelworkout.getObject());
		assertEquals("30 Tage   3 Übungen\n760.0 kg  30 Whg  2 h 15 min", legend(s));

		filter(s, 2);
		assertFalse(s._fmenu._isvisible());
		// The 90-day period adds the 60-day-old set: 760 + 10·5 = 810 kg, 30 + 5 = 35 reps and 135
		// + 20 = 155 min.
		assertEquals("90 Tage   4 Übungen\n810.0 kg  35 Whg  2 h 35 min", legend(s));
		// reps 5, 10, 8, 12: the line now starts lowest
		ys = line(s);
		assertTrue(at(ys, 0) > at(ys, 1));
	}

	@Test
	public void filterTakesItsDaysUpToTodayAndLegendSwitchesToTonnes() throws Exception {
		start();
		// The days come in pairs on each side of a period's limit, and the set at -1 (tomorrow) is
		// never counted. For example, 14 days takes only day 14 (100 kg), while one year takes the
		// nine days up to 360 (900 kg), so period i counts 2·i + 1 sets.
		int[] days = { 14, 15, 30, 31, 90, 91, 180, 181, 360, 361 };
		for (int d : days)
			set(d, "10:00:00", "00:10", 100.0, 1);
		set(-1, "10:00:00", "00:10", 100.0, 1);
		weight(15, 80.0);
		main m = restart();
		click(m._buttonstatistik.getObject());
		statistikmodul s = m._statistik;
		String[] periods = { "14 Tage", "30 Tage", "90 Tage", "180 Tage", "1 Jahr" };
		String[] totals = { "100.0 kg", "300.0 kg", "500.0 kg", "700.0 kg", "900.0 kg" };
		for (int i = 0; i < 5; i++) {
			filter(s, i);
			assertTrue(legend(s), legend(s).startsWith(periods[i] + "   " + (2 * i + 1) + " Übungen\n" + totals[i] + "  "));
		}
		click(s._buttonmenu.getObject());
		assertTrue(texts(s._fmenu._mlistview.getObject()).toString(), texts(s._fmenu._mlistview.getObject()).contains(" \u2022 Jahr"));
		back();

		set(1, "11:00:00", "00:10", 50.5, 2);
		// _statistikupdate reloads without a restart. The year then totals 900 + 50.5·2 = 1001 kg,
		// shown as 1.0 t, and after the next set 1001 + 300 = 1301, shown as 1.3 t.
		m._statistikupdate();
		assertTrue(legend(s), legend(s).startsWith("1 Jahr   10 Übungen\n1.0 t  "));
		set(1, "12:00:00", "00:10", 100.0, 3);
		m._statistikupdate();
		assertTrue(legend(s), legend(s).startsWith("1 Jahr   11 Übungen\n1.3 t  "));

		filter(s, 0);
		click(s._labelbodyweight.getObject());
		// The only measurement is 15 days old, outside the 14-day filter.
		assertEquals("Keine Messung gefunden", legend(s));
	}

	@Test
	public void sumExercisesAddsUpEachDay() throws Exception {
		start();
		set(2, "09:00:00", "00:20", 20.0, 10);
		set(2, "10:00:00", "00:20", 20.0, 10);
		set(1, "10:00:00", "00:05", 20.0, 5);
		set(0, "10:00:00", "00:30", 20.0, 15);
		main m = restart();
		click(m._buttonstatistik.getObject());
		statistikmodul s = m._statistik;
		// per set: 10, 10, 5, 15: flat, down, up above the start
		float[] ys = line(s);
		// The first two sets both have 10 reps, so 15 % of the way along the curve is still within
		// 1.5 px of the start.
		assertEquals(at(ys, 0), at(ys, 0.15), 1.5f);
		assertTrue(at(ys, 0) > at(ys, 1));

		java.io.File ini = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "Setting.ini");
		// Writes four lines of 1 to Setting.ini in the internal directory; after the restart,
		// SumExercises is on.
		java.nio.file.Files.write(ini.toPath(), "1\n1\n1\n1\n".getBytes());
		m = restart();
		assertTrue(globalcodes._settingsdata.SumExercises);
		click(m._buttonstatistik.getObject());
		s = m._statistik;
		assertEquals("Wiederholungen (pro Tag)", s._labelchart.getText());
		// per day: 20, 5, 15: starts highest
		ys = line(s);
		// The two day-2 sets add up to 20 reps. Per day that gives 20, 5, 15, so the middle is
		// lowest and the start highest.
		assertTrue(at(ys, 0.5) > at(ys, 1) && at(ys, 1) > at(ys, 0));
		swipe(s._panelgraph.getObject(), 100, 100);
		swipe(s._panelgraph.getObject(), 100, 100);
		assertEquals("Gesamtgewicht in kg (pro Tag)", s._labelchart.getText());
		swipe(s._panelgraph.getObject(), 100, 100);
		assertEquals("Dauer in min. (pro Tag)", s._labelchart.getText());
		// per day: 40, 5, 30 min
		ys = line(s);
		assertTrue(at(ys, 0.5) > at(ys, 1) && at(ys, 1) > at(ys, 0));
		// The legend still counts single sets: 400 + 100 + 300 = 800 kg, 40 reps and 20 + 20 + 5 +
		// 30 = 75 min.
		assertEquals("30 Tage   4 Übungen\n800.0 kg  40 Whg  1 h 15 min", legend(s));
	}
}
