/*
 * Shows an overlay form for entering or editing one exercise record of the active workout, and
 * saves it to the Exersices table through the shared SQL object in globalcodes. initialize builds
 * a scroll view that holds a panel of captions, date and time labels, edit fields, three condition
 * images and an OK button, laid out in rows sized from the toolbar text size. show stores the
 * exercise id and two flags, loads the workout title and the record (or defaults taken from the
 * newest record), and fades the view in. OK saves with an INSERT or an UPDATE, then asks main to
 * refresh three views; hide fades the view out and the out-animation's end event makes it
 * invisible. _conditionindex is the state shared by the image clicks, loading and saving.
 * initialize must run before show, because show uses the views and animations it sets up.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements BA.SubDelegator so that callSub below can answer name-based calls to WorkoutNameHide
 * directly.
 */
public class workout extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance to initialize fills it by
     * reflection over this class, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per instance, so a repeated call only reruns the globals
        // reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.workout");
            // Loading the sub map happens only for the first instance, because the field is
            // static.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which replaces every field with a fresh wrapper and
        // resets the flags and _conditionindex to their defaults.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", workout.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewworkout = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelworkout = null;
public de.selrelia.hanteltraining.workoutname _workoutname = null;
public de.selrelia.hanteltraining.dimpanel _dpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelworkoutname = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelworkoutdesc = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldatecaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldate = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltimecaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltime = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelduration = null;
public flm.b4a.maskededittext.MaskedEditTextWrapper _editduration = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelweight = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editweight = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelweightunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreps = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editreps = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnote = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editnote = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcondition = null;
/**
 * Three images whose array index equals the tag set in initialize (0..2); the click handler reads
 * that tag to find which one was tapped.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _conditionimage = null;
/**
 * Index 0..2 of the selected condition image; initialize sets it to 1, _loadexersice overwrites it
 * only for an existing id, and saving stores it as a string.
 */
public int _conditionindex = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonok = null;
/**
 * Empty means a new record, so saving inserts; otherwise saving updates the row with this id.
 */
public String _exersiceid = "";
public boolean _hideaftersave = false;
public boolean _caneditworkoutname = false;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _access = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;




/**
 * Runs when the 200 ms fade-out ends, so the view becomes invisible only then; during the fade
 * _isvisible still reports true.
 */
public String _aoutanimation_animationend() throws Exception{
_scrollviewworkout.setVisible(__c.False);
return "";
}
/**
 * Focus and the keyboard are cleared before saving, and the form hides only when show was called
 * with ahideaftersave true. Because _saveexersice reports errors itself and returns normally, the
 * form also hides after a failed save. _exersiceid is not set to a newly created id, so another OK
 * on a form that stays open inserts another row.
 */
public String _buttonok_click() throws Exception{
_removefocusfromedits();
_saveexersice();
if (_hideaftersave) { 
_hide();};
return "";
}
/**
 * Only creates unattached wrapper objects; none of the views can be used until initialize calls
 * Initialize on each of them.
 */
