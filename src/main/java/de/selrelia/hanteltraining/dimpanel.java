/*
 * Shows a semi-transparent black overlay over part of a parent activity. It fades in on _show and
 * fades out on _hide or after a touch on it is released. Lifting a finger first calls the owner
 * module's "<eventname>_Click" sub, when that sub exists, and then hides the overlay. _initialize
 * stores that owner and event name and must be called before anything else.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class dimpanel extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Static, so every instance shares the sub-name table loaded on the first initialization.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.dimpanel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.selrelia.hanteltraining.dimpanel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _adimpanel = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;
/**
 * Only a finger lift counts. With the event name "Dim" the sub called is "Dim_Click". SubExists
 * lets a missing handler pass, and the overlay hides in either case.
 */
public String  _adimpanel_touch(int _action,float _x,float _y) throws Exception{
if (_action==_adimpanel.TOUCH_ACTION_UP) { 
if (__c.SubExists(ba,_amodule,_aeventname+"_Click")) { 
__c.CallSubNew(ba,_amodule,_aeventname+"_Click");
 };
_hide();
 };
return "";
}
/**
 * The panel is hidden only when the 200 ms fade ends, so it counts as visible until then.
 */
public String  _aoutanimation_animationend() throws Exception{
_adimpanel.setVisible(__c.False);
return "";
}
public String  _class_globals() throws Exception{
_adimpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_amodule = new Object();
_aeventname = "";
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_adimpanel.getObject()));
 };
return "";
}
/**
 * The overlay spans from _top to the parent's bottom and is _width wide; for example, a height of
 * 1920 with _top 100 gives 1820.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_amodule = _module;
_aeventname = _eventname;
_adimpanel.Initialize(ba,"aDimPanel");
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
_parent.AddView((android.view.View)(_adimpanel.getObject()),(int) (0),_top,_width,__c.PerYToCurrent((float) (100),ba)-_top);
// Alpha 180 of 255 makes the black about 70% opaque, so the views beneath stay faintly visible.
_adimpanel.setColor(__c.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
_adimpanel.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _adimpanel.getVisible();
}
/**
 * Ignored while visible, including during a fade-out, because the panel is hidden only when that
 * fade ends.
 */
public String  _show() throws Exception{
if (__c.Not(_isvisible())) { 
_adimpanel.BringToFront();
_adimpanel.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_adimpanel.getObject()));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
