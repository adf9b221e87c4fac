package de.selrelia.hanteltraining;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

/** Starts main the way Android does and drives it as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ActivityController<main> controller;

	/** A new test is a new process: main's process-wide state starts over. */
	@Before
	public void newProcess() throws Exception {
		for (String name : new String[] { "processBA", "mostCurrent", "previousOne" })
			set(name, null);
		set("isFirst", true);
		set("afterFirstLayout", false);
		set("processGlobalsRun", false);
	}

	private static void set(String name, Object value) throws Exception {
		Field f = main.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Launches main and lets it reach activity_resume. */
	protected main start() {
		controller = Robolectric.buildActivity(main.class).setup().visible();
		idle();
		return main.mostCurrent;
	}

	/** Ends main and starts the app anew, as a new process on the same files. */
	protected main restart() throws Exception {
		controller.pause().stop().destroy();
		newProcess();
		return start();
	}

	/** Runs SQL on the app's open database. */
	protected static void sql(String statement) throws Exception {
		globalcodes._tsql.ExecNonQuery(statement);
	}

	protected static void back() {
		main.mostCurrent.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
				new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Lets the posted work, animations and timers of the next half second run. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	protected static void click(View v) {
		v.performClick();
		idle();
	}

	/** Presses a button of the next modal dialog once it is shown (call before opening it). */
	protected static void answer(final int button) {
		BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
	}

	/** A touch from fromX to toX (a tap where both are equal). */
	protected static void swipe(View v, float fromX, float toX) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 5, 0));
		idle();
	}

	/** Sets the next date dialog's picker and presses OK (call right before the click). */
	protected static void pickDate(int year, int month, int day) {
		BA.handler.post(() -> {
			find(dialog().getWindow().getDecorView(), DatePicker.class).updateDate(year, month - 1, day);
			((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
	}

	/** Sets the next time dialog's picker and presses OK (call right before the click). */
	protected static void pickTime(int hour, int minute) {
		BA.handler.post(() -> {
			TimePicker tp = find(dialog().getWindow().getDecorView(), TimePicker.class);
			tp.setHour(hour);
			tp.setMinute(minute);
			((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
	}

	protected static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Rows of a query on the app's database, columns joined by '|'. */
	protected static List<String> rows(String query) {
		List<String> out = new ArrayList<String>();
		Cursor c = globalcodes._tsql.ExecQuery(query);
		while (c.moveToNext()) {
			String[] v = new String[c.getColumnCount()];
			for (int i = 0; i < v.length; i++)
				v[i] = c.getString(i);
			out.add(String.join("|", v));
		}
		c.close();
		return out;
	}

	protected static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Texts of all shown TextViews below root, in drawing order. */
	protected static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		collect(root, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	protected String screen() {
		return String.join("\n", texts(main.mostCurrent.getWindow().getDecorView()));
	}
}
