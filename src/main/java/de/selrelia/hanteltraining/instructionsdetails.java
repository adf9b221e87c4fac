/*
 * Builds and runs a full-screen overlay that shows the details of one exercise instruction.
 * initialize creates a dark panel on the given activity and fills it with a toolbar (back button,
 * title, play/stop button), an animation panel holding an image and a caption label, and a
 * scrolling legend label, then hides the panel. show(id) loads that instruction through
 * instructionsdef and resets the frame index. It starts or stops the one-second frame timer
 * according to the shared globalcodes._instructaniplay flag, then fades the panel in. hide stops
 * the timer, calls InstructionsUnselct on main and fades the panel out; the end of the fade-out
 * makes it invisible. initialize must run before the other methods, because the views, animations
 * and timer are only set up there.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class instructionsdetails extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static cache of the class's sub methods, shared by every instance; it is filled by
	 * loadHtSubs on the first initialization only and then handed to each new BA.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only when this instance has none yet, then always runs class_globals, so
	 * every call replaces all view, timer and animation fields with fresh, uninitialized wrappers.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.instructionsdetails");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// In shell mode class_globals is invoked through reflection; otherwise it is raised as an
		// event through the BA.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", instructionsdetails.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelinstructdetails = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelanimate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageanimate = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelanimate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonplay = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewlegende = null;
public anywheresoftware.b4a.objects.LabelWrapper _labellegende = null;
public anywheresoftware.b4a.objects.Timer _animatetimer = null;
/**
 * Frame number 1 or 2, appended to the instruction id to build the asset file name of the current
 * frame.
 */
public int _animateindex = 0;
/**
 * Id of the instruction currently shown; set by show and read by loadinstructionsdetails and the
 * timer tick.
 */
public int _instructionsid = 0;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;
/**
 * Runs on each timer tick and flips the frame: any value below 2 becomes 2, anything else becomes
 * 1. Example: id 7 with index 1 becomes index 2 and loads "inst_72.png" from the assets; the next
 * tick loads "inst_71.png".
 */
public String  _animatetimer_tick() throws Exception{
 // alternate between the two animation frames
if (_animateindex<2) { 
_animateindex = (int) (2);
 }else {
_animateindex = (int) (1);
 };
_imageanimate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imageanimate.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inst_"+BA.NumberToString(_instructionsid)+BA.NumberToString(_animateindex)+".png").getObject()));
return "";
}
/**
 * The panel is only made invisible here, after the 200 ms fade-out, so isvisible still returns
 * true while the fade is running.
 */
