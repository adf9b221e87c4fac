/*
 * Runs a body-data screen with three input panels: basic data with height, weight with a derived
 * BMI, and muscle circumferences. Each panel's OK handler first clears edit focus, then saves. The
 * basic and weight handlers also recompute the BMI from the height and weight texts. The BMI is
 * shown in _labelbmi, and that same text feeds the BMI graph, which opens over a dimming panel and
 * closes when the dimming panel is tapped. _hide closes the measures view if open, then slides
 * _panelbody out; the panel is made invisible only when that animation ends.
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

public class bodymodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance of the class; the first instance to initialise loads
     * it by reflection and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only on the first call while ba is null. The class_globals step below runs
     * on every call, so all view fields are allocated again before any handler uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.bodymodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run class_globals: one invokes _class_globals by reflection, the other
        // raises the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.selrelia.hanteltraining.bodymodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Separate view that can sit on top of this screen; _hide checks and closes it before hiding the
 * body panel.
 */
public de.selrelia.hanteltraining.measures _measures = null;
public de.selrelia.hanteltraining.bmigraph _bmigraph = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewbody = null;
/**
 * Overlay shown behind the BMI graph; a tap on it reaches _dimpanel_click, which closes the graph.
 */
public de.selrelia.hanteltraining.dimpanel _dpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonmeasures = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonbasicok = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbasic = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbasic = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editname = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelgender = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnergender = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldatecaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldate = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelage = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelheight = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editheight = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelheightunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnote = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editnote = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonweightok = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelweight = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelweight = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwdatecaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwtimecaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwtime = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwweight = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editwweight = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwweightunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbmicaption = null;
/**
 * Holds the BMI as text and its category name as tag; the text is what _bmigraphshow passes to the
 * graph, so it may be "-".
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelbmi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonmusclesok = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmuscles = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmuscles = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmdatecaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmtimecaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmtime = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbizepcl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editbizepcl = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbizepclunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbizepcr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editbizepcr = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbizepcrunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelforearml = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editforearml = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelforearmlunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelforearmr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editforearmr = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelforearmrunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelneck = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editneck = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelneckunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelshoulder = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editshoulder = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelshoulderunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelchest = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editchest = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelchestunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbelly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editbelly = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbellyunit = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _access = null;
public java.lang.Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
/**
 * These module references are never assigned here; BMI calculation and focus handling call
 * globalcodes statically instead.
 */
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;
/**
 * Fires when the slide-out started in _hide finishes; hiding the panel here rather than in _hide
 * keeps it visible while the animation plays.
 */
public String  _aoutanimation_animationend() throws Exception{
_panelbody.setVisible(__c.False);
return "";
}
/**
 * Hides in the reverse order of _bmigraphshow: graph first, then the dimming overlay.
 */
public String  _bmigraphhide() throws Exception{
_bmigraph._hide();
_dpanel._hide();
return "";
}
/**
 * The overlay is shown before the graph so the graph ends up above it; the graph receives whatever
 * the BMI label currently shows.
 */
public String  _bmigraphshow() throws Exception{
_dpanel._show();
_bmigraph._show(_labelbmi.getText());
return "";
}
/**
 * Recomputes the BMI from the current height and weight texts and restyles _labelbmi; any parse or
 * calculation failure falls back to "-" with the neutral colour.
 */
public String  _bmiupdate() throws Exception{
double _heightcm = 0;
double _weightkg = 0;
String _bmistring = "";
// Height is parsed as a double, then truncated to an int, so "180.7" becomes 180 before the
// calculation. An empty or non-numeric field throws NumberFormatException and jumps to the catch
// block.
try { _heightcm = (int) (Double.parseDouble(_editheight.getText()));
// Weight keeps its fraction, so 80.5 reaches the calculation unchanged.
_weightkg = Double.parseDouble(_editwweight.getText());
// Each branch below parses the returned string again; if the string is not numeric, the label
// already shows it but the exception then resets it to "-".
_bmistring = de.selrelia.hanteltraining.globalcodes._bmicalculate(ba,(int) (_heightcm),_weightkg);
_labelbmi.setText(BA.ObjectToCharSequence(_bmistring));
 // colour and tag the label by BMI category
if (Double.parseDouble(_bmistring)<18.5) { 
_labelbmi.setTextColor(__c.Colors.RGB((int) (3),(int) (169),(int) (244)));
_labelbmi.setTag((Object)("Untergewicht"));
 }else if(Double.parseDouble(_bmistring)>18.4 && Double.parseDouble(_bmistring)<25) { 
_labelbmi.setTextColor(__c.Colors.RGB((int) (76),(int) (175),(int) (80)));
_labelbmi.setTag((Object)("Normalgewicht"));
 }else if(Double.parseDouble(_bmistring)>24.9 && Double.parseDouble(_bmistring)<30) { 
_labelbmi.setTextColor(__c.Colors.RGB((int) (255),(int) (193),(int) (7)));
_labelbmi.setTag((Object)("Übergewicht"));
 }else if(Double.parseDouble(_bmistring)>29.9) { 
_labelbmi.setTextColor(__c.Colors.RGB((int) (244),(int) (67),(int) (54)));
_labelbmi.setTag((Object)("Fettleibigkeit"));
 }else {
_labelbmi.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labelbmi.setTag((Object)("Body-Mass-Index"));
 };
 } 
       catch (Exception e) {
			// The exception is stored on the BA instead of propagating, so a bad entry never stops
			// the save handlers that call this method.
			ba.setLastException(e);
_labelbmi.setText(BA.ObjectToCharSequence("-"));
_labelbmi.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labelbmi.setTag((Object)("Body-Mass-Index"));
 };
return "";
}
/**
 * Focus is cleared before saving, and the BMI is refreshed afterwards because the height it
 * depends on may have changed.
 */
public String  _buttonbasicok_click() throws Exception{
_removefocusfromedits();
_savebasicdata();
_bmiupdate();
return "";
}
/**
 * Opens the measures view over this screen after dropping edit focus; _hide closes it again.
 */
public String  _buttonmeasures_click() throws Exception{
_removefocusfromedits();
_measures._show();
return "";
}
/**
 * No BMI refresh here, since none of the muscle inputs feed the BMI.
 */
public String  _buttonmusclesok_click() throws Exception{
_removefocusfromedits();
_savemusclesdata();
return "";
}
/**
 * Save first, then recompute, so the BMI reflects the weight just entered.
 */
public String  _buttonweightok_click() throws Exception{
_removefocusfromedits();
_saveweightdata();
_bmiupdate();
return "";
}
/**
 * Replaces every view and helper field with a fresh, unbound wrapper and clears the event name;
 * innerInitialize runs this before handlers can touch the fields.
 */
