/*
 * Tests of the workout form in the training module. Each test fills in labels and edits through
 * pickers and typed keys, saves, and checks the toast, the Exersices and Workouts rows and the
 * home legend. Other tests call globalcodes' id and date helpers directly with the workout panel's
 * BA, and check how the form is prefilled from defaults or from the newest stored set.
 */
package de.selrelia.hanteltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class TrainingTest extends AppTest {
	/** Focuses the edit, clears it and types the text key by key. */
	private static void type(EditTextWrapper e, String text) {
		EditText v = e.getObject();
		v.requestFocus();
		v.setText("");
		for (char ch : text.toCharArray())
			v.getText().append(ch);
		idle();
	}

	private static String now(String pattern) {
		// Uses the default locale, the same as the date label being compared.
		return new SimpleDateFormat(pattern).format(new Date());
	}

	private static workout openTraining(main m) {
		click(m._buttontraining.getObject());
		return m._training._workoutpanel;
	}

	@Test
	public void recordTwoSets() throws Exception {
		main m = start();
		workout w = openTraining(m);
		// The date and time are chosen before the click that opens each dialog. Month 3 comes out
		// as March (05.03.2024).
		pickDate(2024, 3, 5);
		click(w._labeldate.getObject());
		pickTime(18, 45);
		click(w._labeltime.getObject());
		assertEquals("05.03.2024", w._labeldate.getText());
		assertEquals("18:45", w._labeltime.getText());
		type(w._editduration, "0115");
		assertEquals("01:15", w._editduration.getText());
		type(w._editweight, "22.5");
		type(w._editreps, "12");
		type(w._editnote, "leicht");
		// The note is dark grey before the save and teal after it.
		assertEquals(Color.rgb(23, 23, 23), w._editnote.getObject().getCurrentTextColor());
		click(w._conditionimage[0].getObject());
		click(w._conditionimage[2].getObject());
		click(w._buttonok.getObject());
		assertEquals("Training wurde gespeichert", toast());
		assertEquals(Color.rgb(38, 166, 154), w._editnote.getObject().getCurrentTextColor());
		assertEquals(List.of("EX000001|WK000001|2024-03-05|18:45:00|01:15|22.5|12|2|leicht"),
				rows("SELECT * FROM Exersices"));
		assertEquals("05.03.2024  18:45 Uhr\n22.5 kg  12 Whg  01:15", m._labelstatelegend[0].getText());

		pickTime(19, 5);
		click(w._labeltime.getObject());
		type(w._editreps, "10");
		click(w._buttonok.getObject());
		// The second save adds a new row instead of changing the first one.
		assertEquals(List.of("EX000001|12", "EX000002|10"), rows("SELECT ExersiceID, Reps FROM Exersices ORDER BY 1"));
		assertEquals("05.03.2024  19:05 Uhr\n22.5 kg  10 Whg  01:15", m._labelstatelegend[0].getText());
		assertTrue(w._isvisible());
	}

	@Test
	public void renameTheWorkout() throws Exception {
		main m = start();
		workout w = openTraining(m);
		click(w._labelworkoutname.getObject());
		workoutname p = w._workoutname;
		assertTrue(p._isvisible());
		// The name panel opens together with the dimming panel, and both close on OK or cancel.
		assertTrue(w._dpanel._isvisible());
		assertEquals("Hanteltraining", p._editworkoutname.getText());
		type(p._editworkoutname, "Kurzhantel");
		type(p._editworkoutdesc, "Arme und Schultern");
		click(p._buttonok.getObject());
		assertEquals("Training wurde gespeichert", toast());
		assertEquals(List.of("WK000001|Kurzhantel|Arme und Schultern|0"), rows("SELECT * FROM Workouts"));
		assertEquals("Kurzhantel", w._labelworkoutname.getText());
		assertEquals("Arme und Schultern", w._labelworkoutdesc.getText());
		assertFalse(p._isvisible());
		assertFalse(w._dpanel._isvisible());

		click(w._labelworkoutname.getObject());
		assertEquals("Kurzhantel", p._editworkoutname.getText());
		type(p._editworkoutname, "Verworfen");
		click(p._buttoncancel.getObject());
		assertFalse(p._isvisible());
		assertFalse(w._dpanel._isvisible());
		assertEquals("Kurzhantel", w._labelworkoutname.getText());
		// Cancel leaves both the row and the label as they were.
		assertEquals(List.of("WK000001|Kurzhantel|Arme und Schultern|0"), rows("SELECT * FROM Workouts"));
	}

	@Test
	public void newIdsFollowTheHighestNumber() throws Exception {
		main m = start();
		BA ba = m._training._workoutpanel.ba;
		// An empty table gives number 1, padded to six digits.
		assertEquals("WG000001", globalcodes._createnewid(ba, "WG", "Weights", "WeightID"));
		sql("INSERT INTO Exersices VALUES ('EX000002','WK000001','2024-03-01','10:00:00','00:30',30.0,10,1,'')");
		sql("INSERT INTO Exersices VALUES ('EX000010','WK000001','2024-02-01','10:00:00','00:30',30.0,10,1,'')");
		// The next id follows the highest number, not the newest date: EX000010 gives EX000011.
		assertEquals("EX000011", globalcodes._createnewid(ba, "EX", "Exersices", "ExersiceID"));
	}

	@Test
	public void datesAndTimesConvertBetweenScreenAndDatabase() throws Exception {
		main m = start();
		BA ba = m._training._workoutpanel.ba;
		assertEquals("2024-12-31", globalcodes._stringtosqldate(ba, "31.12.2024"));
		assertEquals("07:05:00", globalcodes._stringtosqltime(ba, "07:05"));
		assertEquals("31.12.2024", globalcodes._sqldatetostring(ba, "2024-12-31"));
		assertEquals("07:05", globalcodes._sqltimetostring(ba, "07:05:59"));
		// Blank input gives an empty string.
		assertEquals("", globalcodes._stringtosqldate(ba, " "));

		// the dialogs start at the label's value, though the last save left the database formats set
		workout w = openTraining(m);
		w._labeldate.setText("24.12.2023");
		w._labeltime.setText("06:30");
		globalcodes._stringtosqldate(ba, "01.01.2000");
		globalcodes._stringtosqltime(ba, "00:00");
		final String[] seen = new String[2];
		// Each runnable is posted before the click that shows the dialog, so it runs once the
		// dialog is open; it reads the picker and then cancels.
		BA.handler.post(() -> {
			AlertDialog d = (AlertDialog) dialog();
			DatePicker dp = find(d.getWindow().getDecorView(), DatePicker.class);
			seen[0] = dp.getDayOfMonth() + "." + (dp.getMonth() + 1) + "." + dp.getYear();
			d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		});
		click(w._labeldate.getObject());
		BA.handler.post(() -> {
			AlertDialog d = (AlertDialog) dialog();
			TimePicker tp = find(d.getWindow().getDecorView(), TimePicker.class);
			seen[1] = tp.getHour() + ":" + tp.getMinute();
			d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		});
		click(w._labeltime.getObject());
		assertEquals("24.12.2023", seen[0]);
		// The hour is read as a plain int, so it has no leading zero.
		assertEquals("6:30", seen[1]);
		assertEquals("24.12.2023", w._labeldate.getText());
		assertEquals("06:30", w._labeltime.getText());
	}

	@Test
	public void formStartsFromDefaultsOrTheNewestSet() throws Exception {
		main m = start();
		workout w = openTraining(m);
		// With no stored sets the form shows today, 00:30, 10.0 kg and 500 reps.
		assertEquals(now("dd.MM.yyyy"), w._labeldate.getText());
		assertTrue(w._labeltime.getText().matches("\\d\\d:\\d\\d"));
		assertEquals("00:30", w._editduration.getText());
		assertEquals("10.0", w._editweight.getText());
		assertEquals("500", w._editreps.getText());

		sql("INSERT INTO Exersices VALUES ('EX000001','WK000001','2024-03-02','09:00:00','00:45',30.0,10,1,'alt')");
		// The newest set is the latest time on the latest date (2024-03-02, 17:30). Its duration,
		// weight (12 shown as 12.0) and reps are taken over, but not its note or date.
		sql("INSERT INTO Exersices VALUES ('EX000002','WK000001','2024-03-02','17:30:00','01:10',12,8,1,'neu')");
		sql("INSERT INTO Exersices VALUES ('EX000003','WK000001','2024-03-01','20:00:00','00:20',40.0,6,1,'')");
		m = restart();
		w = openTraining(m);
		assertEquals(now("dd.MM.yyyy"), w._labeldate.getText());
		assertEquals("01:10", w._editduration.getText());
		assertEquals("12.0", w._editweight.getText());
		assertEquals("8", w._editreps.getText());
		assertEquals("", w._editnote.getText());

		// saved, away and back: the new form still shows and saves today's date
		click(w._buttonok.getObject());
		click(m._buttonhome.getObject());
		w = openTraining(m);
		assertEquals(now("dd.MM.yyyy"), w._labeldate.getText());
		click(w._buttonok.getObject());
		// Ids are zero-padded, so comparing them as strings selects just the two new rows, and
		// both carry today's date.
		assertEquals(List.of(now("yyyy-MM-dd")), rows("SELECT DISTINCT Date FROM Exersices WHERE ExersiceID > 'EX000003'"));
	}
}