public String  _aoutanimation_animationend() throws Exception{
_panelinstructdetails.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The back button goes through the same path as an external hide call.
 */
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * Toggles the shared play flag. While playing, the button shows the stop images; while stopped, it
 * shows the play images. Because the flag lives in globalcodes, the choice carries over to the
 * next show.
 */
public String  _buttonplay_click() throws Exception{
if (globalcodes._instructaniplay==anywheresoftware.b4a.keywords.Common.True) { 
_animatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
globalcodes._instructaniplay = anywheresoftware.b4a.keywords.Common.False;
globalcodes._setbuttonimages(ba,_buttonplay,"play.png","play_press.png");
 }else {
globalcodes._instructaniplay = anywheresoftware.b4a.keywords.Common.True;
globalcodes._setbuttonimages(ba,_buttonplay,"stop.png","stop_press.png");
_animatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Creates new wrappers that are not yet initialized; views and timer become usable only after
 * initialize calls Initialize on them. The frame index starts at 1.
 */
public String  _class_globals() throws Exception{
_panelinstructdetails = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_panelanimate = new anywheresoftware.b4a.objects.PanelWrapper();
_imageanimate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_labelanimate = new anywheresoftware.b4a.objects.LabelWrapper();
_buttonplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_scrollviewlegende = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_labellegende = new anywheresoftware.b4a.objects.LabelWrapper();
_animatetimer = new anywheresoftware.b4a.objects.Timer();
_animateindex = (int) (1);
_instructionsid = (int) (0);
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Always stops the timer and notifies main, even when the panel is already hidden; the fade-out
 * starts only while the panel is visible.
 */
public String  _hide() throws Exception{
_animatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"InstructionsUnselct");
if (_isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_aoutanimation.Start((android.view.View)(_panelinstructdetails.getObject()));};
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_amodule = _module;
_aeventname = _eventname;
_aactivity = _activity;
// The event names passed here bind view events to subs such as _buttonback_click and
// _paneltop_click.
_panelinstructdetails.Initialize(ba,"PanelInstructDetails");
_paneltop.Initialize(ba,"PanelTop");
_buttonback.Initialize(ba,"ButtonBack");
_labeltitle.Initialize(ba,"LabelTitle");
_panelanimate.Initialize(ba,"PanelAnimate");
_imageanimate.Initialize(ba,"ImageAnimate");
_labelanimate.Initialize(ba,"LabelAnimate");
_buttonplay.Initialize(ba,"ButtonPlay");
// The scroll view's inner height starts at full screen height minus the toolbar height; it is
// resized later in this method and again by loadinstructionsdetails.
_scrollviewlegende.Initialize(ba,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-globalcodes._toobarheight));
_labellegende.Initialize(ba,"LabelLegende");
 // fade in / fade out animations
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The overlay covers the whole activity, from 0,0 to 100% of width and height.
_activity.AddView((android.view.View)(_panelinstructdetails.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_panelinstructdetails.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelinstructdetails.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),globalcodes._toobarheight);
_paneltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),globalcodes._toobarheight,globalcodes._toobarheight);
_buttonback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonback.setTypeface(globalcodes._myfontstandard.getObject());
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title sits between the two square toolbar buttons. Example: width 1080 and toolbar 150 give
// x = 150 + 10.8 and a width of 1058.4 − 300 = 758.4, both cut to int.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (globalcodes._toobarheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba)-globalcodes._toobarheight*2),globalcodes._toobarheight);
_labeltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltitle.setTypeface(globalcodes._myfontstandard.getObject());
_labeltitle.setTextSize((float) (globalcodes._toobartextsize));
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Übungen"));
// The play button starts with the stop images; show sets the real state from the shared flag.
globalcodes._setbuttonimages(ba,_buttonplay,"stop.png","stop_press.png");
_paneltop.AddView((android.view.View)(_buttonplay.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-globalcodes._toobarheight),(int) (0),globalcodes._toobarheight,globalcodes._toobarheight);
_buttonplay.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonplay.setTypeface(globalcodes._myfontstandard.getObject());
_buttonplay.setTextSize((float) (14));
_buttonplay.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonplay.setText(BA.ObjectToCharSequence(""));
 // height of a single text line at the toolbar text size
int _labelheight = globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(_panelinstructdetails.getObject())),globalcodes._toobartextsize,"123");
_panelinstructdetails.AddView((android.view.View)(_panelanimate.getObject()),(int) (20),globalcodes._toobarheight,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40+_labelheight+40));
_panelanimate.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
// A square image, one text line in from the left and 40 down, with side = panel width − 2 lines.
// With the example values that is 1040 − 100 = 940.
_panelanimate.AddView((android.view.View)(_imageanimate.getObject()),_labelheight,(int) (40),_panelanimate.getWidth()-_labelheight*2,_panelanimate.getWidth()-_labelheight*2);
// Top of the caption label: panel height minus two lines minus 40. With the example values that is
// 1130 − 100 − 40 = 990.
int _lpos = (int) ((_panelanimate.getHeight()-_labelheight*2)-40);
_panelanimate.AddView((android.view.View)(_labelanimate.getObject()),(int) (40),_lpos,_panelanimate.getWidth()-80,_labelheight*2+_lpos);
_labelanimate.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelanimate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelanimate.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelanimate.setTypeface(globalcodes._myfontstandard.getObject());
_labelanimate.setTextSize((float) (globalcodes._toobartextsize));
_labelanimate.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_labelanimate.setText(BA.ObjectToCharSequence(""));
 // the legend scroll view fills the space below the animation panel