public String _class_globals() throws Exception{
_scrollviewworkout = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panelworkout = new anywheresoftware.b4a.objects.PanelWrapper();
_workoutname = new de.selrelia.hanteltraining.workoutname();
_dpanel = new de.selrelia.hanteltraining.dimpanel();
_labelworkoutname = new anywheresoftware.b4a.objects.LabelWrapper();
_labelworkoutdesc = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldatecaption = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldate = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltimecaption = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltime = new anywheresoftware.b4a.objects.LabelWrapper();
_labelduration = new anywheresoftware.b4a.objects.LabelWrapper();
_editduration = new flm.b4a.maskededittext.MaskedEditTextWrapper();
_labelweight = new anywheresoftware.b4a.objects.LabelWrapper();
_editweight = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelweightunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelreps = new anywheresoftware.b4a.objects.LabelWrapper();
_editreps = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelnote = new anywheresoftware.b4a.objects.LabelWrapper();
_editnote = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelcondition = new anywheresoftware.b4a.objects.LabelWrapper();
// The array holds exactly three images, which matches the 0..2 loops used elsewhere.
_conditionimage = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int length = _conditionimage.length;
// Every slot gets an object so that initialize can call Initialize on each element without
// checking for null.
for (int idx = 0;idx < length;idx++) {
_conditionimage[idx] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_conditionindex = (int) (0);
_buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
_exersiceid = "";
_hideaftersave = false;
_caneditworkoutname = false;
_ime1 = new anywheresoftware.b4a.objects.IME();
_access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * All three images share the event name ConditionImage, so Sender tells which one was tapped and
 * its tag supplies its index. Example: tapping the image tagged 2 sets _conditionindex to 2 and
 * loads condition0.png, condition1.png and condition21.png.
 */
public String _conditionimage_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _s = null;
int _i = 0;
_s = new anywheresoftware.b4a.objects.ImageViewWrapper();
_s.setObject((android.widget.ImageView)(__c.Sender(ba)));
_removefocusfromedits();
_conditionindex = (int)(BA.ObjectToNumber(_s.getTag()));
// the selected condition gets the highlighted image, the others the plain one
{
final int step = 1;
final int limit = (int) (2);
_i = (int) (0) ;
// The loop runs from 0 through 2 inclusive, which covers the whole three-element array.
for (;_i <= limit ;_i = _i + step ) {
if (_i==BA.ObjectToNumber(_s.getTag())) { 
_conditionimage[_i].setBitmap((__c.LoadBitmap(__c.File.getDirAssets(),"condition"+BA.NumberToString(_i)+"1.png")).getObject());
 }else {
_conditionimage[_i].setBitmap((__c.LoadBitmap(__c.File.getDirAssets(),"condition"+BA.NumberToString(_i)+".png")).getObject());
 };
 }
};
return "";
}
/**
 * A tap on the dim panel closes the workout-name editor only while that editor is visible;
 * otherwise the tap does nothing.
 */
public String _dimpanel_click() throws Exception{
if (_workoutname._isvisible()) { 
_workoutnamehide();
 };
return "";
}
/**
 * The masked duration field has its own focus helper in globalcodes, because its wrapper type
 * differs from the plain EditText fields below.
 */
public String _editduration_focuschanged(boolean _hasfocus) throws Exception{
_globalcodes._setmaskededitfocus(ba,_editduration,_hasfocus);
return "";
}
public String _editnote_focuschanged(boolean _hasfocus) throws Exception{
_globalcodes._seteditfocus(ba,_editnote,_hasfocus);
return "";
}
public String _editreps_focuschanged(boolean _hasfocus) throws Exception{
_globalcodes._seteditfocus(ba,_editreps,_hasfocus);
return "";
}
public String _editweight_focuschanged(boolean _hasfocus) throws Exception{
_globalcodes._seteditfocus(ba,_editweight,_hasfocus);
return "";
}
/**
 * Does nothing when the form is already invisible. Otherwise it first closes an open name editor
 * and drops focus and the keyboard, and only then starts the fade; the view itself is hidden
 * later, in _aoutanimation_animationend.
 */
public String _hide() throws Exception{
if (_isvisible()) { 
if (_workoutname._isvisible()) { 
_workoutname._hide();};
_removefocusfromedits();
_ime1.HideKeyboard(ba);
_aoutanimation.Start((android.view.View)(_scrollviewworkout.getObject()));
 };
return "";
}
/**
 * innerInitialize must come first because every Initialize call below needs ba. _height becomes
 * the height of the scroll view's inner panel; the panel built here is placed inside that inner
 * panel.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _aleft,int _width,int _atop,int _height) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _h = 0;
int _captionwidth = 0;
int _valuewidth = 0;
int _i = 0;
_amodule = _module;
_aeventname = _eventname;
_aactivity = _activity;
// Passes this object as the event target under the name WorkoutName, with a height equal to the
// toolbar height.
_workoutname._initialize(ba,_aactivity,this,"WorkoutName",(int) (0),_globalcodes._toobarheight);
// The event prefix DimPanel matches the _dimpanel_click handler in this class.
_dpanel._initialize(ba,_activity,this,"DimPanel",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_scrollviewworkout.Initialize(ba,_height);
// The event names given here decide which handlers in this class receive events, for example
// EditDuration reaches _editduration_focuschanged and LabelDate reaches _labeldate_click.
_panelworkout.Initialize(ba,"PanelWorkout");
_buttonok.Initialize(ba,"ButtonOK");
_labelworkoutname.Initialize(ba,"LabelWorkoutName");
_labelworkoutdesc.Initialize(ba,"LabelWorkoutDesc");
_labeldatecaption.Initialize(ba,"LabelDateCaption");
_labeldate.Initialize(ba,"LabelDate");
_labeltimecaption.Initialize(ba,"LabelTimeCaption");
_labeltime.Initialize(ba,"LabelTime");
_labelduration.Initialize(ba,"LabelDuration");
_editduration.Initialize(ba,"EditDuration");
_labelweight.Initialize(ba,"LabelWeight");
_editweight.Initialize(ba,"EditWeight");
_labelweightunit.Initialize(ba,"LabelWeightUnit");
_labelreps.Initialize(ba,"LabelReps");
_editreps.Initialize(ba,"EditReps");
_labelnote.Initialize(ba,"LabelNote");
_editnote.Initialize(ba,"EditNote");
_labelcondition.Initialize(ba,"LabelCondition");
// Each fade runs once and lasts 200 ms; fade-in goes from alpha 0 to 1 and fade-out from 1 to 0.
// The name aOutAnimation ties the end of the fade-out to _aoutanimation_animationend.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
_scrollviewworkout.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
// Insets the panel by 20 px on the left and top, giving it the screen width minus 40 and 70%y as a
// first height; setHeight at the end replaces that height.
_scrollviewworkout.getPanel().AddView((android.view.View)(_panelworkout.getObject()),(int) (20),(int) (20),(int) (__c.PerXToCurrent((float) (100),ba)-40),__c.PerYToCurrent((float) (70),ba));
_panelworkout.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// height of one form row, derived from the toolbar text size
_h = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panelworkout.getObject()))),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4)));
// Rows are laid out at y = h*row + 20: the title at row 0, the date at row 2, start time and
// duration at row 3, weight at row 4, reps at row 5, condition at row 6 plus 20 px, the note at
// row 7 plus 40 px, and OK at row 9.
_panelworkout.AddView((android.view.View)(_labelworkoutname.getObject()),(int) (40),(int) (20),(int) (_panelworkout.getWidth()-80),_h-__c.DipToCurrent((int) (4)));
_labelworkoutname.setTextColor(__c.Colors.RGB((int) (249),(int) (168),(int) (37)));
_labelworkoutname.setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
_labelworkoutname.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelworkoutname.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelworkoutname.setText(BA.ObjectToCharSequence("Hanteltraining"));
// The description sits 8 dip higher than row 1, so it follows the title more closely.
_panelworkout.AddView((android.view.View)(_labelworkoutdesc.getObject()),(int) (40),(int) (_h+20-__c.DipToCurrent((int) (8))),(int) (_panelworkout.getWidth()-80),_h-__c.DipToCurrent((int) (4)));
_labelworkoutdesc.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelworkoutdesc.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelworkoutdesc.setTextSize((float) (_globalcodes._toobartextsize));
_labelworkoutdesc.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_labelworkoutdesc.setText(BA.ObjectToCharSequence("Krafttraining und Ausdauer"));
// Each caption's width is its measured text, including the trailing space, plus 8 dip; the value
// field starts right after the caption, at x = captionwidth + 40.
_captionwidth = (int) (_globalcodes._gettextwidth(ba,"Datum: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (8)));
_panelworkout.AddView((android.view.View)(_labeldatecaption.getObject()),(int) (40),(int) (_h*2+20),_captionwidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labeldatecaption.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeldatecaption.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labeldatecaption.setTextSize((float) (_globalcodes._toobartextsize));
_labeldatecaption.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeldatecaption.setText(BA.ObjectToCharSequence("Datum:"));
// The value width is measured from a sample string in the same font and size, plus 10 dip of
// padding.
_valuewidth = (int) (_globalcodes._gettextwidth(ba,"20.08.2019",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (10)));
_panelworkout.AddView((android.view.View)(_labeldate.getObject()),(int) (_captionwidth+40),(int) (_h*2+20),_valuewidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labeldate.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labeldate.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labeldate.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labeldate.setTextSize((float) (_globalcodes._toobartextsize));
_labeldate.setSingleLine(__c.True);
_labeldate.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// DateTime's format setting is process-wide, so it is set right before the current date is
// formatted for the label.
__c.DateTime.setDateFormat("dd.MM.yyyy");
_labeldate.setText(BA.ObjectToCharSequence(__c.DateTime.Date(__c.DateTime.getNow())));
_captionwidth = (int) (_globalcodes._gettextwidth(ba,"Start: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (8)));
_panelworkout.AddView((android.view.View)(_labeltimecaption.getObject()),(int) (40),(int) (_h*3+20),_captionwidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labeltimecaption.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltimecaption.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labeltimecaption.setTextSize((float) (_globalcodes._toobartextsize));
_labeltimecaption.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labeltimecaption.setText(BA.ObjectToCharSequence("Start:"));
_valuewidth = (int) (_globalcodes._gettextwidth(ba,"20:00",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (10)));
_panelworkout.AddView((android.view.View)(_labeltime.getObject()),(int) (_captionwidth+40),(int) (_h*3+20),_valuewidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labeltime.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labeltime.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labeltime.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labeltime.setTextSize((float) (_globalcodes._toobartextsize));
_labeltime.setSingleLine(__c.True);
_labeltime.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
__c.DateTime.setTimeFormat("HH:mm");
_labeltime.setText(BA.ObjectToCharSequence(__c.DateTime.Time(__c.DateTime.getNow())));
_captionwidth = (int) (_globalcodes._gettextwidth(ba,"Dauer: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (8)));
// The duration caption starts at half the screen width (100%x / 2, not the panel width), on the
// same row as the start time.
_panelworkout.AddView((android.view.View)(_labelduration.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)/(double)2),(int) (_h*3+20),_captionwidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labelduration.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelduration.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelduration.setTextSize((float) (_globalcodes._toobartextsize));
_labelduration.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelduration.setText(BA.ObjectToCharSequence("Dauer:"));
_valuewidth = (int) (_globalcodes._gettextwidth(ba,"00:000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (10)));
// Edit fields are 8 dip taller than labels (h + 4 dip against h - 4 dip) and start 2 dip higher,
// so the box extends around the label row.
_panelworkout.AddView((android.view.View)(_editduration.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)/(double)2+_captionwidth),(int) (_h*3+20-__c.DipToCurrent((int) (2))),_valuewidth,(int) (_h+__c.DipToCurrent((int) (4))));
_editduration.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editduration.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editduration.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_editduration.setTextSize((float) (_globalcodes._toobartextsize));
// The mask allows four digits; the default 00:30 matches the one that _loadexersice uses for an
// empty table.
_editduration.setFormat("##:##");
// The numeric input type gives a number keypad for the ##:## mask.
_editduration.setInputType(_editduration.INPUT_TYPE_NUMBERS);
_editduration.setSingleLine(__c.True);
_editduration.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_editduration.setText((Object)("00:30"));
// Sets the field's unfocused appearance at once, before the user has touched it.
_globalcodes._setmaskededitfocus(ba,_editduration,__c.False);
_captionwidth = (int) (_globalcodes._gettextwidth(ba,"Gewicht: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (8)));
_panelworkout.AddView((android.view.View)(_labelweight.getObject()),(int) (40),(int) (_h*4+20),_captionwidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labelweight.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelweight.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelweight.setTextSize((float) (_globalcodes._toobartextsize));
_labelweight.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelweight.setText(BA.ObjectToCharSequence("Gewicht:"));
_valuewidth = (int) (_globalcodes._gettextwidth(ba,"1000.0",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (10)));
_panelworkout.AddView((android.view.View)(_editweight.getObject()),(int) (_captionwidth+40),(int) (_h*4+20-__c.DipToCurrent((int) (2))),_valuewidth,(int) (_h+__c.DipToCurrent((int) (4))));
_editweight.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editweight.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editweight.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_editweight.setTextSize((float) (_globalcodes._toobartextsize));
_editweight.setTextSize((float) (_globalcodes._toobartextsize));
_editweight.setInputType(_editweight.INPUT_TYPE_DECIMAL_NUMBERS);
_editweight.setSingleLine(__c.True);
_editweight.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_editweight.setText(BA.ObjectToCharSequence("10.0"));
_globalcodes._seteditfocus(ba,_editweight,__c.False);
// The unit label starts 5 px after the weight field's right edge and reuses that field's width;
// its text comes from globalcodes._unitweight.
_panelworkout.AddView((android.view.View)(_labelweightunit.getObject()),(int) (_captionwidth+45+_valuewidth),(int) (_h*4+20),_valuewidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labelweightunit.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelweightunit.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelweightunit.setTextSize((float) (_globalcodes._toobartextsize));
_labelweightunit.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelweightunit.setText(BA.ObjectToCharSequence(_globalcodes._unitweight));
_captionwidth = (int) (_globalcodes._gettextwidth(ba,"Wiederholung: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (8)));
_panelworkout.AddView((android.view.View)(_labelreps.getObject()),(int) (40),(int) (_h*5+20),_captionwidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labelreps.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelreps.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelreps.setTextSize((float) (_globalcodes._toobartextsize));
_labelreps.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelreps.setText(BA.ObjectToCharSequence("Wiederholung:"));
_valuewidth = (int) (_globalcodes._gettextwidth(ba,"10000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (10)));
_panelworkout.AddView((android.view.View)(_editreps.getObject()),(int) (_captionwidth+40),(int) (_h*5+20-__c.DipToCurrent((int) (2))),_valuewidth,(int) (_h+__c.DipToCurrent((int) (4))));
_editreps.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editreps.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editreps.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_editreps.setTextSize((float) (_globalcodes._toobartextsize));
_editreps.setInputType(_editreps.INPUT_TYPE_NUMBERS);
_editreps.setSingleLine(__c.True);
_editreps.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_editreps.setText(BA.ObjectToCharSequence("500"));
_globalcodes._seteditfocus(ba,_editreps,__c.False);
_captionwidth = (int) (_globalcodes._gettextwidth(ba,"Kondition: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (8)));
_panelworkout.AddView((android.view.View)(_labelcondition.getObject()),(int) (40),(int) (_h*6+40),_captionwidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labelcondition.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelcondition.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelcondition.setTextSize((float) (_globalcodes._toobartextsize));
_labelcondition.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelcondition.setText(BA.ObjectToCharSequence("Kondition:"));
{
final int step = 1;
final int limit = (int) (2);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// All three images share the event name ConditionImage, and each image's tag holds its index,
// which _conditionimage_click reads back.
_conditionimage[_i].Initialize(ba,"ConditionImage");
_conditionimage[_i].setTag((Object)(_i));
// Each image is 40 dip square, and the images are spaced 60 dip apart starting at captionwidth +
// 60; for example, image 2 starts at captionwidth + 60 + 120 dip.
_panelworkout.AddView((android.view.View)(_conditionimage[_i].getObject()),(int) (_captionwidth+60+__c.DipToCurrent((int) (60))*_i),(int) (_h*6+40),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_conditionimage[_i].setGravity(__c.Gravity.FILL);
// Image 1 starts out as the highlighted one, which matches the _conditionindex of 1 set right
// after the loop.
if (_i==1) { 
_conditionimage[_i].setBitmap((__c.LoadBitmap(__c.File.getDirAssets(),"condition"+BA.NumberToString(_i)+"1.png")).getObject());
 }else {
_conditionimage[_i].setBitmap((__c.LoadBitmap(__c.File.getDirAssets(),"condition"+BA.NumberToString(_i)+".png")).getObject());
 };
 }
};
_conditionindex = (int) (1);
_captionwidth = (int) (_globalcodes._gettextwidth(ba,"Notiz: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+__c.DipToCurrent((int) (8)));
_panelworkout.AddView((android.view.View)(_labelnote.getObject()),(int) (40),(int) (_h*7+60),_captionwidth,(int) (_h-__c.DipToCurrent((int) (4))));
_labelnote.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelnote.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelnote.setTextSize((float) (_globalcodes._toobartextsize));
_labelnote.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelnote.setText(BA.ObjectToCharSequence("Notiz:"));
// The note field fills the row from the end of its caption to 40 px before the panel's right edge:
// it starts at captionwidth + 40 and is panel width - captionwidth - 80 wide.
_panelworkout.AddView((android.view.View)(_editnote.getObject()),(int) (_captionwidth+40),(int) (_h*7+60-__c.DipToCurrent((int) (2))),(int) (_panelworkout.getWidth()-_captionwidth-80),__c.DipToCurrent((int) (4))+_h);
_editnote.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editnote.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editnote.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_editnote.setTextSize((float) (_globalcodes._toobartextsize));
_editnote.setSingleLine(__c.True);
_editnote.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_editnote.setText(BA.ObjectToCharSequence(""));
_editnote.setHint("Notiz zum Training");
_editnote.setHintColor(__c.Colors.RGB((int) (100),(int) (100),(int) (100)));
_globalcodes._seteditfocus(ba,_editnote,__c.False);
// The normal and pressed images come from assets through globalcodes, and the button text is left
// empty.
_globalcodes._setbuttonimages(ba,_buttonok,"ok_round.png","ok_round_press.png");
_panelworkout.AddView((android.view.View)(_buttonok.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (25))),(int) (_h*9+20),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_buttonok.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonok.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_buttonok.setTextSize((float) (14));
_buttonok.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonok.setText(BA.ObjectToCharSequence(""));
// Replaces the 70%y starting height with ten rows plus the toolbar height, so the 50 dip OK button
// on row 9 fits inside the panel.
_panelworkout.setHeight((int) (_h*10+_globalcodes._toobarheight));
return "";
}
/**
 * Reads the scroll view's visibility, which switches to false only after the fade-out ends.
 */
public boolean _isvisible() throws Exception{
return _scrollviewworkout.getVisible();
}
/**
 * Uses Sender rather than the _labeldate field, parsing the current text with the dd.MM.yyyy
 * format set just before. Text that is empty or does not parse falls back to now, so the dialog
 * always opens on a valid date.
 */
public String _labeldate_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dd = null;
int _rc = 0;
String _v = "";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_dd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_removefocusfromedits();
_l.setObject((android.widget.TextView)(__c.Sender(ba)));
__c.DateTime.setDateFormat("dd.MM.yyyy");
_v = _l.getText().trim();
if ((_v).equals("")) { 
_dd.setDateTicks(__c.DateTime.getNow());
 }else {
try { 
_dd.setDateTicks(__c.DateTime.DateParse(_v));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_dd.setDateTicks(__c.DateTime.getNow());
 };
 };
_dd.setShowCalendar(__c.False);
// The empty title and the empty neutral text pass "" for those dialog parts, while OK and
// Abbrechen label the other two buttons.
_rc = _dd.Show("","Datum","OK","","Abbrechen",ba,(android.graphics.Bitmap)(__c.Null));
// Only OK (POSITIVE) sets the text; any other result keeps the old text.
if (_rc==__c.DialogResponse.POSITIVE) { 
_l.setText(BA.ObjectToCharSequence(__c.DateTime.Date(_dd.getDateTicks())));
 };
return "";
}
/**
 * Works like the date handler, but uses the HH:mm format and a 24-hour time dialog; text that is
 * empty or does not parse starts the dialog at the current time.
 */
