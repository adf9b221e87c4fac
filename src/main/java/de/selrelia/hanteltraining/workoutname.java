/*
 * Builds and runs an overlay panel for editing and saving the active workout's name and
 * description. Initialize must run first. It sets up the runtime object and class globals, creates
 * the labels, edit fields and buttons, lays them out in a panel centred vertically on the
 * activity, and leaves the panel hidden. Show fills the fields from the Workouts table for
 * globalcodes.activeworkoutid and fades the panel in. OK writes the fields back with an UPDATE and
 * tells Main, while Cancel only asks Main to react. Hide fades the panel out, and the
 * animation-end handler then makes it invisible.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance dispatches its events through the BA object created in innerInitialize. Event subs
 * such as _buttonok_click are looked up in the sub map built from this class's methods.
 */
public class workoutname extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The map of this class's sub methods is static, so the first instance builds it once and
     * every later instance reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is created only on the first call for an instance, so calling Initialize
        // again keeps the same one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.workoutname");
            // Only the first instance loads the sub map. Later instances already pass the filled
            // static map into their BA at creation.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which resets every view, animation and reference
        // field to a new empty object. That is why Initialize calls this before touching any of
        // them, and why a second Initialize replaces the views built by the first. When the
        // shell-mode check holds, the method is invoked by reflection; otherwise it runs through
        // the raised class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", de.selrelia.hanteltraining.workoutname.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelworkoutname = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _buttoncancel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelworkoutname = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _editworkoutname = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelworkoutdesc = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _editworkoutdesc = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _buttonok = null;
    public anywheresoftware.b4a.objects.IME _ime1 = null;
    public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _access = null;
    public Object _amodule = null;
    public String _aeventname = "";
    /**
     * Holds the activity passed to Initialize; the panel is added to that activity there.
     */
    public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
    /**
     * The fade-in is started by Show; the fade-out below is started by Hide, and its end event
     * hides the panel.
     */
    public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
    public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
    public b4a.example.dateutils _dateutils = null;
    public de.selrelia.hanteltraining.main _main = null;
    public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
    public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
    public de.selrelia.hanteltraining.charts _charts = null;
    public de.selrelia.hanteltraining.starter _starter = null;
/**
 * Runs when the fade-out started by Hide finishes; the animation was initialized with the event
 * prefix "aOutAnimation". Until this runs, IsVisible still reports true, so a Show during the 200
 * ms fade finds the panel visible and does not reload the fields.
 */
