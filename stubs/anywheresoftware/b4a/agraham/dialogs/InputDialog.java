// Stand-in for the B4A Dialogs library (anywheresoftware.b4a.agraham.dialogs): modal date and time dialogs.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	// A dialog around the picker; shows it modally and returns the DialogResponse of the button.
	static int show(BA ba, View picker, String message, String title, String positive, String cancel, String negative, Bitmap icon) {
		Context ctx = ba.context;
		AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title).setView(picker).setCancelable(true);
		if (message != null && message.length() > 0)
			b.setMessage(message);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ctx.getResources(), icon));
		int r = Msgbox.showAndWait(b, positive, cancel, negative);
		picker.clearFocus();
		return r;
	}

	/** Lets the user pick a date; DateTicks holds it (local midnight of the day). */
	public static class DateDialog {
		private long dateTicks = System.currentTimeMillis();
		private boolean showCalendar = true;

		public long getDateTicks() {
			return dateTicks;
		}

		public void setDateTicks(long ticks) {
			dateTicks = ticks;
		}

		/** true: calendar picker; false: day/month/year spinners. */
		public void setShowCalendar(boolean show) {
			showCalendar = show;
		}

		/** Modal: returns DialogResponse.POSITIVE (-1), CANCEL (-3) or NEGATIVE (-2). */
		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			DatePicker dp;
			if (showCalendar) {
				dp = new DatePicker(ba.context);
			} else {
				// this style selects the spinner mode without the calendar view
				dp = new DatePicker(ba.context, null, 0, android.R.style.Widget_DatePicker);
			}
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(dateTicks);
			dp.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
			int r = show(ba, dp, message, title, positive, cancel, negative, icon);
			if (r == DialogInterface.BUTTON_POSITIVE) {
				c.clear();
				c.set(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());
				dateTicks = c.getTimeInMillis();
			}
			return r;
		}
	}

	/** Lets the user pick a time of day; TimeTicks keeps its date and gets the picked hour and minute. */
	public static class TimeDialog {
		private long timeTicks = System.currentTimeMillis();
		private boolean is24Hours;

		public long getTimeTicks() {
			return timeTicks;
		}

		public void setTimeTicks(long ticks) {
			timeTicks = ticks;
		}

		public void setIs24Hours(boolean value) {
			is24Hours = value;
		}

		/** Modal: returns DialogResponse.POSITIVE (-1), CANCEL (-3) or NEGATIVE (-2). */
		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			TimePicker tp = new TimePicker(ba.context);
			tp.setIs24HourView(is24Hours);
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(timeTicks);
			tp.setHour(c.get(Calendar.HOUR_OF_DAY));
			tp.setMinute(c.get(Calendar.MINUTE));
			int r = show(ba, tp, message, title, positive, cancel, negative, icon);
			if (r == DialogInterface.BUTTON_POSITIVE) {
				c.set(Calendar.HOUR_OF_DAY, tp.getHour());
				c.set(Calendar.MINUTE, tp.getMinute());
				c.set(Calendar.SECOND, 0);
				c.set(Calendar.MILLISECOND, 0);
				timeTicks = c.getTimeInMillis();
			}
			return r;
		}
	}
}