public String _labeltime_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _td = null;
int _rc = 0;
String _v = "";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_td = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
_removefocusfromedits();
_l.setObject((android.widget.TextView)(__c.Sender(ba)));
__c.DateTime.setTimeFormat("HH:mm");
_v = _l.getText().trim();
if ((_v).equals("")) { 
_td.setTimeTicks(__c.DateTime.getNow());
 }else {
try { 
_td.setTimeTicks(__c.DateTime.TimeParse(_v));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_td.setTimeTicks(__c.DateTime.getNow());
 };
 };
_td.setIs24Hours(__c.True);
_rc = _td.Show("","Uhrzeit","OK","","Abbrechen",ba,(android.graphics.Bitmap)(__c.Null));
// Only a POSITIVE result overwrites the label; cancelling leaves the old time in place.
if (_rc==__c.DialogResponse.POSITIVE) { 
_l.setText(BA.ObjectToCharSequence(__c.DateTime.Time(_td.getTimeTicks())));
 };
return "";
}
/**
 * Opens the name editor only when show was called with acaneditworkoutname true; otherwise the tap
 * does nothing.
 */
public String _labelworkoutname_click() throws Exception{
if (_caneditworkoutname) { 
_workoutnameshow();};
return "";
}
/**
 * With an empty id, the newest exercise over all workouts serves as a template. Its duration,
 * weight and reps are copied, while the date and time are set to now and the note is cleared, and
 * _conditionindex stays unchanged. An existing id loads that row including date, time, note and
 * condition, and marks the condition's image.
 */