public String  _aoutanimation_animationend() throws Exception{
 //BA.debugLine="Private Sub aOutAnimation_AnimationEnd";
 //BA.debugLine="PanelWorkoutName.Visible=False";
_panelworkoutname.setVisible(__c.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Does not hide the panel here. The reaction to cancelling is left to Main's WorkoutNameHide sub,
 * and nothing is written to the database.
 */
public String  _buttoncancel_click() throws Exception{
 //BA.debugLine="Sub ButtonCancel_Click";
 //BA.debugLine="CallSub(Main,\"WorkoutNameHide\")";
__c.CallSubNew(ba,(Object)(_main.getObject()),"WorkoutNameHide");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Focus is cleared and the keyboard hidden before saving. Hide then runs whether or not
 * SaveWorkout succeeded, because SaveWorkout reports a failure with a message box instead of
 * throwing.
 */
public String  _buttonok_click() throws Exception{
 //BA.debugLine="Sub ButtonOK_Click";
 //BA.debugLine="RemoveFocusFromEdits";
_removefocusfromedits();
 //BA.debugLine="SaveWorkout";
_saveworkout();
 //BA.debugLine="Hide";
_hide();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Gives every view, animation and reference field a fresh, unattached object and clears the event
 * name. Initialize then attaches and configures these instances, so anything held before this runs
 * is dropped.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Private PanelWorkoutName As Panel";
_panelworkoutname = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private ButtonCancel As Button";
_buttoncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private LabelWorkoutName As Label";
_labelworkoutname = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private EditWorkoutName As EditText";
_editworkoutname = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private LabelWorkoutDesc As Label";
_labelworkoutdesc = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private EditWorkoutDesc As EditText";
_editworkoutdesc = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private ButtonOK As Button";
_buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim IME1 As IME";
_ime1 = new anywheresoftware.b4a.objects.IME();
 //BA.debugLine="Dim access As Accessibility2";
_access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
 //BA.debugLine="Private aModule As Object 'reference to the calling module";
_amodule = new Object();
 //BA.debugLine="Private aEventName As String 'the event name";
_aeventname = "";
 //BA.debugLine="Private aActivity As Activity 'describes the (mai";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
 //BA.debugLine="Private aInAnimation As Animation 'for animation";
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLine="Private aOutAnimation As Animation";
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Passes the new focus state to globalcodes.SetEditFocus, the same helper RemoveFocusFromEdits
 * uses to clear focus.
 */
public String  _editworkoutdesc_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Private Sub EditWorkoutDesc_FocusChanged(HasFocus";
 //BA.debugLine="SetEditFocus(EditWorkoutDesc,HasFocus)";
_globalcodes._seteditfocus(ba,_editworkoutdesc,_hasfocus);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same as the description field: the focus state goes to globalcodes.SetEditFocus for the name
 * field.
 */
public String  _editworkoutname_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Sub EditWorkoutName_FocusChanged(HasFocus As Bool";
 //BA.debugLine="SetEditFocus(EditWorkoutName,HasFocus)";
_globalcodes._seteditfocus(ba,_editworkoutname,_hasfocus);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Does nothing when the panel is already hidden. Otherwise it drops focus and the keyboard, then
 * starts the 200 ms alpha fade from 1 to 0. Visible is set to False only in
 * aOutAnimation_AnimationEnd.
 */
public String  _hide() throws Exception{
 //BA.debugLine="Sub Hide";
 //BA.debugLine="If IsVisible Then";
if (_isvisible()) { 
 //BA.debugLine="RemoveFocusFromEdits";
_removefocusfromedits();
 //BA.debugLine="aOutAnimation.Start(PanelWorkoutName)";
_aoutanimation.Start((android.view.View)(_panelworkoutname.getObject()));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * The event name given to each Initialize call below binds that view or animation to the matching
 * _click, _focuschanged or _animationend sub in this class.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _left,int _top) throws Exception{
// Must come first, because it runs class globals, which creates the wrapper objects that are
// initialized next.
innerInitialize(_ba);
// Holds one row height: the height globalcodes reports for a label at the toolbar text size, plus
// 4 dip. Every vertical position inside the panel is a multiple of it.
int _y = 0;
// Holds the total panel height of seven rows. The panel sits 20 px from the left and is as wide as
// the screen minus 40. Its top is half the screen height minus half this size, which centres it
// vertically.
int _size = 0;
 //BA.debugLine="Sub Initialize (Activity As Activity, Module As O";
 //BA.debugLine="aModule = Module";
_amodule = _module;
 //BA.debugLine="aEventName = EventName";
_aeventname = _eventname;
 //BA.debugLine="aActivity = Activity 'we have a strong referenc";
_aactivity = _activity;
 //BA.debugLine="ButtonCancel.Initialize(\"ButtonCancel\")";
_buttoncancel.Initialize(ba,"ButtonCancel");
 //BA.debugLine="PanelWorkoutName.Initialize(\"PanelWorkoutName\")";
_panelworkoutname.Initialize(ba,"PanelWorkoutName");
 //BA.debugLine="ButtonOK.Initialize(\"ButtonOK\")";
_buttonok.Initialize(ba,"ButtonOK");
 //BA.debugLine="LabelWorkoutName.Initialize(\"LabelWorkoutName\")";
_labelworkoutname.Initialize(ba,"LabelWorkoutName");
 //BA.debugLine="EditWorkoutName.Initialize(\"EditWorkoutName\")";
_editworkoutname.Initialize(ba,"EditWorkoutName");
 //BA.debugLine="LabelWorkoutDesc.Initialize(\"LabelWorkoutDesc\")";
_labelworkoutdesc.Initialize(ba,"LabelWorkoutDesc");
 //BA.debugLine="EditWorkoutDesc.Initialize(\"EditWorkoutDesc\")";
_editworkoutdesc.Initialize(ba,"EditWorkoutDesc");
 //BA.debugLine="aInAnimation.InitializeAlpha(\"aInAnimation\",0,1)";
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
 //BA.debugLine="aInAnimation.Duration = 200";
_ainanimation.setDuration((long) (200));
 //BA.debugLine="aInAnimation.RepeatCount = 0";
_ainanimation.setRepeatCount((int) (0));
 //BA.debugLine="aOutAnimation.InitializeAlpha(\"aOutAnimation\",1,";
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
 //BA.debugLine="aOutAnimation.Duration = 200";
_aoutanimation.setDuration((long) (200));
 //BA.debugLine="aOutAnimation.RepeatCount = 0";
_aoutanimation.setRepeatCount((int) (0));
 //BA.debugLine="Dim y,size As Int";
_y = 0;
// Example: with y=50 on a 1000-pixel-tall screen, size is 350 and the panel top is 500-175=325.
// Inside, the name label, name field, description label and description field sit at tops 40, 90,
// 140 and 190, each y high and 80 narrower than the panel. The OK button, a 50 dip square, sits at
// top 250, and Cancel is a toolbar-height square in the panel's top right corner.
_size = 0;
 //BA.debugLine="y=globalcodes.GetLabelHeightFromTextSize(PanelWo";
_y = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panelworkoutname.getObject())),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4));
 //BA.debugLine="size=y*7";
_size = (int) (_y*7);
 //BA.debugLine="Activity.AddView(PanelWorkoutName,20,PerYToCurre";
_activity.AddView((android.view.View)(_panelworkoutname.getObject()),(int) (20),(int) (__c.PerYToCurrent((float) (100),ba)/(double)2-_size/(double)2),(int) (__c.PerXToCurrent((float) (100),ba)-40),_size);
 //BA.debugLine="PanelWorkoutName.Color=Colors.RGB(38,37,42) 'Colo";
_panelworkoutname.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 //BA.debugLine="globalcodes.SetButtonImages(ButtonCancel,\"cancel.";
_globalcodes._setbuttonimages(ba,_buttoncancel,"cancel.png","cancel_press.png");
 //BA.debugLine="PanelWorkoutName.AddView(ButtonCancel,PanelWorkou";
_panelworkoutname.AddView((android.view.View)(_buttoncancel.getObject()),(int) (_panelworkoutname.getWidth()-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
 //BA.debugLine="ButtonCancel.TextColor=Colors.RGB(189,189,189)";
_buttoncancel.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
 //BA.debugLine="ButtonCancel.TYPEFACE=globalcodes.myFontStandard";
_buttoncancel.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
 //BA.debugLine="ButtonCancel.TEXTSIZE=14";
_buttoncancel.setTextSize((float) (14));
 //BA.debugLine="ButtonCancel.Gravity=Bit.Or(Gravity.CENTER_HORIZ";
_buttoncancel.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLine="ButtonCancel.Text=\"\"";
_buttoncancel.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="PanelWorkoutName.AddView(LabelWorkoutName,40,40,P";
_panelworkoutname.AddView((android.view.View)(_labelworkoutname.getObject()),(int) (40),(int) (40),(int) (_panelworkoutname.getWidth()-80),_y);
 //BA.debugLine="LabelWorkoutName.TextColor=Colors.RGB(189,189,189";
_labelworkoutname.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
 //BA.debugLine="LabelWorkoutName.TYPEFACE=globalcodes.myFontStand";
_labelworkoutname.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
 //BA.debugLine="LabelWorkoutName.TEXTSIZE=globalcodes.toobarTextS";
_labelworkoutname.setTextSize(_globalcodes._toobartextsize);
 //BA.debugLine="LabelWorkoutName.Gravity=Bit.Or(Gravity.LEFT,Grav";
_labelworkoutname.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLine="LabelWorkoutName.Text=\"Training Name:\"";
_labelworkoutname.setText(BA.ObjectToCharSequence("Training Name:"));
 //BA.debugLine="PanelWorkoutName.AddView(EditWorkoutName,40,40+y,";
_panelworkoutname.AddView((android.view.View)(_editworkoutname.getObject()),(int) (40),(int) (40+_y),(int) (_panelworkoutname.getWidth()-80),_y);
 //BA.debugLine="EditWorkoutName.TextColor=Colors.RGB(38,166,154)";
_editworkoutname.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
 //BA.debugLine="EditWorkoutName.Color=Colors.RGB(38,37,42)";
_editworkoutname.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 //BA.debugLine="EditWorkoutName.TYPEFACE=globalcodes.myFontStanda";
_editworkoutname.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
 //BA.debugLine="EditWorkoutName.TEXTSIZE=globalcodes.toobarTextSi";
_editworkoutname.setTextSize(_globalcodes._toobartextsize);
 //BA.debugLine="EditWorkoutName.InputType = EditWorkoutName.INPUT";
_editworkoutname.setInputType(_editworkoutname.INPUT_TYPE_TEXT);
 //BA.debugLine="EditWorkoutName.SingleLine=True";
_editworkoutname.setSingleLine(__c.True);
 //BA.debugLine="EditWorkoutName.Gravity=Bit.Or(Gravity.LEFT,Grav";
_editworkoutname.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLine="EditWorkoutName.Text=\"Hanteltraining\"";
_editworkoutname.setText(BA.ObjectToCharSequence("Hanteltraining"));
 //BA.debugLine="SetEditFocus(EditWorkoutName,False)";
_globalcodes._seteditfocus(ba,_editworkoutname,__c.False);
 //BA.debugLine="PanelWorkoutName.AddView(LabelWorkoutDesc,40,40+y";
_panelworkoutname.AddView((android.view.View)(_labelworkoutdesc.getObject()),(int) (40),(int) (40+_y*2),(int) (_panelworkoutname.getWidth()-80),_y);
 //BA.debugLine="LabelWorkoutDesc.TextColor=Colors.RGB(189,189,189";
_labelworkoutdesc.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
 //BA.debugLine="LabelWorkoutDesc.TYPEFACE=globalcodes.myFontStand";
_labelworkoutdesc.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
 //BA.debugLine="LabelWorkoutDesc.TEXTSIZE=globalcodes.toobarTextS";
_labelworkoutdesc.setTextSize(_globalcodes._toobartextsize);
 //BA.debugLine="LabelWorkoutDesc.Gravity=Bit.Or(Gravity.LEFT,Grav";
_labelworkoutdesc.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLine="LabelWorkoutDesc.Text=\"Beschreibung:\"";
_labelworkoutdesc.setText(BA.ObjectToCharSequence("Beschreibung:"));
 //BA.debugLine="PanelWorkoutName.AddView(EditWorkoutDesc,40,40+y*";
_panelworkoutname.AddView((android.view.View)(_editworkoutdesc.getObject()),(int) (40),(int) (40+_y*3),(int) (_panelworkoutname.getWidth()-80),_y);
 //BA.debugLine="EditWorkoutDesc.TextColor=Colors.RGB(38,166,154)";
_editworkoutdesc.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
 //BA.debugLine="EditWorkoutDesc.Color=Colors.RGB(38,37,42)";
_editworkoutdesc.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 //BA.debugLine="EditWorkoutDesc.TYPEFACE=globalcodes.myFontStanda";
_editworkoutdesc.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
 //BA.debugLine="EditWorkoutDesc.TEXTSIZE=globalcodes.toobarTextSi";
_editworkoutdesc.setTextSize(_globalcodes._toobartextsize);
 //BA.debugLine="EditWorkoutDesc.InputType = EditWorkoutName.INPUT";
_editworkoutdesc.setInputType(_editworkoutname.INPUT_TYPE_TEXT);
 //BA.debugLine="EditWorkoutDesc.SingleLine=True";
_editworkoutdesc.setSingleLine(__c.True);
 //BA.debugLine="EditWorkoutDesc.Gravity=Bit.Or(Gravity.LEFT,Grav";
_editworkoutdesc.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLine="EditWorkoutDesc.Text=\"Krafttraining und Ausdauer\"";
_editworkoutdesc.setText(BA.ObjectToCharSequence("Krafttraining und Ausdauer"));
 //BA.debugLine="SetEditFocus(EditWorkoutDesc,False)";
_globalcodes._seteditfocus(ba,_editworkoutdesc,__c.False);
 //BA.debugLine="globalcodes.SetButtonImages(ButtonOK,\"ok_round.p";
_globalcodes._setbuttonimages(ba,_buttonok,"ok_round.png","ok_round_press.png");
 //BA.debugLine="PanelWorkoutName.AddView(ButtonOK,PerXToCurrent(5";
_panelworkoutname.AddView((android.view.View)(_buttonok.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (25))),(int) (_y*5),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
 //BA.debugLine="ButtonOK.TextColor=Colors.RGB(189,189,189)";
_buttonok.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
 //BA.debugLine="ButtonOK.TYPEFACE=globalcodes.myFontStandard";
_buttonok.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
 //BA.debugLine="ButtonOK.TEXTSIZE=14";
_buttonok.setTextSize((float) (14));
 //BA.debugLine="ButtonOK.Gravity=Bit.Or(Gravity.CENTER_HORIZONTAL";
_buttonok.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLine="ButtonOK.Text=\"\"";
_buttonok.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="PanelWorkoutName.Visible=False";
_panelworkoutname.setVisible(__c.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Reflects only the panel's Visible flag, which stays True through Hide's fade-out until the
 * animation-end handler clears it.
 */
public boolean  _isvisible() throws Exception{
 //BA.debugLine="Sub IsVisible As Boolean";
 //BA.debugLine="Return PanelWorkoutName.Visible";
return _panelworkoutname.getVisible();
}
/**
 * Reads the first matching Workouts row for globalcodes.activeworkoutid into the two fields. When
 * no row matches, the fields get the same default name and description that Initialize sets, so
 * text from an earlier showing is not left behind. The cursor is closed after either branch.
 */
public String  _loadworkout() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _query = "";
 //BA.debugLine="Sub LoadWorkout";
 //BA.debugLine="Dim rs As Cursor";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="Dim Query As String";
_query = "";
 //BA.debugLine="Query=\"SELECT * FROM Workouts WHERE WorkoutID=\"&";
_query = "SELECT * FROM Workouts WHERE WorkoutID=\""+_globalcodes._activeworkoutid+"\"";
 //BA.debugLine="rs=globalcodes.tSQL.ExecQuery(Query)";
_rs.setObject((android.database.Cursor)(_globalcodes._tsql.ExecQuery(_query)));
 //BA.debugLine="If rs.RowCount > 0 Then";
if (_rs.getRowCount()>0) { 
 //BA.debugLine="rs.Position=0";
_rs.setPosition((int) (0));
 //BA.debugLine="EditWorkoutName.Text=rs.GetString(\"Name\")";
_editworkoutname.setText(BA.ObjectToCharSequence(_rs.GetString("Name")));
 //BA.debugLine="EditWorkoutDesc.Text=rs.GetString(\"Description\")";
_editworkoutdesc.setText(BA.ObjectToCharSequence(_rs.GetString("Description")));
 }else {
 //BA.debugLine="EditWorkoutName.Text=\"Hanteltraining\"";
_editworkoutname.setText(BA.ObjectToCharSequence("Hanteltraining"));
 //BA.debugLine="EditWorkoutDesc.Text=\"Krafttraining und Ausdauer";
_editworkoutdesc.setText(BA.ObjectToCharSequence("Krafttraining und Ausdauer"));
 };
 //BA.debugLine="rs.Close";
_rs.Close();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the panel background clears focus from both fields and hides the keyboard.
 */
public String  _panelworkoutname_click() throws Exception{
 //BA.debugLine="Sub PanelWorkoutName_Click";
 //BA.debugLine="RemoveFocusFromEdits";
_removefocusfromedits();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Unfocuses both fields through globalcodes.SetEditFocus and hides the soft keyboard. Show, Hide,
 * OK and panel taps all go through here.
 */
public String  _removefocusfromedits() throws Exception{
 //BA.debugLine="Sub RemoveFocusFromEdits";
 //BA.debugLine="SetEditFocus(EditWorkoutName,False)";
_globalcodes._seteditfocus(ba,_editworkoutname,__c.False);
 //BA.debugLine="SetEditFocus(EditWorkoutDesc,False)";
_globalcodes._seteditfocus(ba,_editworkoutdesc,__c.False);
 //BA.debugLine="IME1.HideKeyboard";
_ime1.HideKeyboard(ba);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Writes both field texts to the Workouts row of globalcodes.activeworkoutid and always sets Type
 * to '0'.
 */
public String  _saveworkout() throws Exception{
String _name = "";
String _desc = "";
String _query = "";
 //BA.debugLine="Sub SaveWorkout";
 //BA.debugLine="Dim Name,Desc,Query As String";
_name = "";
_desc = "";
_query = "";
 //BA.debugLine="Name=EditWorkoutName.Text";
_name = _editworkoutname.getText();
 //BA.debugLine="Desc=EditWorkoutDesc.Text";
_desc = _editworkoutdesc.getText();
 //BA.debugLine="Query=\"UPDATE Workouts SET Name=?,Description=?,";
_query = "UPDATE Workouts SET Name=?,Description=?,Type='0' WHERE WorkoutID='"+_globalcodes._activeworkoutid+"'";
 //BA.debugLine="Try";
try { //BA.debugLine="globalcodes.tSQL.ExecNonQuery2(Query,Array As Object(Name,Desc))";
// Name and description are bound to the two ? parameters, in that order. An UPDATE that matches no
// row does not throw, so in that case the success toast and the WorkoutNameUpdate call to Main
// still happen.
_globalcodes._tsql.ExecNonQuery2(_query,__c.ArrayToList(new Object[]{(Object)(_name),(Object)(_desc)}));
 //BA.debugLine="ToastMessageShow(\"Training wurde gespeichert\", F";
__c.ToastMessageShow(BA.ObjectToCharSequence("Training wurde gespeichert"),__c.False);
 //BA.debugLine="CallSub(Main,\"WorkoutNameUpdate\")";
__c.CallSubNew(ba,(Object)(_main.getObject()),"WorkoutNameUpdate");
 } 
       catch (Exception e9) {
			// Any exception from the update, the toast or the call to Main lands here. It is
			// stored as the last exception and reported only by a message box, so Main is not told
			// and ButtonOK_Click goes on to Hide.
			ba.setLastException(e9); //BA.debugLine="Msgbox(\"Training wurde nicht gespeichert!\",\"Fehle";
__c.Msgbox(BA.ObjectToCharSequence("Training wurde nicht gespeichert!"),BA.ObjectToCharSequence("Fehler"),ba);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Always raises the panel above its siblings. The reload, focus reset and 200 ms fade-in from
 * alpha 0 to 1 happen only while the panel is hidden, so repeated calls while it is shown keep any
 * edits. Visible is set before LoadWorkout runs.
 */
public String  _show() throws Exception{
 //BA.debugLine="Sub Show";
 //BA.debugLine="PanelWorkoutName.BringToFront";
_panelworkoutname.BringToFront();
 //BA.debugLine="If IsVisible = False Then";
if (_isvisible()==__c.False) { 
 //BA.debugLine="PanelWorkoutName.Visible=True";
_panelworkoutname.setVisible(__c.True);
 //BA.debugLine="LoadWorkout";
_loadworkout();
 //BA.debugLine="RemoveFocusFromEdits";
_removefocusfromedits();
 //BA.debugLine="aInAnimation.Start(PanelWorkoutName)";
_ainanimation.Start((android.view.View)(_panelworkoutname.getObject()));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles no sub directly. It records the sender in BA.senderHolder and returns SubNotFound for
 * every name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