public String  _class_globals() throws Exception{
_measures = new de.selrelia.hanteltraining.measures();
_bmigraph = new de.selrelia.hanteltraining.bmigraph();
_panelbody = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewbody = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_dpanel = new de.selrelia.hanteltraining.dimpanel();
_buttonmeasures = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonbasicok = new anywheresoftware.b4a.objects.ButtonWrapper();
_panelbasic = new anywheresoftware.b4a.objects.PanelWrapper();
_labelbasic = new anywheresoftware.b4a.objects.LabelWrapper();
_labelname = new anywheresoftware.b4a.objects.LabelWrapper();
_editname = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelgender = new anywheresoftware.b4a.objects.LabelWrapper();
_spinnergender = new anywheresoftware.b4a.objects.SpinnerWrapper();
_labeldatecaption = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldate = new anywheresoftware.b4a.objects.LabelWrapper();
_labelage = new anywheresoftware.b4a.objects.LabelWrapper();
_labelheight = new anywheresoftware.b4a.objects.LabelWrapper();
_editheight = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelheightunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelnote = new anywheresoftware.b4a.objects.LabelWrapper();
_editnote = new anywheresoftware.b4a.objects.EditTextWrapper();
_buttonweightok = new anywheresoftware.b4a.objects.ButtonWrapper();
_panelweight = new anywheresoftware.b4a.objects.PanelWrapper();
_labelweight = new anywheresoftware.b4a.objects.LabelWrapper();
_labelwdatecaption = new anywheresoftware.b4a.objects.LabelWrapper();
_labelwdate = new anywheresoftware.b4a.objects.LabelWrapper();
_labelwtimecaption = new anywheresoftware.b4a.objects.LabelWrapper();
_labelwtime = new anywheresoftware.b4a.objects.LabelWrapper();
_labelwweight = new anywheresoftware.b4a.objects.LabelWrapper();
_editwweight = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelwweightunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbmicaption = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbmi = new anywheresoftware.b4a.objects.LabelWrapper();
_buttonmusclesok = new anywheresoftware.b4a.objects.ButtonWrapper();
_panelmuscles = new anywheresoftware.b4a.objects.PanelWrapper();
_labelmuscles = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmdatecaption = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmdate = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmtimecaption = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmtime = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbizepcl = new anywheresoftware.b4a.objects.LabelWrapper();
_editbizepcl = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelbizepclunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbizepcr = new anywheresoftware.b4a.objects.LabelWrapper();
_editbizepcr = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelbizepcrunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelforearml = new anywheresoftware.b4a.objects.LabelWrapper();
_editforearml = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelforearmlunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelforearmr = new anywheresoftware.b4a.objects.LabelWrapper();
_editforearmr = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelforearmrunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelneck = new anywheresoftware.b4a.objects.LabelWrapper();
_editneck = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelneckunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelshoulder = new anywheresoftware.b4a.objects.LabelWrapper();
_editshoulder = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelshoulderunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelchest = new anywheresoftware.b4a.objects.LabelWrapper();
_editchest = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelchestunit = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbelly = new anywheresoftware.b4a.objects.LabelWrapper();
_editbelly = new anywheresoftware.b4a.objects.EditTextWrapper();
_labelbellyunit = new anywheresoftware.b4a.objects.LabelWrapper();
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
 * A tap on the overlay closes the BMI graph only when it is showing; otherwise it does nothing.
 */
public String  _dimpanel_click() throws Exception{
if (_bmigraph._isvisible()) { 
_bmigraphhide();};
return "";
}
/**
 * Every focus handler below follows one pattern: it passes its own edit field and the focus flag
 * to globalcodes._seteditfocus. A new edit field would need a matching handler of the same form.
 */
public String  _editbelly_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editbelly,_hasfocus);
return "";
}
public String  _editbizepcl_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editbizepcl,_hasfocus);
return "";
}
public String  _editbizepcr_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editbizepcr,_hasfocus);
return "";
}
public String  _editchest_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editchest,_hasfocus);
return "";
}
public String  _editforearml_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editforearml,_hasfocus);
return "";
}
public String  _editforearmr_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editforearmr,_hasfocus);
return "";
}
public String  _editheight_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editheight,_hasfocus);
return "";
}
public String  _editname_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editname,_hasfocus);
return "";
}
public String  _editneck_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editneck,_hasfocus);
return "";
}
public String  _editnote_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editnote,_hasfocus);
return "";
}
public String  _editshoulder_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editshoulder,_hasfocus);
return "";
}
public String  _editwweight_focuschanged(boolean _hasfocus) throws Exception{
de.selrelia.hanteltraining.globalcodes._seteditfocus(ba,_editwweight,_hasfocus);
return "";
}
/**
 * Closes the measures view first, even when this screen itself is not visible.
 */
public String  _hide() throws Exception{
if (_measures._isvisible()) { 
_measures._hide();};
// The rest runs only when _isvisible reports true, so a repeated hide does not restart the
// slide-out.
if (_isvisible()) { 
// Edit focus is dropped and the keyboard closed before the panel starts moving, so neither is left
// over the departing panel.
_removefocusfromedits();
_ime1.HideKeyboard(ba);
// Only starts the animation; _aoutanimation_animationend then sets _panelbody invisible.
_aoutanimation.Start(_panelbody.getObject());
 };
return "";
}
/**
 * Builds the whole screen in one pass and must run before any field is used. The order of steps
 * matters. Views are initialized before they are added, each card is filled before its height is
 * fixed, and the next card's top is read from the previous card's final top and height. Literal
 * offsets such as 20, 40, 45 and 80 are raw pixels, while other gaps go through DipToCurrent and
 * scale with screen density. Percent values come from PerXToCurrent and PerYToCurrent.
 */
