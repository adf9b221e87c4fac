// Stand-in for the B4A DateUtils library (b4a.example.dateutils): calendar helpers on ticks, a B4A code module.
package b4a.example;

import java.util.Calendar;

import anywheresoftware.b4a.BA;

public class dateutils {
	/** A span of time in completed calendar units. */
	public static class _period {
		public int Years;
		public int Months;
		public int Days;

		@Override
		public String toString() {
			return "[Years=" + Years + ", Months=" + Months + ", Days=" + Days + "]";
		}
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	private static Calendar cal(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}

	private static long plus(long ticks, int years, int months, int days) {
		Calendar c = cal(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}

	/** Ticks of the day's local midnight (month 1-12). */
	public static long _setdate(BA ba, int year, int month, int day) throws Exception {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day);
		return c.getTimeInMillis();
	}

	/** Number of days in the month (1-12) of the year. */
	public static int _numberofdaysinmonth(BA ba, int month, int year) throws Exception {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, 1);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/** Whether both ticks fall on the same local calendar day. */
	public static boolean _issameday(BA ba, long ticks1, long ticks2) throws Exception {
		Calendar a = cal(ticks1), b = cal(ticks2);
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}

	/** Completed years, then months, then days from start to end (negative when end is earlier). */
	public static _period _periodbetween(BA ba, long start, long end) throws Exception {
		int sign = end < start ? -1 : 1;
		if (sign < 0) {
			long t = start;
			start = end;
			end = t;
		}
		_period p = new _period();
		while (plus(start, p.Years + 1, 0, 0) <= end)
			p.Years++;
		while (plus(start, p.Years, p.Months + 1, 0) <= end)
			p.Months++;
		long base = plus(start, p.Years, p.Months, 0);
		while (plus(base, 0, 0, p.Days + 1) <= end)
			p.Days++;
		p.Years *= sign;
		p.Months *= sign;
		p.Days *= sign;
		return p;
	}
}