_lpos = (int) (_panelanimate.getTop()+_panelanimate.getHeight()+20);
_panelinstructdetails.AddView((android.view.View)(_scrollviewlegende.getObject()),(int) (20),_lpos,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40),(int) (_panelinstructdetails.getHeight()-_lpos));
_scrollviewlegende.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
// The new wrapper is replaced right away by the scroll view's own inner panel, which hosts the
// legend label.
anywheresoftware.b4a.objects.PanelWrapper _scrollviewpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollviewpanel = _scrollviewlegende.getPanel();
_scrollviewpanel.AddView((android.view.View)(_labellegende.getObject()),(int) (40),(int) (40),(int) (_scrollviewlegende.getWidth()-80),(int) (_labelheight*10));
_labellegende.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labellegende.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labellegende.setTypeface(globalcodes._myfontstandard.getObject());
_labellegende.setTextSize((float) (globalcodes._toobartextsize));
_labellegende.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_labellegende.setText(BA.ObjectToCharSequence(""));
// The inner panel is 40 px taller than the label at top and bottom, so the ten-line label fits
// with its margins.
_scrollviewpanel.setHeight((int) (_labelheight*10+80));
// Ticks once per second, but stays disabled until show or the play button enables it.
_animatetimer.Initialize(ba,"AnimateTimer",(long) (1000));
_animatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Starts hidden, so isvisible is false and the first show call goes ahead.
_panelinstructdetails.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns the panel's visibility, which stays true until the fade-out ends.
 */
public boolean  _isvisible() throws Exception{
return _panelinstructdetails.getVisible();
}
public String  _loadinstructionsdetails() throws Exception{
de.selrelia.hanteltraining.instructionsdef._instructiontyp _instruction = null;
_instruction = new de.selrelia.hanteltraining.instructionsdef._instructiontyp();
_instruction.Initialize();
 // reset the views before loading the new instruction
_labelanimate.setText(BA.ObjectToCharSequence(""));
_scrollviewlegende.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_labellegende.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_scrollviewlegende.setScrollPosition((int) (0));
// Fills _instruction for the current id.
de.selrelia.hanteltraining.instructionsdef._getinstruction(ba,_instructionsid,_instruction);
_imageanimate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The first frame shown is always frame 1 of the instruction, matching the reset index in show.
_imageanimate.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inst_"+BA.NumberToString(_instructionsid)+"1.png").getObject()));
 // title in highlight colour and larger size, followed by the description
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _s = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _t = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_s.Initialize();
// The markers wrap the title: Color2 colours the text between the {Color} pair and RelativeSize2
// scales the text between the {R} pair by 1.2. The description follows the newline as plain text.
_t.Initialize(BA.ObjectToCharSequence("{Color}{R}"+_instruction.Title+"{R}{Color}\n"+_instruction.Description));
_t.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)),"{Color}");
_t.RelativeSize2((float) (1.2),"{R}");
_s.Append((CharSequence)(_t.getObject()));
_labelanimate.setText(BA.ObjectToCharSequence(_s.getObject()));
_labellegende.setText(BA.ObjectToCharSequence(_instruction.Legende));
// Measures the legend text at the toolbar text size and adds 100 dip of slack. Both the inner
// panel and the label get this height, so the scroll view can reach all of the text.
int _numnewheight = globalcodes._getlabelheightfromtextsize(ba,_aactivity,globalcodes._toobartextsize,_labellegende.getText());
_numnewheight = (int) (_numnewheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_scrollviewlegende.getPanel().setHeight(_numnewheight);
_labellegende.setHeight(_numnewheight);
return "";
}
/**
 * Empty handler for the toolbar's click event; it returns without doing anything.
 */
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Does nothing while the panel is visible, including during a fade-out, so calling it with another
 * id at that time leaves the current instruction on screen.
 */
public String  _show(int _id) throws Exception{
if (_isvisible()==anywheresoftware.b4a.keywords.Common.False) { 
// Raises the overlay above any views added to the activity after it.
_panelinstructdetails.BringToFront();
_instructionsid = _id;
_loadinstructionsdetails();
_animateindex = (int) (1);
// When the shared flag is set, the timer restarts from frame 1 and the button shows stop;
// otherwise the timer stays off and the button shows play.
if (globalcodes._instructaniplay==anywheresoftware.b4a.keywords.Common.True) { 
globalcodes._instructaniplay = anywheresoftware.b4a.keywords.Common.True;
globalcodes._setbuttonimages(ba,_buttonplay,"stop.png","stop_press.png");
_animatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_animatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
globalcodes._instructaniplay = anywheresoftware.b4a.keywords.Common.False;
globalcodes._setbuttonimages(ba,_buttonplay,"play.png","play_press.png");
 };
// The panel is made visible before the fade-in starts, so the alpha animation runs on a visible
// view.
_panelinstructdetails.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ainanimation.Start((android.view.View)(_panelinstructdetails.getObject()));
 };
return "";
}
/**
 * Stores the sender for the event and returns SubNotFound, so BA looks up the sub itself in htSubs
 * by name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
