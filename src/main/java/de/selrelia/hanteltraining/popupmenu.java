/*
 * Builds a popup list menu centered on the screen inside an activity. _initialize creates a panel
 * with a title label above a single-line list view and adds it hidden; _additem and _clear fill
 * the list; _show sizes, places and fades the panel in; _hide fades it out. Tapping a row hides
 * the menu and passes the row's value to the caller's eventname_Click sub, if that sub exists. The
 * panel's visibility is the shared state: _show returns early while visible, _hide does nothing
 * while hidden, and after a fade-out the panel is hidden by _out_animationend. _initialize must
 * run first, because _class_globals leaves every view wrapper empty.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class popupmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub names to methods, shared by all instances and loaded by the first
     * instance that runs innerInitialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Runs Class_Globals through reflection in shell mode, otherwise as a raised event.
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built once per instance, but class globals rerun on every call, so
        // calling _initialize twice replaces all view wrappers with new empty ones.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.popupmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", de.selrelia.hanteltraining.popupmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender and returns SubNotFound for every name, so no sub is dispatched from
        // here.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpopuppanel = null;
/**
 * Caller module and event prefix used together in _mlistview_itemclick to build and call the
 * eventname_Click sub.
 */
public Object _mmodule = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.ListViewWrapper _mlistview = null;
public anywheresoftware.b4a.objects.AnimationWrapper _minanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _moutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;
public String  _additem(String _text,Object _value) throws Exception{
_actionitem2 _item = null;
_item = new _actionitem2();
_item.Initialize();
_item.Text = _text;
_item.Value = _value;
// The leading space matches the padding of the title text, so row text lines up with the title.
_mlistview.AddSingleLine2(BA.ObjectToCharSequence(" "+_text),_value);
return "";
}
public String  _class_globals() throws Exception{
_mpopuppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mmodule = new Object();
_meventname = "";
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_mlistview = new anywheresoftware.b4a.objects.ListViewWrapper();
_minanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_moutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _clear() throws Exception{
_mlistview.Clear();
return "";
}
public int  _count() throws Exception{
return _mlistview.getSize();
}
public String  _hide() throws Exception{
// Only starts the fade. The panel stays visible until the Out animation ends and _out_animationend
// hides it.
if (_isvisible()) { 
_moutanimation.Start((android.view.View)(_mpopuppanel.getObject()));
 };
return "";
}
/**
 * The panel is centered horizontally at left = 50%x − _width/2, so a 1080 px screen with _width
 * 600 gives left 240. It starts below the toolbar and runs to the bottom of the screen.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_mmodule = _module;
_meventname = _eventname;
_mpopuppanel.Initialize(ba,"mPopupPanel");
_mpopuppanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(189,189,189));
_labeltitle.Initialize(ba,"LabelTitle");
_labeltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(249,168,37));
_labeltitle.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
// The title is two points larger than the row text set below.
_labeltitle.setTextSize((float)(_globalcodes._toobartextsize+2));
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence(" Menü"));
_labeltitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(38,37,42));
_mlistview.Initialize(ba,"mListView");
// Each row is as tall as the toolbar. Stretching the label to the full row height from top 0 lets
// CENTER_VERTICAL center the text in the row.
_mlistview.getSingleLineLayout().setItemHeight(_globalcodes._toobarheight);
_mlistview.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_mlistview.getSingleLineLayout().Label.setHeight(_mlistview.getSingleLineLayout().getItemHeight());
_mlistview.getSingleLineLayout().Label.setTop((int)(0));
_mlistview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(38,37,42));
_mlistview.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(189,189,189));
_mlistview.getSingleLineLayout().Label.setTextSize((float)(_globalcodes._toobartextsize));
// Fades in from alpha 0 to 1. The empty event name raises no end event.
_minanimation.InitializeAlpha(ba,"",(float)(0),(float)(1));
_minanimation.setDuration((long)(200));
// The event name "Out" routes this animation's end event to _out_animationend.
_moutanimation.InitializeAlpha(ba,"Out",(float)(1),(float)(0));
_moutanimation.setDuration((long)(200));
_activity.AddView((android.view.View)(_mpopuppanel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,ba)-_width/(double)2),_globalcodes._toobarheight,_width,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-_globalcodes._toobarheight));
// The title is toolbar height + 2dip tall. The list starts 1dip lower, at toolbar + 3dip, and
// fills the rest of the panel height set just above.
_mpopuppanel.AddView((android.view.View)(_labeltitle.getObject()),(int) (0),(int) (0),_mpopuppanel.getWidth(),(int) (_globalcodes._toobarheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
_mpopuppanel.AddView((android.view.View)(_mlistview.getObject()),(int) (0),(int) (_globalcodes._toobarheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(3)),_mpopuppanel.getWidth(),(int) (_mpopuppanel.getHeight()-_globalcodes._toobarheight-anywheresoftware.b4a.keywords.Common.DipToCurrent(3)));
_mpopuppanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _mpopuppanel.getVisible();
}
public String  _labeltitle_click() throws Exception{
return "";
}
/**
 * Hides first, then calls the handler. With event name "Menu", tapping a row calls
 * Menu_Click(value). If the module has no such sub, the tap only closes the menu.
 */
public String  _mlistview_itemclick(int _position,Object _value) throws Exception{
_hide();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_meventname+"_Click",_value);
 };
return "";
}
public String  _mpopuppanel_click() throws Exception{
return "";
}
/**
 * Lifting a finger on the panel itself closes the menu.
 */
public String  _mpopuppanel_touch(int _action,float _x,float _y) throws Exception{
if (_action==_mpopuppanel.TOUCH_ACTION_UP) { 
_hide();
 };
return "";
}
public String  _out_animationend() throws Exception{
_mpopuppanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _show(String _title,int _top,int _left,boolean _maximizeheight) throws Exception{
int _h = 0;
if (_isvisible()) { 
return "";};
// Height fits all items plus the title, but no more than the space below the toolbar.
_h = (int) (_mlistview.getSize()*_mlistview.getSingleLineLayout().getItemHeight()+_labeltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
// Example: 5 rows of 56 px, a 58 px title and 2dip taken as 2 px give 5·56 + 58 + 2 = 340. On a
// 1000 px screen with a 56 px toolbar, the cap is 944, so 340 is kept.
if (_h>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-_globalcodes._toobarheight) { 
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-_globalcodes._toobarheight);
 };
_labeltitle.setText(BA.ObjectToCharSequence(" "+_title));
_mpopuppanel.BringToFront();
// When true, the panel is centered on the screen in both directions. For example, _h 340 on a 1000
// px screen gives top 330. Otherwise _left and _top are used as given. The height is _h in both
// cases.
if (_maximizeheight) { 
_mpopuppanel.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,ba)-_mpopuppanel.getWidth()/(double)2));
_mpopuppanel.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(50f,ba)-_h/(double)2));
 }else {
_mpopuppanel.setLeft(_left);
_mpopuppanel.setTop(_top);
 };
_mpopuppanel.setHeight(_h);
_mpopuppanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Starts after the panel is made visible, so the fade runs on a shown view.
_minanimation.Start((android.view.View)(_mpopuppanel.getObject()));
return "";
}
/**
 * Record of a row's text and value. Initialize sets empty defaults, and toString formats the
 * fields through BA.TypeToString.
 */
public static class _actionitem2{
public boolean IsInitialized;
public String Text;
public Object Value;
public void Initialize() {
IsInitialized = true;
Text = "";
Value = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