public String _loadexersice() throws Exception{
String _where = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_where = "";
// History and statistics leave their own shared date format behind; the labels show dd.MM.yyyy.
__c.DateTime.setDateFormat("dd.MM.yyyy");
// Without an id there is no WHERE clause, so the query below picks the newest row of the whole
// table.
if ((_exersiceid).equals("") == false) { 
_where = " WHERE ExersiceID = \""+_exersiceid+"\"";};
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Sorting by Date and then Time, both descending, with LIMIT 1 yields the latest entry; with an id
// the filter leaves at most that one row.
_c.setObject(_globalcodes._tsql.ExecQuery("SELECT * FROM Exersices"+_where+" ORDER BY Date DESC, Time DESC LIMIT 1"));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
// The same id test as above now chooses between restoring the stored date, time, note and
// condition and resetting them to now and an empty note.
if ((_exersiceid).equals("") == false) { 
_labeldate.setText(BA.ObjectToCharSequence(_globalcodes._sqldatetostring(ba,_c.GetString("Date"))));
_labeltime.setText(BA.ObjectToCharSequence(_globalcodes._sqltimetostring(ba,_c.GetString("Time"))));
_editnote.setText(BA.ObjectToCharSequence(_c.GetString("Note")));
_conditionindex = _c.GetInt("Condition");
for (int _i = 0;_i <= 2;_i++) {
// The selected index gets the file name with a 1 before .png and the others the plain name; for
// example, a stored condition 0 gives condition01.png, condition1.png and condition2.png.
_conditionimage[_i].setBitmap((__c.LoadBitmap(__c.File.getDirAssets(),"condition"+BA.NumberToString(_i)+(_i==_conditionindex ? "1" : "")+".png")).getObject());
}
 }else {
_labeldate.setText(BA.ObjectToCharSequence(__c.DateTime.Date(__c.DateTime.getNow())));
_labeltime.setText(BA.ObjectToCharSequence(__c.DateTime.Time(__c.DateTime.getNow())));
_editnote.setText(BA.ObjectToCharSequence(""));
 };
// The duration is copied exactly as stored, so it shows in the ##:## mask in its saved form.
_editduration.setText((Object)(_c.GetString("Duration")));
// If the stored weight cannot be read as a number, the catch falls back to showing its raw text.
try { 
double _weight = _c.GetDouble("Weight");
// The weight always shows exactly one decimal and no grouping, so a stored 12 appears as 12.0 and
// 1250 as 1250.0, which saves back as a number.
_editweight.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_weight,(int) (1),(int) (1),(int) (1),__c.False)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_editweight.setText(BA.ObjectToCharSequence(_c.GetString("Weight")));
 };
