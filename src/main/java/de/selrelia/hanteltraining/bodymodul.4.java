/*
 * Runs a body-data screen: a scrollable panel with basic profile fields, the latest weight entry
 * and muscle girths, kept in the Body, Weights and Muscles tables through the shared connection
 * globalcodes._tsql. _show brings the panel forward and, only if it was hidden, reloads every
 * section. Each save method reads the fields, writes a row keyed by globalcodes._activebodyid,
 * shows a toast and reloads its section. The basic and weight saves also call GetHomeStateData on
 * main. A database error shows a message box and is not thrown on.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class bodymodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbody = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewbody = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editname = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnergender = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editheight = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editnote = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwtime = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editwweight = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmtime = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editbizepcl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editbizepcr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editforearml = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editforearmr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editneck = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editshoulder = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editchest = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editbelly = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;

/**
 * Fills the weight section from the newest Weights row, sorted by Date and then Time descending so
 * the latest time on the latest day wins. With no rows it shows the current date and time and a
 * weight of 100.0. It always ends with _bmiupdate, so that call sees the weight now on screen.
 */
public String  _loadlastweightdata() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), globalcodes._tsql.ExecQuery("SELECT * FROM Weights ORDER BY Date DESC, Time DESC LIMIT 1"));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_labelwdate.setText(BA.ObjectToCharSequence(globalcodes._sqldatetostring(ba,_c.GetString("Date"))));
_labelwtime.setText(BA.ObjectToCharSequence(globalcodes._sqltimetostring(ba,_c.GetString("Time"))));
try {
// Formats with at least one integer digit, at most and at least one decimal and grouping, so a
// stored 82 shows as "82.0" and 82.4 as "82.4".
_editwweight.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_c.GetDouble("Weight"),(int) (1),(int) (1),(int) (1),__c.True)));
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
// the stored value is not numeric, show it as it is
_editwweight.setText(BA.ObjectToCharSequence(_c.GetString("Weight")));
 };
 }else {
_labelwdate.setText(BA.ObjectToCharSequence(__c.DateTime.Date(__c.DateTime.getNow())));
_labelwtime.setText(BA.ObjectToCharSequence(__c.DateTime.Time(__c.DateTime.getNow())));
_editwweight.setText(BA.ObjectToCharSequence("100.0"));
 };
// The cursor is closed before _bmiupdate runs, so no query stays open during that call.
_c.Close();
_bmiupdate();
return "";
}
/**
 * Tapping the basic, muscles or weight panel acts as a tap outside the edits: focus is cleared and
 * the keyboard hidden. The top panel's click does nothing.
 */
