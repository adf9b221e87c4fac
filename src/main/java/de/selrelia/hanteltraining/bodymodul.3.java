/*
 * Backs a body-data screen: a panel of widgets for a person's name, gender, birth date, height and
 * note, plus girth measurements stamped with a date and time. The two load methods read SQLite
 * rows through globalcodes.tsql into these widgets, and fill in fixed defaults when no row
 * matches. The label click handlers open modal date or time dialogs seeded from the clicked
 * label's text, and write the accepted value back as dd.MM.yyyy or HH:mm. Every handler calls
 * removefocusfromedits before anything else. Formats are set on the shared Common.DateTime object,
 * so they stay in effect for later DateTime.Date and DateTime.Time calls anywhere, including the
 * load methods.
 */
package de.selrelia.hanteltraining;

import android.graphics.Bitmap;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

/**
 * A B4A class instance whose widget fields start as null and must be assigned before any handler
 * or loader runs. Each sub returns an empty string, which carries no meaning for callers.
 */
public class bodymodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Holds the B4A keyword helpers; the methods here reach them through the static Common class
 * instead.
 */
public Common __c = null;
/**
 * Container of the whole screen; its visibility is the only state _isvisible reports.
 */
public PanelWrapper _panelbody = null;
/**
 * The widgets from here down to editnote are filled by loadbasicdata from one Body row, or set to
 * defaults.
 */
public EditTextWrapper _editname = null;
public SpinnerWrapper _spinnergender = null;
/**
 * Shows the birth date as dd.MM.yyyy text, and is the input for the age shown in labelage.
 */
public LabelWrapper _labeldate = null;
/**
 * Shows the age from globalcodes._getbirthage wrapped in parentheses, for example "(" + value +
 * ")".
 */
public LabelWrapper _labelage = null;
public EditTextWrapper _editheight = null;
public EditTextWrapper _editnote = null;
/**
 * labelmdate and labelmtime hold the date and time of the measurement set shown in the edits
 * below.
 */
public LabelWrapper _labelmdate = null;
public LabelWrapper _labelmtime = null;
/**
 * The eight measurement edits are filled by loadlastmusclesdata from the newest Muscles row, or
 * set to fixed defaults.
 */
public EditTextWrapper _editbizepcl = null;
public EditTextWrapper _editbizepcr = null;
public EditTextWrapper _editforearml = null;
public EditTextWrapper _editforearmr = null;
public EditTextWrapper _editneck = null;
public EditTextWrapper _editshoulder = null;
public EditTextWrapper _editchest = null;
public EditTextWrapper _editbelly = null;
/**
 * Supplies the database handle tsql, the current activebodyid and the date, time and age
 * conversion helpers used below.
 */
public globalcodes _globalcodes = null;
/**
 * Reports only the panel's own Visible flag, not whether its parent is on screen.
 */
public boolean  _isvisible() throws Exception{
 //BA.debugLine="Sub IsVisible() As Boolean";
 //BA.debugLine="Return panelbody.Visible";
return _panelbody.getVisible();
}
/**
 * Clears edit focus first, then hands off to bmigraphshow; nothing on this screen is changed
 * directly.
 */