public String _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
// Must come first. It sets up this instance's ba, which every Initialize call and Common helper
// below receives.
innerInitialize(_ba);
// The three arguments are kept so they are still available after _initialize returns.
_amodule = _module;
_aeventname = _eventname;
_aactivity = _activity;
// The dim panel gets this instance as its event target. _measures and _bmigraph, further down, get
// the caller's module instead.
_dpanel._initialize(ba,_activity,this,"DimPanel",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
// Each Initialize binds a view to ba and gives it an event prefix, so its events are routed to
// subs named after that prefix in this class.
_panelbody.Initialize(ba,"PanelBody");
_paneltop.Initialize(ba,"PanelTop");
_labeltitle.Initialize(ba,"LabelTitle");
_buttonmeasures.Initialize(ba,"ButtonMeasures");
// The first inner height is the visible area between the two toolbars. For example, with a screen
// height of 1000, a top toolbar of 100 and a bottom toolbar of 80, it is 820. It is replaced at
// the end by the real content height.
_scrollviewbody.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight);
// Both animations play once, because the repeat count is 0.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The root panel stops above the bottom toolbar. In the example above, it is 1000 - 80 = 920 high.
_activity.AddView((android.view.View)(_panelbody.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._bootomtoolbarheight);
// The root panel, top bar and scroll view share the same dark colour, so their borders do not
// show.
_panelbody.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
// The top bar is exactly one toolbar height tall, and the scroll view is placed directly under it.
_panelbody.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
// The scroll view starts at the toolbar height and is 820 high in the example. Its bottom
// therefore lands at 100 + 820 = 920, the bottom edge of _panelbody.
_panelbody.AddView((android.view.View)(_scrollviewbody.getObject()),(int) (0),_globalcodes._toobarheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight);
_scrollviewbody.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
// The new wrapper is immediately replaced by the scroll view's inner panel. All three cards are
// added to that inner panel, so they scroll together.
anywheresoftware.b4a.objects.PanelWrapper _panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = _scrollviewbody.getPanel();
// The title leaves a toolbar-sized square plus 1% of the width free at each end. With a width of
// 1000 and a toolbar of 100, the title starts at x 110 and is 980 - 200 = 780 wide, ending at 890.
// The button then sits at 900 to 1000.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),_globalcodes._toobarheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba)-(_globalcodes._toobarheight*2),_globalcodes._toobarheight);
_labeltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltitle.setTypeface(_globalcodes._myfontstandard.getObject());
_labeltitle.setTextSize(_globalcodes._toobartextsize);
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Fixed German title text, shown centred in the title label.
_labeltitle.setText(BA.ObjectToCharSequence("Körper"));
// Images are assigned before the button is added to the bar. The two names are the normal and the
// pressed image.
_globalcodes._setbuttonimages(ba,_buttonmeasures,"note.png","note_press.png");
// The right edge is anchored at 100% of the width minus one toolbar height, and the button is a
// square of toolbar height.
_paneltop.AddView((android.view.View)(_buttonmeasures.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight,(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonmeasures.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonmeasures.setTypeface(_globalcodes._myfontstandard.getObject());
_buttonmeasures.setTextSize((float) (14));
_buttonmeasures.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonmeasures.setText(BA.ObjectToCharSequence(""));
// All views of the first card are initialized before any is placed, so each AddView below only
// positions and styles an existing view.
_panelbasic.Initialize(ba,"PanelBasic");
_labelbasic.Initialize(ba,"LabelBasic");
_buttonbasicok.Initialize(ba,"ButtonBasicOK");
_labelname.Initialize(ba,"LabelName");
_editname.Initialize(ba,"EditName");
_labelgender.Initialize(ba,"LabelGender");
_spinnergender.Initialize(ba,"SpinnerGender");
_labeldatecaption.Initialize(ba,"LabelDateCaption");
_labeldate.Initialize(ba,"LabelDate");
_labelage.Initialize(ba,"LabelAge");
_labelheight.Initialize(ba,"LabelHeight");
_labelheightunit.Initialize(ba,"LabelHeightUnit");
_editheight.Initialize(ba,"EditHeight");
_labelnote.Initialize(ba,"LabelNote");
_editnote.Initialize(ba,"EditNote");
 // height of one form row, measured from the toolbar text size
int _rowheight = _globalcodes._getlabelheightfromtextsize(ba,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout) _panelbody.getObject()),_globalcodes._toobartextsize,"123")+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
// The first card is 20 px from the left and top of the scroll content, and its width leaves 20 px
// on each side. The height given here is only temporary and is replaced once all rows are in.
// Children use _panelbasic.getWidth(), so only the width needs to be right at this point.
_panel.AddView((android.view.View)(_panelbasic.getObject()),(int) (20),(int) (20),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40,_rowheight*7-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_panelbasic.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
// The header occupies row 0 at y 20 and spans the card width minus 40 px on each side. The card
// rows follow at y = rowheight * n + 20.
_panelbasic.AddView((android.view.View)(_labelbasic.getObject()),(int) (40),(int) (20),_panelbasic.getWidth()-80,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))+_rowheight);
_labelbasic.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
_labelbasic.setTypeface(_globalcodes._myfontbold.getObject());
_labelbasic.setTextSize(_globalcodes._toobartextsize);
_labelbasic.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_labelbasic.setText(BA.ObjectToCharSequence("Grunddaten"));
// A caption's width is its text measured with a trailing space, in the standard font at toolbar
// text size, plus 8 dip. The input placed after it starts exactly at that width plus the 40 px
// left indent.
int _namewidth = _globalcodes._gettextwidth(ba,"Name: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
// Captions are rowheight - 4 dip high. With a rowheight of 40 px at scale 1, row 1 spans y 60 to
// 96.
_panelbasic.AddView((android.view.View)(_labelname.getObject()),(int) (40),_rowheight+20,_namewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelname.setTypeface(_globalcodes._myfontstandard.getObject());
_labelname.setTextSize(_globalcodes._toobartextsize);
_labelname.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelname.setText(BA.ObjectToCharSequence("Name:"));
// Edit fields start 2 dip above their caption and are rowheight + 4 dip high, so they extend a
// little beyond the caption on both sides. The name field's right edge is the card width minus 85
// dip, shifted by the 40 px indent.
_panelbasic.AddView((android.view.View)(_editname.getObject()),_namewidth+40,_rowheight+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_panelbasic.getWidth()-_namewidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))+_rowheight);
_editname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editname.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editname.setTypeface(_globalcodes._myfontstandard.getObject());
_editname.setTextSize(_globalcodes._toobartextsize);
_editname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editname.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editname.setText(BA.ObjectToCharSequence(""));
_editname.setHint("Geben Sie Ihren Namen ein");
_editname.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100)));
// Every edit field is passed through the shared focus helper with False right after it is
// configured.
_globalcodes._seteditfocus(ba,_editname,anywheresoftware.b4a.keywords.Common.False);
int _genderwidth = _globalcodes._gettextwidth(ba,"Geschlecht: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
// The gender caption is given its measured width plus 40 px. The spinner, however, starts at the
// measured width plus 40, so the caption's box reaches into the spinner's area.
_panelbasic.AddView((android.view.View)(_labelgender.getObject()),(int) (40),_rowheight*2+20,_genderwidth+40,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelgender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelgender.setTypeface(_globalcodes._myfontstandard.getObject());
_labelgender.setTextSize(_globalcodes._toobartextsize);
_labelgender.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelgender.setText(BA.ObjectToCharSequence("Geschlecht:"));
// The spinner fills the rest of row 2, ending 40 px before the card's right edge: it starts at
// genderwidth + 40 and is card width - genderwidth - 80 wide.
_panelbasic.AddView((android.view.View)(_spinnergender.getObject()),_genderwidth+40,_rowheight*2+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_panelbasic.getWidth()-_genderwidth-80,_rowheight);
_spinnergender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_spinnergender.setTextSize(_globalcodes._toobartextsize);
_spinnergender.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_spinnergender.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
// Clearing first guarantees exactly three entries, at indexes 0, 1 and 2 in this order. Code that
// reads the selected index depends on that order. Index 0 is preselected.
_spinnergender.Clear();
_spinnergender.Add("männlich");
_spinnergender.Add("weiblich");
_spinnergender.Add("-");
_spinnergender.setSelectedIndex((int) (0));
int _birthcaptionwidth = _globalcodes._gettextwidth(ba,"Geboren: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelbasic.AddView((android.view.View)(_labeldatecaption.getObject()),(int) (40),_rowheight*3+20,_birthcaptionwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labeldatecaption.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeldatecaption.setTypeface(_globalcodes._myfontstandard.getObject());
_labeldatecaption.setTextSize(_globalcodes._toobartextsize);
_labeldatecaption.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeldatecaption.setText(BA.ObjectToCharSequence("Geboren:"));
int _datewidth = _globalcodes._gettextwidth(ba,"20.02.2000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelbasic.AddView((android.view.View)(_labeldate.getObject()),_birthcaptionwidth+40,_rowheight*3+20,_datewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labeldate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labeldate.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labeldate.setTypeface(_globalcodes._myfontstandard.getObject());
_labeldate.setTextSize(_globalcodes._toobartextsize);
_labeldate.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labeldate.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Placeholder birth date. The age label below is derived from this text.
_labeldate.setText(BA.ObjectToCharSequence("01.01.2000"));
// The age label starts 40 px after the date label's right edge and is given the same width as the
// date label.
_panelbasic.AddView((android.view.View)(_labelage.getObject()),_birthcaptionwidth+40+_datewidth+40,_rowheight*3+20,_datewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelage.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelage.setTypeface(_globalcodes._myfontstandard.getObject());
_labelage.setTextSize(_globalcodes._toobartextsize);
_labelage.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelage.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The age is computed once, here, from the label's current placeholder text, and is shown in
// parentheses. For example, a helper result of 24 is shown as "(24)". This call does not update it
// when the date text changes.
_labelage.setText(BA.ObjectToCharSequence("("+_globalcodes._getbirthage(ba,_labeldate.getText(),anywheresoftware.b4a.keywords.Common.False)+")"));
int _heightcaptionwidth = _globalcodes._gettextwidth(ba,"Körpergröße: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelbasic.AddView((android.view.View)(_labelheight.getObject()),(int) (40),_rowheight*4+20,_heightcaptionwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelheight.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelheight.setTypeface(_globalcodes._myfontstandard.getObject());
_labelheight.setTextSize(_globalcodes._toobartextsize);
_labelheight.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelheight.setText(BA.ObjectToCharSequence("Körpergröße:"));
// The value box width fits the text "1000" plus 10 dip, so up to four digits are visible at
// toolbar text size.
int _heightvaluewidth = _globalcodes._gettextwidth(ba,"1000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelbasic.AddView((android.view.View)(_editheight.getObject()),_heightcaptionwidth+40,_rowheight*4+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_heightvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editheight.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editheight.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editheight.setTypeface(_globalcodes._myfontstandard.getObject());
_editheight.setTextSize(_globalcodes._toobartextsize);
// Only a digits keyboard is offered, so the default "180" and the user's entries are whole
// numbers.
_editheight.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editheight.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editheight.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editheight.setText(BA.ObjectToCharSequence("180"));
_globalcodes._seteditfocus(ba,_editheight,anywheresoftware.b4a.keywords.Common.False);
// The unit label starts 5 px after the edit box's right edge: the box ends at heightcaptionwidth +
// 40 + heightvaluewidth, and the label starts at heightcaptionwidth + 45 + heightvaluewidth. Its
// text is the shared height unit.
_panelbasic.AddView((android.view.View)(_labelheightunit.getObject()),_heightcaptionwidth+45+_heightvaluewidth,_rowheight*4+20,_heightvaluewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelheightunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelheightunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelheightunit.setTextSize(_globalcodes._toobartextsize);
_labelheightunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelheightunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
int _notewidth = _globalcodes._gettextwidth(ba,"Notiz: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelbasic.AddView((android.view.View)(_labelnote.getObject()),(int) (40),_rowheight*5+20,_notewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelnote.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelnote.setTypeface(_globalcodes._myfontstandard.getObject());
_labelnote.setTextSize(_globalcodes._toobartextsize);
_labelnote.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelnote.setText(BA.ObjectToCharSequence("Notiz:"));
// The note field spans the rest of row 5 and ends 40 px before the card's right edge, the same
// right margin as the spinner.
_panelbasic.AddView((android.view.View)(_editnote.getObject()),_notewidth+40,_rowheight*5+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_panelbasic.getWidth()-_notewidth-80,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))+_rowheight);
_editnote.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editnote.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editnote.setTypeface(_globalcodes._myfontstandard.getObject());
_editnote.setTextSize(_globalcodes._toobartextsize);
_editnote.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editnote.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editnote.setText(BA.ObjectToCharSequence(""));
_editnote.setHint("Geben Sie eine Notiz ein");
_editnote.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100)));
_globalcodes._seteditfocus(ba,_editnote,anywheresoftware.b4a.keywords.Common.False);
_globalcodes._setbuttonimages(ba,_buttonbasicok,"ok_round.png","ok_round_press.png");
// The card's OK button is a 50 dip square, 15 dip from the top and 15 dip from the right edge,
// because it starts at card width - 65 dip.
_panelbasic.AddView((android.view.View)(_buttonbasicok.getObject()),_panelbasic.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_buttonbasicok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonbasicok.setTypeface(_globalcodes._myfontstandard.getObject());
_buttonbasicok.setTextSize((float) (14));
_buttonbasicok.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonbasicok.setText(BA.ObjectToCharSequence(""));
// This fixes the card's final height from the last row. Rows 1 to 5 end at rowheight * 6 + 20 - 4
// dip, and the card adds 8 dip. With a rowheight of 40 and scale 1, that is 40 * 6 + 20 + 8 = 268.
// It must be set before the weight card reads getTop and getHeight below.
_panelbasic.setHeight(_rowheight*6+20+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The weight card's views are initialized as a block, just as for the basic card.
_panelweight.Initialize(ba,"PanelWeight");
_labelweight.Initialize(ba,"LabelWeight");
_labelwdatecaption.Initialize(ba,"LabelWDateCaption");
_labelwdate.Initialize(ba,"LabelWDate");
_labelwtimecaption.Initialize(ba,"LabelWTimeCaption");
_labelwtime.Initialize(ba,"LabelWTime");
_labelwweight.Initialize(ba,"LabelWWeight");
_editwweight.Initialize(ba,"EditWWeight");
_labelwweightunit.Initialize(ba,"LabelWWeightUnit");
_labelbmicaption.Initialize(ba,"LabelBMICaption");
_labelbmi.Initialize(ba,"LabelBMI");
_buttonweightok.Initialize(ba,"ButtonWeightOK");
// The weight card is placed 20 px below the basic card's final bottom. In the running example,
// that is 20 + 268 + 20 = 308. Its height here is temporary.
_panel.AddView((android.view.View)(_panelweight.getObject()),(int) (20),_panelbasic.getTop()+_panelbasic.getHeight()+20,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40,_rowheight*7-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_panelweight.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_panelweight.AddView((android.view.View)(_labelweight.getObject()),(int) (40),(int) (20),_panelweight.getWidth()-80,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))+_rowheight);
_labelweight.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
_labelweight.setTypeface(_globalcodes._myfontbold.getObject());
_labelweight.setTextSize(_globalcodes._toobartextsize);
_labelweight.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_labelweight.setText(BA.ObjectToCharSequence("Körpergewicht"));
// The date and time rows use the same caption-plus-8-dip and sample-plus-10-dip sizing as the
// basic card.
int _wdatecaptionwidth = _globalcodes._gettextwidth(ba,"Datum: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelweight.AddView((android.view.View)(_labelwdatecaption.getObject()),(int) (40),_rowheight+20,_wdatecaptionwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelwdatecaption.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelwdatecaption.setTypeface(_globalcodes._myfontstandard.getObject());
_labelwdatecaption.setTextSize(_globalcodes._toobartextsize);
_labelwdatecaption.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelwdatecaption.setText(BA.ObjectToCharSequence("Datum:"));
int _wdatewidth = _globalcodes._gettextwidth(ba,"20.08.2019",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelweight.AddView((android.view.View)(_labelwdate.getObject()),_wdatecaptionwidth+40,_rowheight+20,_wdatewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelwdate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labelwdate.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelwdate.setTypeface(_globalcodes._myfontstandard.getObject());
_labelwdate.setTextSize(_globalcodes._toobartextsize);
_labelwdate.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelwdate.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// DateTime's date format is shared by the whole app. Setting it here makes this and every later
// DateTime.Date call produce dd.MM.yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// The weight date is filled with the date at the moment the screen is built, not when it is shown.
_labelwdate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
int _wtimecaptionwidth = _globalcodes._gettextwidth(ba,"Uhrzeit: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelweight.AddView((android.view.View)(_labelwtimecaption.getObject()),(int) (40),_rowheight*2+20,_wtimecaptionwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelwtimecaption.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelwtimecaption.setTypeface(_globalcodes._myfontstandard.getObject());
_labelwtimecaption.setTextSize(_globalcodes._toobartextsize);
_labelwtimecaption.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelwtimecaption.setText(BA.ObjectToCharSequence("Uhrzeit:"));
int _wtimewidth = _globalcodes._gettextwidth(ba,"20:00",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelweight.AddView((android.view.View)(_labelwtime.getObject()),_wtimecaptionwidth+40,_rowheight*2+20,_wtimewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelwtime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labelwtime.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelwtime.setTypeface(_globalcodes._myfontstandard.getObject());
_labelwtime.setTextSize(_globalcodes._toobartextsize);
_labelwtime.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelwtime.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// DateTime's time format is also shared. It is set to 24-hour HH:mm before the current time is
// rendered into the label.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_labelwtime.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
int _wweightcaptionwidth = _globalcodes._gettextwidth(ba,"Gewicht: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelweight.AddView((android.view.View)(_labelwweight.getObject()),(int) (40),_rowheight*3+20,_wweightcaptionwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelwweight.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelwweight.setTypeface(_globalcodes._myfontstandard.getObject());
_labelwweight.setTextSize(_globalcodes._toobartextsize);
_labelwweight.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelwweight.setText(BA.ObjectToCharSequence("Gewicht:"));
// The weight box is sized for "1000.0", so one decimal place fits next to four integer digits.
int _wweightvaluewidth = _globalcodes._gettextwidth(ba,"1000.0",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelweight.AddView((android.view.View)(_editwweight.getObject()),_wweightcaptionwidth+40,_rowheight*3+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_wweightvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editwweight.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editwweight.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editwweight.setTypeface(_globalcodes._myfontstandard.getObject());
_editwweight.setTextSize(_globalcodes._toobartextsize);
_editwweight.setTextSize(_globalcodes._toobartextsize);
// A decimal keyboard is used because the default and the expected entries have a fractional part,
// unlike the whole-number girth and height fields.
_editwweight.setInputType(_editwweight.INPUT_TYPE_DECIMAL_NUMBERS);
_editwweight.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editwweight.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editwweight.setText(BA.ObjectToCharSequence("100.0"));
_globalcodes._seteditfocus(ba,_editwweight,anywheresoftware.b4a.keywords.Common.False);
_panelweight.AddView((android.view.View)(_labelwweightunit.getObject()),_wweightcaptionwidth+45+_wweightvaluewidth,_rowheight*3+20,_wweightvaluewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelwweightunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelwweightunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelwweightunit.setTextSize(_globalcodes._toobartextsize);
_labelwweightunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelwweightunit.setText(BA.ObjectToCharSequence(_globalcodes._unitweight));
// This is the combined caption and value width. It is used to position the BMI pair to the right
// of the weight input.
int _wweightrowwidth = _wweightcaptionwidth+_wweightvaluewidth;
int _bmicaptionwidth = _globalcodes._gettextwidth(ba,"BMI: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
// The BMI caption starts 50 dip after the weight box's right edge. The weight unit label sits
// inside that gap, starting 5 px after the box.
_panelweight.AddView((android.view.View)(_labelbmicaption.getObject()),_wweightrowwidth+40+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_rowheight*3+20,_bmicaptionwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelbmicaption.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbmicaption.setTypeface(_globalcodes._myfontstandard.getObject());
_labelbmicaption.setTextSize(_globalcodes._toobartextsize);
_labelbmicaption.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelbmicaption.setText(BA.ObjectToCharSequence("BMI:"));
int _bmiwidth = _globalcodes._gettextwidth(ba,"1000.0",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// The BMI value follows its caption directly and is sized for "1000.0" plus 10 dip.
_panelweight.AddView((android.view.View)(_labelbmi.getObject()),_wweightrowwidth+40+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+_bmicaptionwidth,_rowheight*3+20,_bmiwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelbmi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labelbmi.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelbmi.setTypeface(_globalcodes._myfontstandard.getObject());
_labelbmi.setTextSize(_globalcodes._toobartextsize);
_labelbmi.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelbmi.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelbmi.setText(BA.ObjectToCharSequence("-"));
_labelbmi.setTag((Object)("Body-Mass-Index"));
_globalcodes._setbuttonimages(ba,_buttonweightok,"ok_round.png","ok_round_press.png");
// The button's x is taken from _panelbasic's width. It lands in the same spot as on the basic card
// because both cards are created with the same width, 100% minus 40 px.
_panelweight.AddView((android.view.View)(_buttonweightok.getObject()),_panelbasic.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_buttonweightok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonweightok.setTypeface(_globalcodes._myfontstandard.getObject());
_buttonweightok.setTextSize((float) (14));
_buttonweightok.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonweightok.setText(BA.ObjectToCharSequence(""));
// The weight card has rows 1 to 3, so its height is rowheight * 4 + 20 + 8 dip, or 188 in the
// example. The muscles card below reads this value.
_panelweight.setHeight(_rowheight*4+20+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// All muscle-card views, including eight girth inputs and their units, are initialized before
// layout begins.
_panelmuscles.Initialize(ba,"PanelMuscles");
_labelmuscles.Initialize(ba,"LabelMuscles");
_labelmdatecaption.Initialize(ba,"LabelMDateCaption");
_labelmdate.Initialize(ba,"LabelMDate");
_labelmtimecaption.Initialize(ba,"LabelMTimeCaption");
_labelmtime.Initialize(ba,"LabelMTime");
_labelbizepcl.Initialize(ba,"LabelBizepcL");
_editbizepcl.Initialize(ba,"EditBizepcL");
_labelbizepclunit.Initialize(ba,"LabelBizepcLUnit");
_labelbizepcr.Initialize(ba,"LabelBizepcR");
_editbizepcr.Initialize(ba,"EditBizepcR");
_labelbizepcrunit.Initialize(ba,"LabelBizepcRUnit");
_labelforearml.Initialize(ba,"LabelForearmL");
_editforearml.Initialize(ba,"EditForearmL");
_labelforearmlunit.Initialize(ba,"LabelForearmLUnit");
_labelforearmr.Initialize(ba,"LabelForearmR");
_editforearmr.Initialize(ba,"EditForearmR");
_labelforearmrunit.Initialize(ba,"LabelForearmRUnit");
_labelneck.Initialize(ba,"LabelNeck");
_editneck.Initialize(ba,"EditNeck");
_labelneckunit.Initialize(ba,"LabelNeckUnit");
_labelshoulder.Initialize(ba,"LabelShoulder");
_editshoulder.Initialize(ba,"EditShoulder");
_labelshoulderunit.Initialize(ba,"LabelShoulderUnit");
_labelchest.Initialize(ba,"LabelChest");
_editchest.Initialize(ba,"EditChest");
_labelchestunit.Initialize(ba,"LabelChestUnit");
_labelbelly.Initialize(ba,"LabelBelly");
_editbelly.Initialize(ba,"EditBelly");
_labelbellyunit.Initialize(ba,"LabelBellyUnit");
_buttonmusclesok.Initialize(ba,"ButtonMusclesOK");
// The muscles card sits 6 dip below the weight card rather than 20 px. In the example, that is 6 +
// 308 + 188 = 502. The height given here is again only temporary.
_panel.AddView((android.view.View)(_panelmuscles.getObject()),(int) (20),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))+_panelweight.getTop()+_panelweight.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40,_rowheight*2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_panelmuscles.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_panelmuscles.AddView((android.view.View)(_labelmuscles.getObject()),(int) (40),(int) (20),_panelmuscles.getWidth()-80,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))+_rowheight);
_labelmuscles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
_labelmuscles.setTypeface(_globalcodes._myfontbold.getObject());
_labelmuscles.setTextSize(_globalcodes._toobartextsize);
_labelmuscles.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_labelmuscles.setText(BA.ObjectToCharSequence("Muskeln"));
int _mdatecaptionwidth = _globalcodes._gettextwidth(ba,"Datum: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelmdatecaption.getObject()),(int) (40),_rowheight+20,_mdatecaptionwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelmdatecaption.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelmdatecaption.setTypeface(_globalcodes._myfontstandard.getObject());
_labelmdatecaption.setTextSize(_globalcodes._toobartextsize);
_labelmdatecaption.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelmdatecaption.setText(BA.ObjectToCharSequence("Datum:"));
// The same sample date string is used as for the weight card, so both date labels have the same
// width.
int _mdatewidth = _globalcodes._gettextwidth(ba,"20.08.2019",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelmuscles.AddView((android.view.View)(_labelmdate.getObject()),_mdatecaptionwidth+40,_rowheight+20,_mdatewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelmdate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labelmdate.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelmdate.setTypeface(_globalcodes._myfontstandard.getObject());
_labelmdate.setTextSize(_globalcodes._toobartextsize);
_labelmdate.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelmdate.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The shared date format is set again right before this date is read, so this label does not rely
// on the earlier call still being in effect.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_labelmdate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
int _mtimecaptionwidth = _globalcodes._gettextwidth(ba,"Uhrzeit: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelmtimecaption.getObject()),(int) (40),_rowheight*2+20,_mtimecaptionwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelmtimecaption.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelmtimecaption.setTypeface(_globalcodes._myfontstandard.getObject());
_labelmtimecaption.setTextSize(_globalcodes._toobartextsize);
_labelmtimecaption.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelmtimecaption.setText(BA.ObjectToCharSequence("Uhrzeit:"));
int _mtimewidth = _globalcodes._gettextwidth(ba,"20:00",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelmuscles.AddView((android.view.View)(_labelmtime.getObject()),_mtimecaptionwidth+40,_rowheight*2+20,_mtimewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelmtime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labelmtime.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelmtime.setTypeface(_globalcodes._myfontstandard.getObject());
_labelmtime.setTextSize(_globalcodes._toobartextsize);
_labelmtime.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelmtime.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_labelmtime.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// The left girth caption is measured with two spaces inside its text. That width also controls
// where the left edit box of this row starts.
int _bizepclwidth = _globalcodes._gettextwidth(ba,"Oberarm  L: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelbizepcl.getObject()),(int) (40),_rowheight*3+20,_bizepclwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelbizepcl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbizepcl.setTypeface(_globalcodes._myfontstandard.getObject());
_labelbizepcl.setTextSize(_globalcodes._toobartextsize);
_labelbizepcl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelbizepcl.setText(BA.ObjectToCharSequence("Oberarm  L:"));
// One value width, sized for "1000", is used for both the left and the right box of the upper-arm
// row.
int _bizepcvaluewidth = _globalcodes._gettextwidth(ba,"1000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelmuscles.AddView((android.view.View)(_editbizepcl.getObject()),_bizepclwidth+40,_rowheight*3+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bizepcvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editbizepcl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editbizepcl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editbizepcl.setTypeface(_globalcodes._myfontstandard.getObject());
_editbizepcl.setTextSize(_globalcodes._toobartextsize);
// The input-type constant is read through _editheight. It is the same numbers-only type as on the
// height field.
_editbizepcl.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editbizepcl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editbizepcl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editbizepcl.setText(BA.ObjectToCharSequence("40"));
_globalcodes._seteditfocus(ba,_editbizepcl,anywheresoftware.b4a.keywords.Common.False);
_panelmuscles.AddView((android.view.View)(_labelbizepclunit.getObject()),_bizepclwidth+45+_bizepcvaluewidth,_rowheight*3+20,_bizepcvaluewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelbizepclunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbizepclunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelbizepclunit.setTextSize(_globalcodes._toobartextsize);
_labelbizepclunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelbizepclunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
int _bizepcrwidth = _globalcodes._gettextwidth(ba,"R:",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
// The right-side "R:" caption starts 50 dip after the left box's right edge, leaving room for the
// left unit label, which starts 5 px after that box.
_panelmuscles.AddView((android.view.View)(_labelbizepcr.getObject()),_bizepclwidth+40+_bizepcvaluewidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_rowheight*3+20,_bizepcrwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelbizepcr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbizepcr.setTypeface(_globalcodes._myfontstandard.getObject());
_labelbizepcr.setTextSize(_globalcodes._toobartextsize);
_labelbizepcr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelbizepcr.setText(BA.ObjectToCharSequence("R:"));
// The right box directly follows the "R:" caption, at left caption width + 40 + value width + R
// width + 50 dip.
_panelmuscles.AddView((android.view.View)(_editbizepcr.getObject()),_bizepclwidth+40+_bizepcvaluewidth+_bizepcrwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_rowheight*3+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bizepcvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editbizepcr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editbizepcr.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editbizepcr.setTypeface(_globalcodes._myfontstandard.getObject());
_editbizepcr.setTextSize(_globalcodes._toobartextsize);
_editbizepcr.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editbizepcr.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editbizepcr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editbizepcr.setText(BA.ObjectToCharSequence("40"));
_globalcodes._seteditfocus(ba,_editbizepcr,anywheresoftware.b4a.keywords.Common.False);
// The right unit label starts 5 px after the right box: offset 45 instead of 40, plus two value
// widths. Its width is a fixed 100 px, not a measured text width.
_panelmuscles.AddView((android.view.View)(_labelbizepcrunit.getObject()),_bizepclwidth+45+_bizepcvaluewidth*2+_bizepcrwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_rowheight*3+20,(int) (100),_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelbizepcrunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbizepcrunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelbizepcrunit.setTextSize(_globalcodes._toobartextsize);
_labelbizepcrunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelbizepcrunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
// The forearm caption width is measured from the upper-arm caption text, not from "Unterarm L:".
// Because of this, the edit boxes and the "R:" column of both arm rows start at the same x and
// line up vertically.
int _forearmlwidth = _globalcodes._gettextwidth(ba,"Oberarm  L: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelforearml.getObject()),(int) (40),_rowheight*4+20,_forearmlwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelforearml.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelforearml.setTypeface(_globalcodes._myfontstandard.getObject());
_labelforearml.setTextSize(_globalcodes._toobartextsize);
_labelforearml.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelforearml.setText(BA.ObjectToCharSequence("Unterarm L:"));
int _forearmvaluewidth = _globalcodes._gettextwidth(ba,"1000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelmuscles.AddView((android.view.View)(_editforearml.getObject()),_forearmlwidth+40,_rowheight*4+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_forearmvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editforearml.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editforearml.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editforearml.setTypeface(_globalcodes._myfontstandard.getObject());
_editforearml.setTextSize(_globalcodes._toobartextsize);
_editforearml.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editforearml.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editforearml.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editforearml.setText(BA.ObjectToCharSequence("40"));
_globalcodes._seteditfocus(ba,_editforearml,anywheresoftware.b4a.keywords.Common.False);
_panelmuscles.AddView((android.view.View)(_labelforearmlunit.getObject()),_forearmlwidth+45+_forearmvaluewidth,_rowheight*4+20,_forearmvaluewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelforearmlunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelforearmlunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelforearmlunit.setTextSize(_globalcodes._toobartextsize);
_labelforearmlunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelforearmlunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
// The forearm row repeats the upper-arm layout: "R:" caption 50 dip after the left box, then the
// right box and a fixed 100 px unit label.
int _forearmrwidth = _globalcodes._gettextwidth(ba,"R:",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelforearmr.getObject()),_forearmlwidth+40+_forearmvaluewidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_rowheight*4+20,_forearmrwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelforearmr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelforearmr.setTypeface(_globalcodes._myfontstandard.getObject());
_labelforearmr.setTextSize(_globalcodes._toobartextsize);
_labelforearmr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelforearmr.setText(BA.ObjectToCharSequence("R:"));
_panelmuscles.AddView((android.view.View)(_editforearmr.getObject()),_forearmlwidth+40+_forearmvaluewidth+_forearmrwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_rowheight*4+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_forearmvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editforearmr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editforearmr.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editforearmr.setTypeface(_globalcodes._myfontstandard.getObject());
_editforearmr.setTextSize(_globalcodes._toobartextsize);
_editforearmr.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editforearmr.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editforearmr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editforearmr.setText(BA.ObjectToCharSequence("40"));
_globalcodes._seteditfocus(ba,_editforearmr,anywheresoftware.b4a.keywords.Common.False);
_panelmuscles.AddView((android.view.View)(_labelforearmrunit.getObject()),_forearmlwidth+45+_forearmvaluewidth*2+_forearmrwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_rowheight*4+20,(int) (100),_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelforearmrunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelforearmrunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelforearmrunit.setTextSize(_globalcodes._toobartextsize);
_labelforearmrunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelforearmrunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
// Neck, shoulder, chest and belly each take one full row, rows 5 to 8. Each has a caption, a box
// sized for "1000" and a unit label 5 px after the box, with no right-hand column.
int _neckwidth = _globalcodes._gettextwidth(ba,"Halsumfang: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelneck.getObject()),(int) (40),_rowheight*5+20,_neckwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelneck.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelneck.setTypeface(_globalcodes._myfontstandard.getObject());
_labelneck.setTextSize(_globalcodes._toobartextsize);
_labelneck.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelneck.setText(BA.ObjectToCharSequence("Halsumfang:"));
int _neckvaluewidth = _globalcodes._gettextwidth(ba,"1000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelmuscles.AddView((android.view.View)(_editneck.getObject()),_neckwidth+40,_rowheight*5+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_neckvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editneck.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editneck.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editneck.setTypeface(_globalcodes._myfontstandard.getObject());
_editneck.setTextSize(_globalcodes._toobartextsize);
_editneck.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editneck.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editneck.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editneck.setText(BA.ObjectToCharSequence("50"));
_globalcodes._seteditfocus(ba,_editneck,anywheresoftware.b4a.keywords.Common.False);
_panelmuscles.AddView((android.view.View)(_labelneckunit.getObject()),_neckwidth+45+_neckvaluewidth,_rowheight*5+20,_neckvaluewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelneckunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelneckunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelneckunit.setTextSize(_globalcodes._toobartextsize);
_labelneckunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelneckunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
// The shoulder caption is the longest text on this card. Its box therefore starts further right
// than on the other single-value rows, because every box is placed after its own caption width.
int _shoulderwidth = _globalcodes._gettextwidth(ba,"Schulterumfang: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelshoulder.getObject()),(int) (40),_rowheight*6+20,_shoulderwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelshoulder.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelshoulder.setTypeface(_globalcodes._myfontstandard.getObject());
_labelshoulder.setTextSize(_globalcodes._toobartextsize);
_labelshoulder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelshoulder.setText(BA.ObjectToCharSequence("Schulterumfang:"));
int _shouldervaluewidth = _globalcodes._gettextwidth(ba,"1000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelmuscles.AddView((android.view.View)(_editshoulder.getObject()),_shoulderwidth+40,_rowheight*6+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_shouldervaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editshoulder.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editshoulder.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editshoulder.setTypeface(_globalcodes._myfontstandard.getObject());
_editshoulder.setTextSize(_globalcodes._toobartextsize);
_editshoulder.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editshoulder.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editshoulder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editshoulder.setText(BA.ObjectToCharSequence("120"));
_globalcodes._seteditfocus(ba,_editshoulder,anywheresoftware.b4a.keywords.Common.False);
_panelmuscles.AddView((android.view.View)(_labelshoulderunit.getObject()),_shoulderwidth+45+_shouldervaluewidth,_rowheight*6+20,_shouldervaluewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelshoulderunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelshoulderunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelshoulderunit.setTextSize(_globalcodes._toobartextsize);
_labelshoulderunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelshoulderunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
int _chestwidth = _globalcodes._gettextwidth(ba,"Brustumfang: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelchest.getObject()),(int) (40),_rowheight*7+20,_chestwidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelchest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelchest.setTypeface(_globalcodes._myfontstandard.getObject());
_labelchest.setTextSize(_globalcodes._toobartextsize);
_labelchest.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelchest.setText(BA.ObjectToCharSequence("Brustumfang:"));
int _chestvaluewidth = _globalcodes._gettextwidth(ba,"1000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelmuscles.AddView((android.view.View)(_editchest.getObject()),_chestwidth+40,_rowheight*7+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_chestvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editchest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editchest.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editchest.setTypeface(_globalcodes._myfontstandard.getObject());
_editchest.setTextSize(_globalcodes._toobartextsize);
_editchest.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editchest.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editchest.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editchest.setText(BA.ObjectToCharSequence("120"));
_globalcodes._seteditfocus(ba,_editchest,anywheresoftware.b4a.keywords.Common.False);
_panelmuscles.AddView((android.view.View)(_labelchestunit.getObject()),_chestwidth+45+_chestvaluewidth,_rowheight*7+20,_chestvaluewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelchestunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelchestunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelchestunit.setTextSize(_globalcodes._toobartextsize);
_labelchestunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelchestunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
int _bellywidth = _globalcodes._gettextwidth(ba,"Bauch: ",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_panelmuscles.AddView((android.view.View)(_labelbelly.getObject()),(int) (40),_rowheight*8+20,_bellywidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelbelly.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbelly.setTypeface(_globalcodes._myfontstandard.getObject());
_labelbelly.setTextSize(_globalcodes._toobartextsize);
_labelbelly.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelbelly.setText(BA.ObjectToCharSequence("Bauch:"));
int _bellyvaluewidth = _globalcodes._gettextwidth(ba,"1000",_globalcodes._toobartextsize,_globalcodes._myfontstandard)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_panelmuscles.AddView((android.view.View)(_editbelly.getObject()),_bellywidth+40,_rowheight*8+20-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bellyvaluewidth,_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_editbelly.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_editbelly.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_editbelly.setTypeface(_globalcodes._myfontstandard.getObject());
_editbelly.setTextSize(_globalcodes._toobartextsize);
_editbelly.setInputType(_editheight.INPUT_TYPE_NUMBERS);
_editbelly.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_editbelly.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_editbelly.setText(BA.ObjectToCharSequence("120"));
_globalcodes._seteditfocus(ba,_editbelly,anywheresoftware.b4a.keywords.Common.False);
_panelmuscles.AddView((android.view.View)(_labelbellyunit.getObject()),_bellywidth+45+_bellyvaluewidth,_rowheight*8+20,_bellyvaluewidth,_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelbellyunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbellyunit.setTypeface(_globalcodes._myfontstandard.getObject());
_labelbellyunit.setTextSize(_globalcodes._toobartextsize);
_labelbellyunit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelbellyunit.setText(BA.ObjectToCharSequence(_globalcodes._unitheight));
// The muscles OK button uses the same top-right placement as the other two cards, again derived
// from _panelbasic's width.
_globalcodes._setbuttonimages(ba,_buttonmusclesok,"ok_round.png","ok_round_press.png");
_panelmuscles.AddView((android.view.View)(_buttonmusclesok.getObject()),_panelbasic.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_buttonmusclesok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonmusclesok.setTypeface(_globalcodes._myfontstandard.getObject());
_buttonmusclesok.setTextSize((float) (14));
_buttonmusclesok.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonmusclesok.setText(BA.ObjectToCharSequence(""));
// Rows 1 to 8 are in place, so the card's final height is rowheight * 9 + 20 + 8 dip. In the
// example, that is 388. It must be set before the scroll content height below is computed.
_panelmuscles.setHeight(_rowheight*9+20+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// _measures receives the caller's module and event name, not this instance. Its events therefore
// reach the caller. Its main panel is hidden right after creation.
_measures._initialize(ba,_activity,_module,_eventname,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_measures._panelmeasures.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _bmigraph is initialized with the same caller module and event name and the same final two
// arguments as _measures.
_bmigraph._initialize(ba,_activity,_module,_eventname,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
// The scroll content ends 8 dip below the muscles card. In the example, that is 502 + 388 + 8 =
// 898. This replaces the first height set through Initialize and lets the scroll view reach the
// last row.
_panel.setHeight(_panelmuscles.getTop()+_panelmuscles.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The finished screen starts hidden. Nothing in this method makes _panelbody visible.
_panelbody.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Returns an empty string. The return value carries no data.
return "";
}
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
 * Shows the active body's newest Muscles row, sorted by Date descending with Time breaking ties, in
 * the measurement widgets. With no rows, the current date and time are shown with fixed
 * starting values: 40 for both biceps and forearms, 50 neck, 120 shoulder, 130 chest and 110
 * belly. The default date is shown as dd.MM.yyyy.
 */
public String  _loadlastmusclesdata() throws Exception{
// The cursor is closed after both branches, so it never stays open after this sub returns
// normally.
anywheresoftware.b4a.sql.SQL.CursorWrapper _result = null;
 //BA.debugLine="Sub loadlastmusclesdata";
 //BA.debugLine="Dim result As Cursor 'ignore";
_result = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="result = globalcodes.tsql.ExecQuery(\"SELECT * FRO";
_result.setObject((android.database.Cursor)(_globalcodes._tsql.ExecQuery2("SELECT * FROM Muscles WHERE BodyID = ? ORDER BY Date DESC, Time DESC LIMIT 1",new String[]{_globalcodes._activebodyid})));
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
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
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
/**
 * Fills the weight section from the active body's newest Weights row, sorted by Date and then Time
 * descending so the latest time on the latest day wins. With no rows it shows the current date and
 * time and a weight of 100.0. It always ends with _bmiupdate, so that call sees the weight now on
 * screen.
 */
public String  _loadlastweightdata() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), globalcodes._tsql.ExecQuery2("SELECT * FROM Weights WHERE BodyID = ? ORDER BY Date DESC, Time DESC LIMIT 1",new String[]{globalcodes._activebodyid}));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_labelwdate.setText(BA.ObjectToCharSequence(globalcodes._sqldatetostring(ba,_c.GetString("Date"))));
_labelwtime.setText(BA.ObjectToCharSequence(globalcodes._sqltimetostring(ba,_c.GetString("Time"))));
try {
// Formats with at least one integer digit, at most and at least one decimal and no grouping, so a
// stored 82 shows as "82.0" and 82.4 as "82.4", and the text stays a number when it is saved.
_editwweight.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_c.GetDouble("Weight"),(int) (1),(int) (1),(int) (1),__c.False)));
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
// the stored value is not numeric, show it as it is
_editwweight.setText(BA.ObjectToCharSequence(_c.GetString("Weight")));
 };
 }else {
__c.DateTime.setDateFormat("dd.MM.yyyy");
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