_editreps.setText(BA.ObjectToCharSequence(_c.GetString("Reps")));
 }else {
_labeldate.setText(BA.ObjectToCharSequence(__c.DateTime.Date(__c.DateTime.getNow())));
_labeltime.setText(BA.ObjectToCharSequence(__c.DateTime.Time(__c.DateTime.getNow())));
_editduration.setText((Object)("00:30"));
_editweight.setText(BA.ObjectToCharSequence("10.0"));
_editreps.setText(BA.ObjectToCharSequence("500"));
_editnote.setText(BA.ObjectToCharSequence(""));
 };
// The cursor is closed on every path, including when the query returned no row.
_c.Close();
return "";
}
/**
 * Looks up the active workout by its id from globalcodes; if no row matches, the same default
 * title and description as in initialize are shown.
 */
public String _loadworkoutname() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(_globalcodes._tsql.ExecQuery("SELECT * FROM Workouts WHERE WorkoutID=\""+_globalcodes._activeworkoutid+"\""));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_labelworkoutname.setText(BA.ObjectToCharSequence(_c.GetString("Name")));
_labelworkoutdesc.setText(BA.ObjectToCharSequence(_c.GetString("Description")));
 }else {
_labelworkoutname.setText(BA.ObjectToCharSequence("Hanteltraining"));
_labelworkoutdesc.setText(BA.ObjectToCharSequence("Krafttraining und Ausdauer"));
 };
