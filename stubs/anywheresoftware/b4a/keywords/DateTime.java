// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords): DateTime, ticks (ms) with process-wide date and time formats.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTime {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

	/** Date pattern (SimpleDateFormat) used by Date and DateParse from now on, in the whole process. */
	public static synchronized void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	/** Time pattern used by Time and TimeParse from now on, in the whole process. */
	public static synchronized void setTimeFormat(String pattern) {
		timeFormat = new SimpleDateFormat(pattern);
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	private static SimpleDateFormat local(SimpleDateFormat f) {
		f.setTimeZone(TimeZone.getDefault());
		return f;
	}

	private static Calendar cal(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}

	/** The ticks' date as text in the current date format. */
	public static synchronized String Date(long ticks) {
		return local(dateFormat).format(new Date(ticks));
	}

	/** The ticks' time of day as text in the current time format. */
	public static synchronized String Time(long ticks) {
		return local(timeFormat).format(new Date(ticks));
	}

	/** Ticks of the date written in the current date format (local time); throws on other text. */
	public static synchronized long DateParse(String date) {
		try {
			return local(dateFormat).parse(date).getTime();
		} catch (ParseException e) {
			throw new RuntimeException("Unparseable date: \"" + date + "\" (format " + dateFormat.toPattern() + ")", e);
		}
	}

	/** Ticks of today at the time written in the current time format; throws on other text. */
	public static synchronized long TimeParse(String time) {
		Calendar t;
		try {
			t = cal(local(timeFormat).parse(time).getTime());
		} catch (ParseException e) {
			throw new RuntimeException("Unparseable time: \"" + time + "\" (format " + timeFormat.toPattern() + ")", e);
		}
		Calendar c = cal(getNow());
		for (int f : new int[] { Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND })
			c.set(f, t.get(f));
		return c.getTimeInMillis();
	}

	/** The ticks moved by the given years, months and days (calendar arithmetic, local time). */
	public static long Add(long ticks, int years, int months, int days) {
		Calendar c = cal(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}

	public static int GetYear(long ticks) {
		return cal(ticks).get(Calendar.YEAR);
	}

	/** 1 = January ... 12 = December. */
	public static int GetMonth(long ticks) {
		return cal(ticks).get(Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return cal(ticks).get(Calendar.DAY_OF_MONTH);
	}

	/** 1 = Sunday ... 7 = Saturday. */
	public static int GetDayOfWeek(long ticks) {
		return cal(ticks).get(Calendar.DAY_OF_WEEK);
	}
}
