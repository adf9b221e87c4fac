/*
 * Builds a full-screen training view on a given activity and shows or hides it with fades. The
 * view is a dark panel holding a top bar with a centred "Training" title and, below it, the scroll
 * view of a workout component. initialize must run before any other call: it creates the views and
 * two 200 ms alpha animations, then leaves the panel hidden. show makes the panel visible and
 * fades it in; hide fades it out, and the out-animation's end handler finally hides it.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class trainingmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only on first use. The sub table is static, so it is loaded once per
     * class and shared by every instance. Either branch then runs class_globals, which resets the
     * fields before initialize assigns them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.trainingmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", trainingmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltraining = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public de.selrelia.hanteltraining.workout _workoutpanel = null;
public de.selrelia.hanteltraining.dimpanel _dpanel = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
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
 * Hiding only after the fade ends keeps the panel visible while it fades out. Until this handler
 * runs, isvisible stays true, so a show during the fade-out only brings the panel to front.
 */
public String  _aoutanimation_animationend() throws Exception{
_paneltraining.setVisible(__c.False);
return "";
}
public String  _class_globals() throws Exception{
_paneltraining = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_workoutpanel = new de.selrelia.hanteltraining.workout();
_dpanel = new de.selrelia.hanteltraining.dimpanel();
_ime1 = new anywheresoftware.b4a.objects.IME();
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _dpanel_click() throws Exception{
return "";
}
/**
 * Only acts on a visible panel, so repeated calls do not restart the fade-out.
 */
public String  _hide() throws Exception{
if ((_isvisible())) { 
_ime1.HideKeyboard(ba);
_aoutanimation.Start((android.view.View)(_paneltraining.getObject()));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_amodule = _module;
_aeventname = _eventname;
_aactivity = _activity;
// The dim panel gets this instance as its module and "DimPanel" as its event name, with top 0 and
// full width.
_dpanel._initialize(ba,_activity,this,"DimPanel",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_paneltraining.Initialize(ba,"PanelTraining");
_paneltop.Initialize(ba,"PanelTop");
_labeltitle.Initialize(ba,"LabelTitle");
// Fades from alpha 0 to 1 over 200 ms; a repeat count of 0 plays it once. The out-animation
// mirrors it from 1 to 0.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// Height is the full screen height minus the bottom toolbar height, e.g. 1920 - 150 = 1770 px.
_activity.AddView((android.view.View)(_paneltraining.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._bootomtoolbarheight));
_paneltraining.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_paneltraining.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
// The title starts one toolbar height plus 1% of the width from the left, and its width is 98%
// minus two toolbar heights. On a 1080 px width with a 150 px toolbar, that is roughly x = 160 and
// width = 758.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2,_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltitle.setTypeface(_globalcodes._myfontstandard.getObject());
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Training"));
// The workout gets the caller's module and event name, not this instance, so its events go
// straight to the caller. Its rectangle fills the space between the top bar and the bottom
// toolbar.
_workoutpanel._initialize(ba,_activity,_module,_eventname,(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight);
_paneltraining.AddView((android.view.View)(_workoutpanel._scrollviewworkout.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight);
// Starting hidden means the first show passes its visibility check and runs the fade-in.
_paneltraining.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _paneltraining.getVisible();
}
public String  _paneltop_click() throws Exception{
return "";
}
public String  _show() throws Exception{
// Brought to front even when already visible, so it rises above views added later.
_paneltraining.BringToFront();
if ((_isvisible()==__c.False)) { 
_paneltraining.setVisible(__c.True);
// Runs only on a hidden-to-visible change, calling the workout's show with an empty string, False
// and True.
_workoutpanel._show("",__c.False,__c.True);
_ainanimation.Start((android.view.View)(_paneltraining.getObject()));
 };
return "";
}

/**
 * Stores the sender, then returns SubNotFound, which leaves dispatch to the framework's own
 * lookup.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
