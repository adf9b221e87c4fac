/*
 * Builds and runs a pop-up panel that shows a body-mass-index value on a horizontal bar of six
 * coloured BMI bands, with an arrow under the bar marking the value and a six-row colour legend
 * below it. _initialize must be called first: it lays out every child view inside the parent
 * activity, draws the bands once and leaves the panel hidden. _show stores the value as text,
 * redraws the bands, moves the arrow and fades the panel in. _hide fades the panel out, and the
 * animation-end handler then makes it invisible. The band borders used by _drawbmigraph and the
 * offsets used by _setarrowup come from the same width/6 and width/42 units, so the two methods
 * must change together.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class bmigraph extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one map; the first instance to run innerInitialize fills it
     * from this class's methods.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbmigraph = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoncancel = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbminame = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbmihead = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbmivalue = null;
public anywheresoftware.b4a.objects.PanelWrapper _imagebmi = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageup = null;
/**
 * Legend squares; index 0 to 5 follows the same band order and colours as _drawbmigraph.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _panelbmilegend = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _labelbmilegend = null;
/**
 * The BMI as text; _show sets it and _setarrowup parses it as a double.
 */
public String _bmivalue = "";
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
 * The BA object is created only once per instance, so repeated calls only rerun the globals step.
 * In shell mode _class_globals is called by reflection; otherwise it is raised as the
 * class_globals event.
 */