public String  _labelbmi_click() throws Exception{
 //BA.debugLine="Sub labelbmi_Click";
 //BA.debugLine="removefocusfromedits";
_removefocusfromedits();
 //BA.debugLine="bmigraphshow";
_bmigraphshow();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens a date dialog for whichever label raised the click and, when OK is pressed, writes the
 * chosen date back and recomputes the age. The seed date comes from the label text: empty text or
 * text that fails to parse falls back to now. Example: "15.03.1990" opens the dialog on that day,
 * "" and "abc" both open it on today. Cancel leaves the label and the age unchanged. The age is
 * always recomputed from labeldate, not from the sender.
 */
public String  _labeldate_click() throws Exception{
// Created fresh on every click, so no dialog state carries over between clicks.
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _did = null;
// Holds the DialogResponse code; only POSITIVE leads to a write-back.
int _result = 0;
// Bound to the Sender, so the same sub serves any label wired to this event; any other sender type
// fails the TextView cast.
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
 //BA.debugLine="Sub labeldate_Click";
 //BA.debugLine="Dim did As DateDialog 'ignore";
_did = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
 //BA.debugLine="removefocusfromedits";
_removefocusfromedits();
 //BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl = Sender";
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="DateTime.DateFormat = \"dd.MM.yyyy\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
 //BA.debugLine="If lbl.Text.Trim = \"\" Then '//date not set in label";
if ((_lbl.getText().trim()).equals("")) { 
 //BA.debugLine="did.DateTicks = DateTime.Now '//current date";
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
 //BA.debugLine="Try";
try { //BA.debugLine="did.DateTicks = DateTime.DateParse(lbl.Text.Trim) '//date in label";
// DateParse follows the dd.MM.yyyy format set just above; text such as "1990-03-15" throws and is
// sent to the catch.
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_lbl.getText().trim()));
 } 
       catch (Exception e8) {
			// The parse failure is recorded as the last exception and not rethrown, so the dialog
			// still opens.
			ba.setLastException(e8); //BA.debugLine="did.DateTicks = DateTime.Now 'date in edit not va";
// The fallback is the current moment, the same seed as for an empty label.
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
 };
 //BA.debugLine="did.ShowCalendar = False";
_did.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="result = did.Show(\"\", \"Datum\", \"OK\", \"\", \"Abbrechen\", mos";
_result = _did.Show("","Datum","OK","","Abbrechen",ba,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLine="If result = DialogResponse.POSITIVE Then";
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="lbl.Text = DateTime.Date(did.DateTicks)";
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_did.getDateTicks())));
 //BA.debugLine="labelage.Text = \"(\" & globalcodes.getbirthage(ba";
_labelage.setText(BA.ObjectToCharSequence("("+_globalcodes._getbirthage(ba,_labeldate.getText(),anywheresoftware.b4a.keywords.Common.False)+")"));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same flow as labeldate_click, for the measurement date: the seed comes from the sender text and
 * falls back to now on empty or unparsable text, and OK writes dd.MM.yyyy back. Unlike
 * labeldate_click it leaves labelage unchanged.
 */
public String  _labelmdate_click() throws Exception{
// A new dialog is made per click.
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _did = null;
int _result = 0;
// Rebound to the Sender, so the write-back goes to the label that was clicked.
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
 //BA.debugLine="Sub labelmdate_Click";
 //BA.debugLine="Dim did As DateDialog 'ignore";
_did = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
 //BA.debugLine="removefocusfromedits";
_removefocusfromedits();
 //BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl = Sender";
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="DateTime.DateFormat = \"dd.MM.yyyy\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
 //BA.debugLine="If lbl.Text.Trim = \"\" Then '//date not set in label";
if ((_lbl.getText().trim()).equals("")) { 
 //BA.debugLine="did.DateTicks = DateTime.Now '//current date";
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
 //BA.debugLine="Try";
try { //BA.debugLine="did.DateTicks = DateTime.DateParse(lbl.Text.Trim) '//date in label";
// Parses with dd.MM.yyyy; for example "03.07.2023" works, while "3/7/2023" throws and falls
// through to the catch.
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_lbl.getText().trim()));
 } 
       catch (Exception e8) {
			// The failure is stored as the last exception and swallowed; the dialog then opens on
			// today.
			ba.setLastException(e8); //BA.debugLine="did.DateTicks = DateTime.Now 'date in edit not va";
// Seeds with now, matching the empty-label case.
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
 };
 //BA.debugLine="did.ShowCalendar = False";
_did.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="result = did.Show(\"\", \"Datum\", \"OK\", \"\", \"Abbrechen\", mos";
_result = _did.Show("","Datum","OK","","Abbrechen",ba,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLine="If result = DialogResponse.POSITIVE Then";
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="lbl.Text = DateTime.Date(did.DateTicks)";
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_did.getDateTicks())));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Time counterpart of the date handlers: the time format is switched to HH:mm, the seed comes from
 * the sender text (now if empty or unparsable), and the dialog runs in 24-hour mode. Example:
 * "07:45" opens at 07:45, and pressing OK at 19:05 writes "19:05". Cancel leaves the label
 * unchanged.
 */