_c.Close();
return "";
}
/**
 * A tap on the panel's background only drops focus from the edits and hides the keyboard.
 */
public String _panelworkout_click() throws Exception{
_removefocusfromedits();
return "";
}
/**
 * Resets all four edit fields to the unfocused look and hides the keyboard; it runs before
 * dialogs, before saving and after loading.
 */
public String _removefocusfromedits() throws Exception{
_globalcodes._setmaskededitfocus(ba,_editduration,__c.False);
_globalcodes._seteditfocus(ba,_editweight,__c.False);
_globalcodes._seteditfocus(ba,_editreps,__c.False);
_globalcodes._seteditfocus(ba,_editnote,__c.False);
_ime1.HideKeyboard(ba);
return "";
}
/**
 * Both the date and the time labels are converted back to the SQL storage format through
 * globalcodes before either statement is built.
 */
public String _saveexersice() throws Exception{
String _id = "";
String _date = "";
String _time = "";
String _query = "";
Object[] _args = null;
_id = _exersiceid;
_date = _globalcodes._stringtosqldate(ba,_labeldate.getText());
_time = _globalcodes._stringtosqltime(ba,_labeltime.getText());
_query = "";
if (_exersiceid.equals("")) { 
// A new id is created with the prefix EX from the ExersiceID column of Exersices; an empty result
// shows a message and returns before anything is written.
_id = _globalcodes._createnewid(ba,"EX","Exersices","ExersiceID");
if (_id.equals("")) { 
__c.Msgbox(BA.ObjectToCharSequence("Fehler beim Erstellen einer neuen ID"),BA.ObjectToCharSequence("Training"),ba);
return "";
 };
_query = "INSERT INTO Exersices (ExersiceID,WorkoutID,Date,Time,Duration,Weight,Reps,Condition,Note) VALUES (?,?,?,?,?,?,?,?,?)";
// Values are passed as ? parameters in column order, and the condition index is stored as a
// string. An INSERT takes the WorkoutID from the active workout, while an UPDATE leaves WorkoutID
// unchanged.
_args = new Object[] {_id,_globalcodes._activeworkoutid,_date,_time,_editduration.getText(),_editweight.getText(),_editreps.getText(),BA.NumberToString(_conditionindex),_editnote.getText()};
 }else {
_query = "UPDATE Exersices SET Date=?,Time=?,Duration=?,Weight=?,Reps=?,Condition=?,Note=? WHERE ExersiceID=?";
_args = new Object[] {_date,_time,_editduration.getText(),_editweight.getText(),_editreps.getText(),BA.NumberToString(_conditionindex),_editnote.getText(),_id};
 };
// The try covers both the statement and the three refresh calls to main, so an exception in any of
// them shows the not-saved message.
try { 
_globalcodes._tsql.ExecNonQuery2(_query,__c.ArrayToList(_args));
__c.ToastMessageShow(BA.ObjectToCharSequence("Training wurde gespeichert"),__c.False);
__c.CallSubNew(ba,(Object)(_main.getObject()),"GetHomeStateData");
__c.CallSubNew(ba,(Object)(_main.getObject()),"VerlaufUpdate");
__c.CallSubNew(ba,(Object)(_main.getObject()),"StatistikUpdate");
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.Msgbox(BA.ObjectToCharSequence("Training wurde nicht gespeichert!"),BA.ObjectToCharSequence("Fehler"),ba);
 };
return "";
}
/**
 * The id and both flags are stored before loading, because _loadexersice reads _exersiceid. The
 * view is made visible and scrolled to the top before the fade-in starts, so the fade is shown
 * from the top of the form.
 */