private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
    if (ba == null) {
        ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "de.selrelia.hanteltraining.bmigraph");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
	   this.getClass().getMethod("_class_globals", bmigraph.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

 /**
  * Replaces every view field with a new, not yet initialized wrapper and fills both six-slot
  * arrays, so each slot exists before _initialize calls Initialize on it. It runs inside
  * innerInitialize, ahead of all view setup in _initialize.
  */
 public String _class_globals() throws Exception{
_panelbmigraph = new anywheresoftware.b4a.objects.PanelWrapper();
_buttoncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_labelbminame = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbmihead = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbmivalue = new anywheresoftware.b4a.objects.LabelWrapper();
_imagebmi = new anywheresoftware.b4a.objects.PanelWrapper();
_imageup = new anywheresoftware.b4a.objects.ImageViewWrapper();
_panelbmilegend = new anywheresoftware.b4a.objects.PanelWrapper[(int) (6)];
{
int d0 = _panelbmilegend.length;
for (int i0 = 0;i0 < d0;i0++) {
_panelbmilegend[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_labelbmilegend = new anywheresoftware.b4a.objects.LabelWrapper[(int) (6)];
{
int d0 = _labelbmilegend.length;
for (int i0 = 0;i0 < d0;i0++) {
_labelbmilegend[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_bmivalue = "";
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Fires when the 200 ms fade-out ends. Setting the panel invisible here is what lets _isvisible
 * return false, so a later _show call goes ahead.
 */
public String  _aoutanimation_animationend() throws Exception{
_panelbmigraph.setVisible(__c.False);
return "";
}
/**
 * The panel does not close itself; it asks the main module to run its BMIGraphHide sub.
 */
public String  _buttoncancel_click() throws Exception{
__c.CallSubNew(ba,main.getObject(),"BMIGraphHide");
return "";
}
/**
 * Paints the six bands onto imageBMI, leaving one label height free above them for the border
 * captions and the same height free below. In the example of a 420 px wide bar, width is 70 and w
 * is 10, and the borders fall at 70, 150, 220, 270 and 350.
 */
public String  _drawbmigraph() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
int _y = 0;
int _x = 0;
int _barbottom = 0;
int _text_x_adjust = 0;
int _width = 0;
int _w = 0;
int _color = 0;
int _i = 0;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_y = 0;
_x = 0;
_barbottom = 0;
_text_x_adjust = 0;
_width = 0;
_w = 0;
_color = 0;
// The canvas draws onto imageBMI's own view, so the panel must already be added with its final
// size.
_canvas.Initialize((android.view.View)(_imagebmi.getObject()));
_y = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panelbmigraph.getObject())),(int) (_globalcodes._toobartextsize*0.8),"123");
// Half the width of the widest caption, used to centre each caption on its border.
_x = (int) (_globalcodes._gettextwidth(ba,"30.0",(float) (_globalcodes._toobartextsize*0.8),_globalcodes._myfontstandard)/(double)2);
_barbottom = (int) (_imagebmi.getHeight()-_y);
// six bands, one per BMI category
_width = (int) (_imagebmi.getWidth()/(double)6);
// one BMI unit on the 0-42 scale, used to shift the band borders
_w = (int) (_imagebmi.getWidth()/(double)42);
{
final int step34 = 1;
final int limit34 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
// Band 1 stretches right by w, so the 18.5 border sits at 2*width+w (150 in the example).
if (_i==1) { 
_rect.Initialize((int) (_width*_i),_y,(int) (_width*_i+_width+_w),_barbottom);
 }else if(_i==2) { 
// Band 2 runs from the 18.5 border to 3*width+w, the 25.0 border (150 to 220). Its caption's
// baseline sits 8 dip above the band top.
_rect.Initialize((int) (_width*_i+_w),_y,(int) (_width*_i+_width+_w),_barbottom);
_canvas.DrawText(ba,"18.5",(float) (_width*_i+_w-_x),(float) (_y-__c.DipToCurrent((int) (8))),(android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()),(float) (_globalcodes._toobartextsize*0.8),__c.Colors.RGB((int) (140),(int) (140),(int) (140)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else if(_i==3) { 
// Band 3 is two units narrower than width, ending at 4*width-w (220 to 270), where the 30.0 border
// lies.
_rect.Initialize((int) (_width*_i+_w),_y,(int) (_width*_i+_width-_w),_barbottom);
_canvas.DrawText(ba,"25.0",(float) (_width*_i+_w-_x),(float) (_y-__c.DipToCurrent((int) (8))),(android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()),(float) (_globalcodes._toobartextsize*0.8),__c.Colors.RGB((int) (140),(int) (140),(int) (140)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else if(_i==4) { 
// Band 4 runs from 4*width-w to 5*width+w. Band 5 is drawn after it from 5*width and paints over
// the last w pixels.
_rect.Initialize((int) (_width*_i-_w),_y,(int) (_width*_i+_width+_w),_barbottom);
_canvas.DrawText(ba,"30.0",(float) (_width*_i-_w-_x),(float) (_y-__c.DipToCurrent((int) (8))),(android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()),(float) (_globalcodes._toobartextsize*0.8),__c.Colors.RGB((int) (140),(int) (140),(int) (140)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else {
// Bands 0 and 5 keep the plain width-sized slot.
_rect.Initialize((int) (_width*_i),_y,(int) (_width*_i+_width),_barbottom);
 };
// These colours must match the legend colours in _initialize.
switch (_i) {
case 0: {
_color = __c.Colors.RGB((int) (64),(int) (196),(int) (255));
 break; }
case 1: {
_color = __c.Colors.RGB((int) (3),(int) (169),(int) (244));
 break; }
case 2: {
_color = __c.Colors.RGB((int) (76),(int) (175),(int) (80));
 break; }
case 3: {
_color = __c.Colors.RGB((int) (255),(int) (193),(int) (7));
 break; }
case 4: {
_color = __c.Colors.RGB((int) (255),(int) (110),(int) (64));
 break; }
case 5: {
_color = __c.Colors.RGB((int) (244),(int) (67),(int) (54));
 break; }
}
;
_canvas.DrawRect((android.graphics.Rect)(_rect.getObject()),_color,__c.True,(float) (0));
 }
};
return "";
}
/**
 * Only starts the fade-out; the panel stays visible until _aoutanimation_animationend runs.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelbmigraph.getObject()));
 };
return "";
}
/**
 * Creates and places every view, then hides the panel. The event names passed to Initialize pick
 * the handlers, for example ButtonCancel gives _buttoncancel_click and aOutAnimation gives
 * _aoutanimation_animationend.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _parentmodule,String _parenteventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
int _lineheight = 0;
int _blockhegiht = 0;
int _legendtop = 0;
int _legendheight = 0;
int _color = 0;
String _legendtext = "";
int _i = 0;
_amodule = _parentmodule;
_aeventname = _parenteventname;
_aactivity = _parent;
_panelbmigraph.Initialize(ba,"PanelBMIGraph");
_buttoncancel.Initialize(ba,"ButtonCancel");
_labelbminame.Initialize(ba,"LabelBMIName");
_labelbmihead.Initialize(ba,"LabelBMIHead");
_labelbmivalue.Initialize(ba,"LabelBMIValue");
_imagebmi.Initialize(ba,"ImageBMI");
_imageup.Initialize(ba,"ImageUp");
// Alpha-only fades of 200 ms that run once, in for _show and out for _hide.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The base row unit is a toolbar-size label height plus 4 dip. The whole panel is ten of these
// units tall.
_lineheight = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panelbmigraph.getObject())),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4)));
_blockhegiht = (int) (_lineheight*10);
// vertically centred in the parent with a 20 px margin left and right
_parent.AddView((android.view.View)(_panelbmigraph.getObject()),(int) (20),(int) (__c.PerYToCurrent((float) (100),ba)/(double)2-_blockhegiht/(double)2),(int) (__c.PerXToCurrent((float) (100),ba)-40),_blockhegiht);
_panelbmigraph.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_globalcodes._setbuttonimages(ba,_buttoncancel,"cancel.png","cancel_press.png");
// Square button, one toolbar height on each side, in the panel's top-right corner.
_panelbmigraph.AddView((android.view.View)(_buttoncancel.getObject()),(int) (_panelbmigraph.getWidth()-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttoncancel.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttoncancel.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_buttoncancel.setTextSize((float) (14));
_buttoncancel.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttoncancel.setText(BA.ObjectToCharSequence(""));
// Content views are inset 40 px on each side, so they are the panel width minus 80.
_panelbmigraph.AddView((android.view.View)(_labelbminame.getObject()),(int) (40),(int) (40),(int) (_panelbmigraph.getWidth()-80),(int) (__c.DipToCurrent((int) (4))+_lineheight));
_labelbminame.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbminame.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelbminame.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelbminame.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_labelbminame.setText(BA.ObjectToCharSequence("BMI"));
_panelbmigraph.AddView((android.view.View)(_labelbmihead.getObject()),(int) (40),(int) (_lineheight+40-__c.DipToCurrent((int) (2))),(int) (_panelbmigraph.getWidth()-80),_lineheight);
_labelbmihead.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbmihead.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelbmihead.setTextSize((float) (_globalcodes._toobartextsize));
_labelbmihead.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_labelbmihead.setText(BA.ObjectToCharSequence("Body-Mass-Index"));
_panelbmigraph.AddView((android.view.View)(_labelbmivalue.getObject()),(int) (40),(int) (_lineheight*4+40-__c.DipToCurrent((int) (10))),(int) (_panelbmigraph.getWidth()-80),_lineheight);
_labelbmivalue.setTextColor(__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_labelbmivalue.setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
_labelbmivalue.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelbmivalue.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_labelbmivalue.setText(BA.ObjectToCharSequence("-"));
// The bar sits 1.5 row units plus 10 dip below the top margin and is 2.5 units tall.
_panelbmigraph.AddView((android.view.View)(_imagebmi.getObject()),(int) (40),(int) (40.0+_lineheight*1.5+__c.DipToCurrent((int) (10))),(int) (_panelbmigraph.getWidth()-80),(int) (_lineheight*2.5));
// The arrow is 30 dip square and starts at the left inset; _setarrowup moves only its left
// position. BringToFront keeps it above the bar.
_panelbmigraph.AddView((android.view.View)(_imageup.getObject()),(int) (40),(int) (_lineheight*3+40-__c.DipToCurrent((int) (2))),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imageup.setGravity(__c.Gravity.FILL);
_imageup.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"arrow_up.png").getObject()));
_imageup.BringToFront();
// Called after imageBMI is added, because band widths come from its width.
_drawbmigraph();
// legend: one coloured square and one caption per BMI category
_color = 0;
// The legend starts five row units below the top margin and has one row per band.
_legendtop = (int) (_lineheight*5+40);
// A legend row is the label height at 0.8 text size minus 4 dip.
_legendheight = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panelbmigraph.getObject())),(int) (_globalcodes._toobartextsize*0.8),"123")-__c.DipToCurrent((int) (4)));
_legendtext = "";
for (_i = 0;_i <= 5;_i++) {
switch (_i) {
case 0: {
_color = __c.Colors.RGB((int) (64),(int) (196),(int) (255));
_legendtext = "Starkes Untergewicht";
 break; }
case 1: {
_color = __c.Colors.RGB((int) (3),(int) (169),(int) (244));
_legendtext = "Untergewicht";
 break; }
case 2: {
_color = __c.Colors.RGB((int) (76),(int) (175),(int) (80));
_legendtext = "Normalgewicht";
 break; }
case 3: {
_color = __c.Colors.RGB((int) (255),(int) (193),(int) (7));
_legendtext = "\u00dcbergewicht";
 break; }
case 4: {
_color = __c.Colors.RGB((int) (255),(int) (110),(int) (64));
_legendtext = "Starkes \u00dcbergewicht";
 break; }
case 5: {
_color = __c.Colors.RGB((int) (244),(int) (67),(int) (54));
_legendtext = "Fettleibigkeit";
 break; }
}
;
// Each square and caption gets an indexed event name, PanelBMILegend0 to PanelBMILegend5 and the
// matching LabelBMILegend names.
_panelbmilegend[_i].Initialize(ba,"PanelBMILegend"+BA.NumberToString(_i));
// The square is inset 4 dip from its row top and is 8 dip smaller than the row height.
_panelbmigraph.AddView((android.view.View)(_panelbmilegend[_i].getObject()),(int) (40),(int) (_legendheight*_i+_legendtop+__c.DipToCurrent((int) (4))),(int) (_legendheight-__c.DipToCurrent((int) (8))),(int) (_legendheight-__c.DipToCurrent((int) (8))));
_panelbmilegend[_i].setColor(_color);
_labelbmilegend[_i].Initialize(ba,"LabelBMILegend"+BA.NumberToString(_i));
// The caption starts right of the square, one row height in from the left inset.
_panelbmigraph.AddView((android.view.View)(_labelbmilegend[_i].getObject()),(int) (40+_legendheight),(int) (_legendtop+_legendheight*_i),(int) (_panelbmigraph.getWidth()-80),_legendheight);
_labelbmilegend[_i].setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbmilegend[_i].setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelbmilegend[_i].setTextSize((float) (_globalcodes._toobartextsize*0.8));
_labelbmilegend[_i].setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelbmilegend[_i].setText(BA.ObjectToCharSequence(_legendtext));
}
;
// Starts hidden, so the first _show passes its visibility check.
_panelbmigraph.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelbmigraph.getVisible();
}
/**
 * Handler for the panel's click event; it returns without doing anything.
 */
public String  _panelbmigraph_click() throws Exception{
return "";
}
public String  _setarrowup() throws Exception{
double _bmioffset = 0;
int _abstand = 0;
double _bmi = 0;
int _width = 0;
int _w = 0;
_bmioffset = 0;
_abstand = 0;
// Double.parseDouble throws NumberFormatException for text it can't read, such as an empty string,
// and the arrow then stays where it was.
_bmi = (double)(Double.parseDouble(_bmivalue));
_width = (int) (_imagebmi.getWidth()/(double)6);
_w = (int) (_imagebmi.getWidth()/(double)42);
// position of the BMI value in imageBMI, linear between the borders that _drawbmigraph draws for
// 18.5, 25.0 and 30.0, and from 30 up to 42 at the right edge
if (_bmi<18.5) { 
// Below 18.5 the scale is linear from 0 to the 18.5 border, so BMI 9.25 with width 420 gives 150 *
// 0.5 = 75.
_bmioffset = _bmi*(2*_width+_w)/18.5;
 }else if(_bmi<25) { 
_bmioffset = 2*_width+_w+(_bmi-18.5)*_width/6.5;
 }else if(_bmi<30) { 
_bmioffset = 3*_width+_w+(_bmi-25)*(_width-2*_w)/5;
 }else {
// Above 30 the last 150 px of a 420 px bar cover 12 units, so BMI 36 gives 270 + 6 * 150 / 12 =
// 345. BMI 42 reaches the right edge.
_bmioffset = 4*_width-_w+(_bmi-30)*(_imagebmi.getWidth()-4*_width+_w)/12;
 };
// Example: width 420 and BMI 21 give _bmioffset = 150 + 2.5 * 70 / 6.5 = 176.9. The arrow is 30
// dip wide, so its left edge goes 15 dip left of that point, counted from imageBMI's left edge.
_abstand = (int) (_imagebmi.getLeft()+_bmioffset-__c.DipToCurrent((int) (15)));
// The arrow's left edge is kept between imageBMI's left and right edges. For values beyond 42 it
// stops at the right edge, so the 30 dip arrow then extends past the bar.
if (_abstand<_imagebmi.getLeft()) { 
_abstand = _imagebmi.getLeft();};
if (_abstand>_imagebmi.getLeft()+_imagebmi.getWidth()) { 
_abstand = (int) (_imagebmi.getLeft()+_imagebmi.getWidth());};
_imageup.setLeft(_abstand);
return "";
}
/**
 * Does nothing but bring the panel to the front while it is visible, including during a fade-out,
 * so a new value shows only after the panel is fully hidden.
 */
public String  _show(String _bmi) throws Exception{
_panelbmigraph.BringToFront();
if (_isvisible()==__c.False) { 
_panelbmigraph.setVisible(__c.True);
_bmivalue = _bmi;
_labelbmivalue.setText(BA.ObjectToCharSequence(_bmivalue));
// The bands are redrawn before the arrow moves, and both read imageBMI's current width.
_drawbmigraph();
_setarrowup();
_ainanimation.Start((android.view.View)(_panelbmigraph.getObject()));
 };
return "";
}

/**
 * Stores the sender and returns SubNotFound for every sub name, so no sub is run from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