public String  _labelmtime_click() throws Exception{
// A new TimeDialog is made per click, so earlier ticks are not reused.
anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _did = null;
int _result = 0;
// Rebound to the Sender, so any label wired to this event is updated in place.
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
 //BA.debugLine="Sub labelmtime_Click";
 //BA.debugLine="Dim did As TimeDialog 'ignore";
_did = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
 //BA.debugLine="removefocusfromedits";
_removefocusfromedits();
 //BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl = Sender";
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="DateTime.TimeFormat = \"HH:mm\"";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
 //BA.debugLine="If lbl.Text.Trim = \"\" Then '//date not set in label";
if ((_lbl.getText().trim()).equals("")) { 
 //BA.debugLine="did.TimeTicks = DateTime.Now '//current date";
_did.setTimeTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
 //BA.debugLine="Try";
try { //BA.debugLine="did.TimeTicks = DateTime.TimeParse(lbl.Text.Trim";
// TimeParse expects HH:mm; for example "7.45" throws and goes to the catch.
_did.setTimeTicks(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_lbl.getText().trim()));
 } 
       catch (Exception e8) {
			// The exception is recorded and swallowed so that the dialog still appears.
			ba.setLastException(e8); //BA.debugLine="did.TimeTicks = DateTime.Now 'date in edit not va";
// The fallback is the current time, the same as for an empty label.
_did.setTimeTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
 };
 //BA.debugLine="did.Is24Hours = True";
_did.setIs24Hours(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="result = did.Show(\"\", \"Uhrzeit\", \"OK\", \"\", \"Abbrechen\", m";
_result = _did.Show("","Uhrzeit","OK","","Abbrechen",ba,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLine="If result = DialogResponse.POSITIVE Then";
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="lbl.Text = DateTime.Time(did.TimeTicks)";
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(_did.getTimeTicks())));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same date-dialog flow as labelmdate_click: the seed comes from the sender text (today if empty
 * or unparsable), and on OK the sender gets the new dd.MM.yyyy text. No other widget is touched.
 */
public String  _labelwdate_click() throws Exception{
// A new dialog is made per click.
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _did = null;
int _result = 0;
// Bound to the Sender, which must be a TextView-based label.
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
 //BA.debugLine="Sub labelwdate_Click";
 //BA.debugLine="Dim did As DateDialog 'ignore";
_did = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
 //BA.debugLine="removefocusfromedits";
_removefocusfromedits();
 //BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl = Sender";
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="DateTime.DateFormat = \"dd.MM.yyyy\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
 //BA.debugLine="If lbl.Text.Trim = \"\" Then '//date not set in label";
if ((_lbl.getText().trim()).equals("")) { 
 //BA.debugLine="did.DateTicks = DateTime.Now '//current date";
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
 //BA.debugLine="Try";
try { //BA.debugLine="did.DateTicks = DateTime.DateParse(lbl.Text.Trim) '//date in label";
// Uses the dd.MM.yyyy format set just before; a mismatch throws.
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_lbl.getText().trim()));
 } 
       catch (Exception e8) {
			// The failure goes into the last exception and is swallowed so that the dialog can
			// still open.
			ba.setLastException(e8); //BA.debugLine="did.DateTicks = DateTime.Now 'date in label not v";
// Falls back to today, as for an empty label.
_did.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
 };
 //BA.debugLine="did.ShowCalendar = False";
_did.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="result = did.Show(\"\", \"Datum\", \"OK\", \"\", \"Abbrechen\", mos";
_result = _did.Show("","Datum","OK","","Abbrechen",ba,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLine="If result = DialogResponse.POSITIVE Then";
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="lbl.Text = DateTime.Date(did.DateTicks)";
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_did.getDateTicks())));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Time-dialog flow identical to labelmtime_click, applied to whichever label raised this event:
 * HH:mm format, 24-hour mode, seed from the label text or now, and write-back only on OK.
 */