public String _show(String _aexersiceid,boolean _ahideaftersave,boolean _acaneditworkoutname) throws Exception{
_scrollviewworkout.BringToFront();
_exersiceid = _aexersiceid;
_hideaftersave = _ahideaftersave;
_caneditworkoutname = _acaneditworkoutname;
_scrollviewworkout.setVisible(__c.True);
_scrollviewworkout.setScrollPosition((int) (0));
_loadworkoutname();
_loadexersice();
_removefocusfromedits();
_ainanimation.Start((android.view.View)(_scrollviewworkout.getObject()));
return "";
}
/**
 * Hides the name editor first and then the dim panel, the reverse of _workoutnameshow.
 */
public String _workoutnamehide() throws Exception{
_workoutname._hide();
_dpanel._hide();
return "";
}
/**
 * The dim panel is shown before the name editor, and a tap on the dim panel reaches
 * _dimpanel_click, which closes the editor again.
 */
public String _workoutnameshow() throws Exception{
_dpanel._show();
_workoutname._show();
return "";
}
/**
 * Stores the sender so that Sender works inside the called sub; only the name WORKOUTNAMEHIDE is
 * handled here, and any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
		if (!BA.fastSubCompare(sub, "WORKOUTNAMEHIDE")) 
        	return BA.SubDelegator.SubNotFound;
        
return _workoutnamehide();
}
}
