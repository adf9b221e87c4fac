/*
 * Builds a full-screen in-app browser overlay: a dark panel with a toolbar (a back button and a
 * title label) above a WebView that fills the rest. _initialize must come first; it creates fresh
 * view objects through innerInitialize, lays them out and leaves the panel hidden. _show sets the
 * title, loads either raw HTML or a page given as a URL or an asset file name, makes the panel
 * visible and fades it in. _hide, which the back button also calls, starts a fade-out, and the end
 * event of that fade finally hides the panel. Panel visibility is the only state that _show and
 * _hide check.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class browsermodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Maps sub names to methods; static, so it is loaded from the class once and shared by every
     * instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs _class_globals, by reflection
     * in shell mode or as an event otherwise, so every view field holds a new object before
     * _initialize uses it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.browsermodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.selrelia.hanteltraining.browsermodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webviewbrowser = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbrowser = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbrowsertop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbrowsertitle = null;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;
/**
 * End event of the "aOutAnimation" fade; the panel stays visible during the 200 ms fade and is
 * hidden only here.
 */
public String  _aoutanimation_animationend() throws Exception{
_panelbrowser.setVisible(__c.False);
return "";
}
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
public String  _class_globals() throws Exception{
_webviewbrowser = new anywheresoftware.b4a.objects.WebViewWrapper();
_panelbrowser = new anywheresoftware.b4a.objects.PanelWrapper();
_panelbrowsertop = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labelbrowsertitle = new anywheresoftware.b4a.objects.LabelWrapper();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Does nothing once the panel is hidden, but during a running fade-out the panel is still visible,
 * so a second call restarts that fade.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelbrowser.getObject()));
 };
return "";
}
/**
 * Both fades run once over 200 ms, from alpha 0 to 1 for the fade-in and from 1 to 0 for the
 * fade-out.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_webviewbrowser.Initialize(ba,"WebViewBrowser");
_panelbrowser.Initialize(ba,"PanelBrowser");
_panelbrowsertop.Initialize(ba,"PanelBrowserTop");
_buttonback.Initialize(ba,"ButtonBack");
_labelbrowsertitle.Initialize(ba,"LabelBrowserTitle");
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The panel always fills the parent from 0,0, whatever _top and _width are.
_parent.AddView((android.view.View)(_panelbrowser.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelbrowser.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
// The toolbar is a strip one toolbar height tall across the top; the WebView starts at that height
// and is the full height minus the toolbar, so the two views do not overlap.
_panelbrowser.AddView((android.view.View)(_panelbrowsertop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),globalcodes._toobarheight);
_panelbrowsertop.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelbrowser.AddView((android.view.View)(_webviewbrowser.getObject()),(int) (0),globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-globalcodes._toobarheight);
_webviewbrowser.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_webviewbrowser.setZoomEnabled(__c.False);
globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
// The back button is a square of toolbar height at the toolbar's left edge; its text is empty, so
// only the images set above show.
_panelbrowsertop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),globalcodes._toobarheight,globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonback.setTypeface(globalcodes._myfontstandard.getObject());
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// For example, with a width of 1000 px and a toolbar height of 50, the label starts at 50 + 10 =
// 60 and is 980 - 100 = 880 wide, so it ends at 940 and leaves 60 px on the right, matching the
// button plus 1% on the left.
_panelbrowsertop.AddView((android.view.View)(_labelbrowsertitle.getObject()),(int) (globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-globalcodes._toobarheight*2),globalcodes._toobarheight);
_labelbrowsertitle.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbrowsertitle.setTypeface(globalcodes._myfontstandard.getObject());
_labelbrowsertitle.setTextSize(globalcodes._toobartextsize);
_labelbrowsertitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_labelbrowsertitle.setText(BA.ObjectToCharSequence("Browser"));
// Starts hidden; within this class only _show makes it visible.
_panelbrowser.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelbrowser.getVisible();
}
public String  _loadhtmltext(String _html) throws Exception{
_webviewbrowser.LoadHtml(_html);
return "";
}
public String  _loadwebsite(String _url) throws Exception{
if (_url.startsWith("http://") || _url.startsWith("https://")) { 
_webviewbrowser.LoadUrl(_url);
 }else {
// anything else is read as a page from the assets folder
String _htmldata = __c.File.ReadString(__c.File.getDirAssets(),_url);
_webviewbrowser.LoadHtml(_htmldata);
 };
return "";
}
public String  _panelbrowsertop_click() throws Exception{
return "";
}
/**
 * Ignored while the panel is visible, including during a fade-out. A blank or whitespace-only
 * _pagename means _html is shown; otherwise _html is ignored. BringToFront keeps the overlay above
 * views added to the parent after _initialize.
 */
public String  _show(String _title,String _pagename,String _html) throws Exception{
if (__c.Not(_isvisible())) { 
_panelbrowser.BringToFront();
_labelbrowsertitle.setText(BA.ObjectToCharSequence(_title));
if (_pagename.trim().equals("")) { 
_loadhtmltext(_html);
 }else {
_loadwebsite(_pagename);
 };
_panelbrowser.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelbrowser.getObject()));
 };
return "";
}
/**
 * Records the sender, then reports SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
