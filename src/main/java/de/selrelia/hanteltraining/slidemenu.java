/*
 * Builds a side drawer that slides in from the left edge. _initialize adds a hidden panel holding
 * a list view whose rows show an optional bitmap beside one line of text. _addslideimage can put a
 * header image above the list, and _additem fills the list. _show moves the panel to x 0 and
 * translates it in from −width. _hide moves it to −width and starts the Out translate, whose end
 * event, handled by _out_animationend, makes it invisible. Tapping a row hides the drawer and
 * passes the row's value to the caller's eventname_Click sub, if that sub exists. _initialize must
 * run before _additem or _addslideimage, since both use the views it sets up.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub names to methods, shared by all instances and loaded by the first
     * instance that runs innerInitialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Runs Class_Globals through reflection in shell mode, otherwise as a raised event.
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built once per instance, but class globals rerun on every call,
        // replacing all view wrappers with new empty ones.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", de.selrelia.hanteltraining.slidemenu.class).invoke(this, new Object[] {null});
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
public anywheresoftware.b4a.objects.PanelWrapper _mslidepanel = null;
/**
 * Header image view. It is only placed in the panel by _addslideimage.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _mslideimage = null;
public Object _mmodule = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.ListViewWrapper _mlistview = null;
public anywheresoftware.b4a.objects.AnimationWrapper _minanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _moutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;
public String  _additem(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img,Object _value) throws Exception{
_actionitem _item = null;
_item = new _actionitem();
_item.Initialize();
_item.Text = _text;
_item.Image = _img;
_item.Value = _value;
// An uninitialized bitmap is replaced by Null, so the row shows no image. The second line is
// always empty, and its label is hidden in _initialize.
if (anywheresoftware.b4a.keywords.Common.Not(_img.IsInitialized())) { 
_mlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_value);
 }else {
_mlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(""),_img.getObject(),_value);
 };
return "";
}
public String  _addslideimage(String _filename) throws Exception{
int _h = 0;
// The image takes the top of the panel at half the panel width; the list moves below it.
_h = (int) (_mslidepanel.getWidth()/(double)2);
_mslidepanel.AddView((android.view.View)(_mslideimage.getObject()),(int) (0),(int) (0),_mslidepanel.getWidth(),_h);
_mslideimage.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename).getObject());
_mslideimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mlistview.setTop(_h);
_mlistview.setHeight((int) (_mslidepanel.getHeight()-_h));
return "";
}
public String  _class_globals() throws Exception{
_mslidepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mslideimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mmodule = new Object();
_meventname = "";
_mlistview = new anywheresoftware.b4a.objects.ListViewWrapper();
_minanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_moutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _hide() throws Exception{
if (_isvisible()) { 
// The panel is moved to −width before the Out translate, which starts at +width. The view is
// therefore first drawn at 0 and slides left until it sits fully off-screen at −width.
_mslidepanel.setLeft((int) (-_mslidepanel.getWidth()));
_moutanimation.Start((android.view.View)(_mslidepanel.getObject()));
 };
return "";
}
/**
 * _top is the panel's top: the panel runs from that y to the bottom of the screen
 * at _width wide.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_mmodule = _module;
_meventname = _eventname;
_mslidepanel.Initialize(ba,"mSlidePanel");
_mslidepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(38,37,42));
_mslideimage.Initialize(ba,"mSlideImage");
_mlistview.Initialize(ba,"mListView");
// Hides the second label, so each row shows only the bitmap and the first line.
_mlistview.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Each row is as tall as the toolbar. The label fills the row height from top 0 so its text is
// centered vertically.
_mlistview.getTwoLinesAndBitmap().setItemHeight(_globalcodes._toobarheight);
_mlistview.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mlistview.getTwoLinesAndBitmap().Label.setHeight(_mlistview.getTwoLinesAndBitmap().getItemHeight());
_mlistview.getTwoLinesAndBitmap().Label.setTop((int)(0));
// The bitmap sits 5dip from the row's left and top edges, in a square of toolbar height minus
// 5dip.
_mlistview.getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),(int) (_globalcodes._toobarheight-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),(int) (_globalcodes._toobarheight-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_mlistview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(38,37,42));
_mlistview.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(189,189,189));
_mlistview.getTwoLinesAndBitmap().Label.setTextSize((float)(_globalcodes._toobartextsize));
_mlistview.getTwoLinesAndBitmap().Label.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_mlistview.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(189,189,189));
_mlistview.getTwoLinesAndBitmap().SecondLabel.setTextSize((float)(_globalcodes._toobartextsize-2));
_mlistview.getTwoLinesAndBitmap().SecondLabel.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
// Starts drawing the panel _width to the left of its position. For example, with _width 600 it is
// drawn at −600 and slides to 0.
_minanimation.InitializeTranslate(ba,"",(float)(-_width),(float)(0),(float)(0),(float)(0));
_minanimation.setDuration((long)(200));
// The event name "Out" routes this animation's end event to _out_animationend.
_moutanimation.InitializeTranslate(ba,"Out",(float)(_width),(float)(0),(float)(0),(float)(0));
_moutanimation.setDuration((long)(200));
_activity.AddView((android.view.View)(_mslidepanel.getObject()),(int) (0),_top,_width,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-_top));
// The list fills the whole panel until _addslideimage shrinks it below the header image.
_mslidepanel.AddView((android.view.View)(_mlistview.getObject()),(int) (0),(int) (0),_mslidepanel.getWidth(),_mslidepanel.getHeight());
_mslidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _mslidepanel.getVisible();
}
/**
 * Hides first, then calls eventname_Click(value) only if the caller's module has that sub.
 */
public String  _mlistview_itemclick(int _position,Object _value) throws Exception{
_hide();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_meventname+"_Click",_value);
 };
return "";
}
public String  _mslideimage_click() throws Exception{
return "";
}
/**
 * Lifting a finger on the panel itself closes the drawer.
 */
public String  _mslidepanel_touch(int _action,float _x,float _y) throws Exception{
if (_action==_mslidepanel.TOUCH_ACTION_UP) { 
_hide();
 };
return "";
}
public String  _out_animationend() throws Exception{
_mslidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns early while visible, so the slide-in animation is not restarted.
 */
public String  _show() throws Exception{
if (_isvisible()) { 
return "";};
_mslidepanel.BringToFront();
// Undoes the −width left set by _hide, so the slide-in ends at the left edge.
_mslidepanel.setLeft((int) (0));
_mslidepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minanimation.Start((android.view.View)(_mslidepanel.getObject()));
return "";
}
/**
 * Record of a row's text, image and value. Initialize sets empty defaults, including an
 * uninitialized bitmap, and toString formats the fields through BA.TypeToString.
 */
public static class _actionitem{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Image;
public Object Value;
public void Initialize() {
IsInitialized = true;
Text = "";
Image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
Value = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
