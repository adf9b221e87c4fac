/*
 * Runs a body-data screen with three input panels: basic data with height, weight with a derived
 * BMI, and muscle circumferences. Each panel's OK handler first clears edit focus, then saves. The
 * basic and weight handlers also recompute the BMI from the height and weight texts. The BMI is
 * shown in _labelbmi, and that same text feeds the BMI graph, which opens over a dimming panel and
 * closes when the dimming panel is tapped. _hide closes the measures view if open, then slides
 * _panelbody out; the panel is made invisible only when that animation ends.
 */
package de.selrelia.hanteltraining;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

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
double _ic = 0;
double _ig = 0;
String _bmistring = "";
// Height is parsed as a double, then truncated to an int, so "180.7" becomes 180 before the
// calculation. An empty or non-numeric field throws NumberFormatException and jumps to the catch
// block.
try { _ic = (int) (Double.parseDouble(_editheight.getText()));
// Weight keeps its fraction, so 80.5 reaches the calculation unchanged.
_ig = Double.parseDouble(_editwweight.getText());
// Each branch below parses the returned string again; if the string is not numeric, the label
// already shows it but the exception then resets it to "-".
_bmistring = de.selrelia.hanteltraining.globalcodes._bmicalculate(ba,(int) (_ic),_ig);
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
}