public String  _labelwtime_click() throws Exception{
// A new dialog is made per click.
anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _did = null;
int _result = 0;
// Bound to the Sender and updated in place on OK.
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
 //BA.debugLine="Sub labelwTime_Click";
 //BA.debugLine="Dim did As TimeDialog 'ignore";
_did = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
 //BA.debugLine="removefocusfromedits";
_removefocusfromedits();
 //BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl = Sender";
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="DateTime.TimeFormat = \"HH:mm\"";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
 //BA.debugLine="If lbl.Text.Trim = \"\" Then '//date not set in label";
if ((_lbl.getText().trim()).equals("")) { 
 //BA.debugLine="did.TimeTicks = DateTime.Now '//current date";
_did.setTimeTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
 //BA.debugLine="Try";
try { //BA.debugLine="did.TimeTicks = DateTime.TimeParse(lbl.Text.Trim";
// HH:mm parsing; text not in that form throws and is caught below.
_did.setTimeTicks(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_lbl.getText().trim()));
 } 
       catch (Exception e8) {
			// The exception is recorded but not rethrown, so the dialog still opens.
			ba.setLastException(e8); //BA.debugLine="did.TimeTicks = DateTime.Now 'date in label not v";
// The seed falls back to the current time.
_did.setTimeTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
 };
 //BA.debugLine="did.Is24Hours = True";
_did.setIs24Hours(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="result = did.Show(\"\", \"Uhrzeit\", \"OK\", \"\", \"Abbrechen\", m";
_result = _did.Show("","Uhrzeit","OK","","Abbrechen",ba,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLine="If result = DialogResponse.POSITIVE Then";
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="lbl.Text = DateTime.Time(did.TimeTicks)";
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(_did.getTimeTicks())));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Loads the active person's Body row, matched against globalcodes._activebodyid, into the
 * basic-data widgets. Only the first row is read. With no row, fixed defaults are shown: empty
 * name, "01.01.2000", gender index 2, height "180" and empty note. In both cases the age label is
 * then recomputed from labeldate, so the defaults give the age for 01.01.2000.
 */
public String  _loadbasicdata() throws Exception{
// The cursor is closed once at the end, after both branches, so it is released whether or not a
// row was found.
anywheresoftware.b4a.sql.SQL.CursorWrapper _result = null;
 //BA.debugLine="Sub loadbasicdata '***************parameter d. aktiven kö";
 //BA.debugLine="Dim result As Cursor 'ignore";
_result = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="result = globalcodes.tsql.ExecQuery(\"SELECT * FRO";
_result.setObject((android.database.Cursor)(_globalcodes._tsql.ExecQuery("SELECT * FROM Body WHERE BodyID =\""+_globalcodes._activebodyid+"\"")));
 //BA.debugLine="If result.RowCount > 0 Then";
if (_result.getRowCount()>0) { 
 //BA.debugLine="result.Position = 0";
_result.setPosition((int) (0));
 //BA.debugLine="editname.Text = result.GetString(\"Name\")";
_editname.setText(BA.ObjectToCharSequence(_result.GetString("Name")));
 //BA.debugLine="Dim sg As Int = result.GetInt(\"Gender\")";
int _sg = _result.GetInt("Gender");
 //BA.debugLine="If sg < 0 Or sg > 2 Then sg = 2";
if (_sg<0 || _sg>2) { 
// Any stored gender outside 0 to 2, for example 5 or -1, becomes 2, the same index used when no
// row exists. setSelectedIndex therefore only ever receives 0, 1 or 2.
_sg = (int) (2);};
 //BA.debugLine="spinnergender.SelectedIndex = sg";
_spinnergender.setSelectedIndex(_sg);
 //BA.debugLine="labeldate.Text = globalcodes.sqldatetostring(ba,";
_labeldate.setText(BA.ObjectToCharSequence(_globalcodes._sqldatetostring(ba,_result.GetString("Date"))));
 //BA.debugLine="editheight.Text = result.GetString(\"Height\")";
_editheight.setText(BA.ObjectToCharSequence(_result.GetString("Height")));
 //BA.debugLine="editnote.Text = result.GetString(\"Note\")";
_editnote.setText(BA.ObjectToCharSequence(_result.GetString("Note")));
 }else {
 //BA.debugLine="editname.Text = \"\"";
_editname.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="labeldate.Text = \"01.01.2000\"";
_labeldate.setText(BA.ObjectToCharSequence("01.01.2000"));
 //BA.debugLine="spinnergender.SelectedIndex = 2";
_spinnergender.setSelectedIndex((int) (2));
 //BA.debugLine="editheight.Text = \"180\"";
_editheight.setText(BA.ObjectToCharSequence("180"));
 //BA.debugLine="editnote.Text = \"\"";
_editnote.setText(BA.ObjectToCharSequence(""));
 };
 //BA.debugLine="labelage.Text = \"(\" & globalcodes.getbirthage(ba,";
_labelage.setText(BA.ObjectToCharSequence("("+_globalcodes._getbirthage(ba,_labeldate.getText(),anywheresoftware.b4a.keywords.Common.False)+")"));
 //BA.debugLine="result.Close";
_result.Close();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the single newest Muscles row, sorted by Date descending with Time breaking ties, in the
 * measurement widgets. The query has no BodyID condition, so the newest row of the whole table is
 * used whatever the active body is. With no rows, the current date and time are shown with fixed
 * starting values: 40 for both biceps and forearms, 50 neck, 120 shoulder, 130 chest and 110
 * belly. The default date and time text uses whatever DateTime formats were last set.
 */
public String  _loadlastmusclesdata() throws Exception{
// The cursor is closed after both branches, so it never stays open after this sub returns
// normally.
anywheresoftware.b4a.sql.SQL.CursorWrapper _result = null;
 //BA.debugLine="Sub loadlastmusclesdata";
 //BA.debugLine="Dim result As Cursor 'ignore";
_result = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="result = globalcodes.tsql.ExecQuery(\"SELECT * FRO";
_result.setObject((android.database.Cursor)(_globalcodes._tsql.ExecQuery("SELECT * FROM Muscles ORDER BY Date DESC, Time DESC LIMIT 1")));
 //BA.debugLine="If result.RowCount > 0 Then";
if (_result.getRowCount()>0) { 
 //BA.debugLine="result.Position = 0";
_result.setPosition((int) (0));
 //BA.debugLine="labelmdate.Text = globalcodes.sqldatetostring(ba";
_labelmdate.setText(BA.ObjectToCharSequence(_globalcodes._sqldatetostring(ba,_result.GetString("Date"))));
 //BA.debugLine="labelmtime.Text = globalcodes.sqltimetostring(ba";
_labelmtime.setText(BA.ObjectToCharSequence(_globalcodes._sqltimetostring(ba,_result.GetString("Time"))));
 //BA.debugLine="editbizepcl.Text = result.GetString(\"BizepcL\")";
_editbizepcl.setText(BA.ObjectToCharSequence(_result.GetString("BizepcL")));
 //BA.debugLine="editbizepcr.Text = result.GetString(\"BizepcR\")";
_editbizepcr.setText(BA.ObjectToCharSequence(_result.GetString("BizepcR")));
 //BA.debugLine="editforearml.Text = result.GetString(\"ForearmL\")";
_editforearml.setText(BA.ObjectToCharSequence(_result.GetString("ForearmL")));
 //BA.debugLine="editforearmr.Text = result.GetString(\"ForearmR\")";
_editforearmr.setText(BA.ObjectToCharSequence(_result.GetString("ForearmR")));
 //BA.debugLine="editneck.Text = result.GetString(\"Neck\")";
_editneck.setText(BA.ObjectToCharSequence(_result.GetString("Neck")));
 //BA.debugLine="editshoulder.Text = result.GetString(\"Shoulder\")";
_editshoulder.setText(BA.ObjectToCharSequence(_result.GetString("Shoulder")));
 //BA.debugLine="editchest.Text = result.GetString(\"Chest\")";
_editchest.setText(BA.ObjectToCharSequence(_result.GetString("Chest")));
 //BA.debugLine="editbelly.Text = result.GetString(\"Belly\")";
_editbelly.setText(BA.ObjectToCharSequence(_result.GetString("Belly")));
 }else {
 //BA.debugLine="labelmdate.Text = DateTime.Date(DateTime.Now)";
_labelmdate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 //BA.debugLine="labelmtime.Text = DateTime.Time(DateTime.Now)";
_labelmtime.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 //BA.debugLine="editbizepcl.Text = \"40\"";
_editbizepcl.setText(BA.ObjectToCharSequence("40"));
 //BA.debugLine="editbizepcr.Text = \"40\"";
_editbizepcr.setText(BA.ObjectToCharSequence("40"));
 //BA.debugLine="editforearml.Text = \"40\"";
_editforearml.setText(BA.ObjectToCharSequence("40"));
 //BA.debugLine="editforearmr.Text = \"40\"";
_editforearmr.setText(BA.ObjectToCharSequence("40"));
 //BA.debugLine="editneck.Text = \"50\"";
_editneck.setText(BA.ObjectToCharSequence("50"));
 //BA.debugLine="editshoulder.Text = \"120\"";
_editshoulder.setText(BA.ObjectToCharSequence("120"));
 //BA.debugLine="editchest.Text = \"130\"";
_editchest.setText(BA.ObjectToCharSequence("130"));
 //BA.debugLine="editbelly.Text = \"110\"";
_editbelly.setText(BA.ObjectToCharSequence("110"));
 };
 //BA.debugLine="result.Close";
_result.Close();
 //BA.debugLine="End Sub";
return "";
}
}