public String  _panelbasic_click() throws Exception{
_removefocusfromedits();
return "";
}
public String  _panelmuscles_click() throws Exception{
_removefocusfromedits();
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
public String  _panelweight_click() throws Exception{
_removefocusfromedits();
return "";
}
/**
 * Every EditText on the screen must be listed here. An edit field missing from this list keeps
 * focus after a panel tap.
 */
public String  _removefocusfromedits() throws Exception{
globalcodes._seteditfocus(ba,_editname,__c.False);
globalcodes._seteditfocus(ba,_editheight,__c.False);
globalcodes._seteditfocus(ba,_editnote,__c.False);
globalcodes._seteditfocus(ba,_editwweight,__c.False);
globalcodes._seteditfocus(ba,_editbizepcl,__c.False);
globalcodes._seteditfocus(ba,_editbizepcr,__c.False);
globalcodes._seteditfocus(ba,_editforearml,__c.False);
globalcodes._seteditfocus(ba,_editforearmr,__c.False);
globalcodes._seteditfocus(ba,_editneck,__c.False);
globalcodes._seteditfocus(ba,_editshoulder,__c.False);
globalcodes._seteditfocus(ba,_editchest,__c.False);
globalcodes._seteditfocus(ba,_editbelly,__c.False);
_ime1.HideKeyboard(ba);
return "";
}
/**
 * Updates the existing Body row for the active id and never inserts one. Gender is stored as the
 * spinner index, so the second entry is saved as "1". Values go in as parameters, so quotes in the
 * name or note cannot break the statement.
 */
public String  _savebasicdata() throws Exception{
String _name = "";
String _gender = "";
String _date = "";
String _height = "";
String _note = "";
String _sql = "";
_name = _editname.getText();
_gender = BA.NumberToString(_spinnergender.getSelectedIndex());
_date = globalcodes._stringtosqldate(ba,_labeldate.getText());
_height = _editheight.getText();
_note = _editnote.getText();
_sql = "UPDATE Body SET Name=?,Gender=?,Date=?,Height=?,Note=? WHERE BodyID=?";
try {
globalcodes._tsql.ExecNonQuery2(_sql,__c.ArrayToList(new Object[] {_name,_gender,_date,_height,_note,globalcodes._activebodyid}));
__c.ToastMessageShow(BA.ObjectToCharSequence("Grunddaten wurden gespeichert"),__c.False);
// Reloading the weight section runs _bmiupdate again after the height may have changed.
_loadlastweightdata();
__c.CallSubNew(ba,main.getObject(),"GetHomeStateData");
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
__c.Msgbox(BA.ObjectToCharSequence("Grunddaten wurden nicht gespeichert!"),BA.ObjectToCharSequence("Fehler"),ba);
 };
return "";
}
/**
 * Inserts a new Muscles row whose id comes from _createnewid with the prefix "MU". An empty id
 * means no id could be made, and then nothing is inserted. The girth values are stored as typed,
 * with no number check.
 */
public String  _savemusclesdata() throws Exception{
String _date = "";
String _time = "";
String _newid = "";
String _sql = "";
_date = globalcodes._stringtosqldate(ba,_labelmdate.getText());
_time = globalcodes._stringtosqltime(ba,_labelmtime.getText());
_newid = globalcodes._createnewid(ba,"MU","Muscles","MuscleID");
if ((_newid).equals("")) { 
__c.Msgbox(BA.ObjectToCharSequence("Fehler beim Erstellen einer neuen ID"),BA.ObjectToCharSequence("Muskeln"),ba);
 }else {
_sql = "INSERT INTO Muscles (MuscleID,BodyID,Date,Time,BizepcL,BizepcR,ForearmL,ForearmR,Neck,Shoulder,Chest,Belly) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
try {
globalcodes._tsql.ExecNonQuery2(_sql,__c.ArrayToList(new Object[] {_newid,globalcodes._activebodyid,_date,_time,_editbizepcl.getText(),_editbizepcr.getText(),_editforearml.getText(),_editforearmr.getText(),_editneck.getText(),_editshoulder.getText(),_editchest.getText(),_editbelly.getText()}));
__c.ToastMessageShow(BA.ObjectToCharSequence("Muskeln wurden gespeichert"),__c.False);
_loadlastmusclesdata();
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
__c.Msgbox(BA.ObjectToCharSequence("Muskeln wurden nicht gespeichert!"),BA.ObjectToCharSequence("Fehler"),ba);
 };
 };
return "";
}
/**
 * Inserts a new Weights row with an id prefixed "WG". The weight is stored as the raw text of the
 * edit, which is why the loader falls back to showing the string when it is not numeric.
 */
public String  _saveweightdata() throws Exception{
String _date = "";
String _time = "";
String _newid = "";
String _sql = "";
_date = globalcodes._stringtosqldate(ba,_labelwdate.getText());
_time = globalcodes._stringtosqltime(ba,_labelwtime.getText());
_newid = globalcodes._createnewid(ba,"WG","Weights","WeightID");
if ((_newid).equals("")) { 
__c.Msgbox(BA.ObjectToCharSequence("Fehler beim Erstellen einer neuen ID"),BA.ObjectToCharSequence("Gewicht"),ba);
 }else {
_sql = "INSERT INTO Weights (WeightID,BodyID,Date,Time,Weight) VALUES (?,?,?,?,?)";
try {
globalcodes._tsql.ExecNonQuery2(_sql,__c.ArrayToList(new Object[] {_newid,globalcodes._activebodyid,_date,_time,_editwweight.getText()}));
__c.ToastMessageShow(BA.ObjectToCharSequence("Gewicht wurde gespeichert"),__c.False);
_loadlastweightdata();
__c.CallSubNew(ba,main.getObject(),"GetHomeStateData");
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
__c.Msgbox(BA.ObjectToCharSequence("Gewicht wurde nicht gespeichert!"),BA.ObjectToCharSequence("Fehler"),ba);
 };
 };
return "";
}
public String  _show() throws Exception{
_panelbody.BringToFront();
// A repeated call while the panel is visible only brings it to the front. Scroll position and
// unsaved edits then stay as they were.
if (_isvisible()==__c.False) { 
_panelbody.setVisible(__c.True);
_scrollviewbody.setScrollPosition((int) (0));
_loadbasicdata();
_loadlastweightdata();
_loadlastmusclesdata();
_removefocusfromedits();
// The animation starts only after all sections are loaded and focus is cleared.
_ainanimation.Start((android.view.View)(_panelbody.getObject()));
 };
return "";
}
/**
 * Subs called by name resolve only BMIGRAPHHIDE. Any other name returns SubNotFound. The sender is
 * stored first so the called sub can read it.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "BMIGRAPHHIDE") ? _bmigraphhide() : BA.SubDelegator.SubNotFound;
}
}
