package de.selrelia.hanteltraining;

import anywheresoftware.b4a.BA;

/**
 * Code module that draws a line chart onto a panel (the statistics screen's graph). A caller fills
 * a _linedata (target panel, line colour, points in order) and a _graph (y range, step, colours)
 * and calls _drawlinechart, which repaints the whole panel every time.
 */
public class charts {
private static charts mostCurrent = new charts();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.starter _starter = null;
/**
 * Axis description. Title, XAxis and YAxis are kept but not drawn (the statistics screen has its
 * own labels and passes "" for all three).
 */
public static class _graph{
public boolean IsInitialized;
public String Title;
public String XAxis;
public String YAxis;
public float YStart;
public float YEnd;
public float YInterval;
public int AxisColor;
public int GridColor;
public void Initialize() {
IsInitialized = true;
Title = "";
XAxis = "";
YAxis = "";
YStart = 0f;
YEnd = 0f;
YInterval = 0f;
AxisColor = 0;
GridColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One point of the line: its x label, its value and whether the label is shown under the x axis.
 */
public static class _linepoint{
public boolean IsInitialized;
public String X;
public float Y;
public boolean ShowTick;
public void Initialize() {
IsInitialized = true;
X = "";
Y = 0f;
ShowTick = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The line: the panel it is drawn on, its colour and its points (_linepoint) in drawing order.
 */
public static class _linedata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public int LineColor;
public anywheresoftware.b4a.objects.collections.List Points;
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
LineColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
Points = new anywheresoftware.b4a.objects.collections.List();
Points.Initialize();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _addlinecolor(BA _ba,charts._linedata _ld,int _color) throws Exception{
_ld.LineColor = _color;
return "";
}
public static String  _addlinepoint(BA _ba,charts._linedata _ld,String _x,float _y,boolean _showtick) throws Exception{
charts._linepoint _p = null;
_p = new charts._linepoint();
_p.Initialize();
_p.X = _x;
_p.Y = _y;
_p.ShowTick = _showtick;
_ld.Points.Add((Object)(_p));
return "";
}
/**
 * Paints the whole target panel: background, horizontal grid lines with y labels from YStart to
 * YEnd every YInterval, the two axes, the x labels of the points whose ShowTick is set, and the
 * line through the points (spread evenly over the width). A single point is drawn as a dot.
 */
public static String  _drawlinechart(BA _ba,charts._graph _g,charts._linedata _ld,int _backcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dot = null;
android.graphics.Typeface _tf = null;
int _w = 0;
int _h = 0;
float _ts = 0f;
float _th = 0f;
float _step = 0f;
float _range = 0f;
float _left = 0f;
float _right = 0f;
float _top = 0f;
float _bottom = 0f;
float _v = 0f;
float _y = 0f;
float _x = 0f;
float _px = 0f;
float _tw = 0f;
float _lastx = 0f;
float _lasty = 0f;
float _labelend = 0f;
int _lines = 0;
int _k = 0;
int _n = 0;
int _i = 0;
String _s = "";
charts._linepoint _p = null;
_w = _ld.Target.getWidth();
_h = _ld.Target.getHeight();
// nothing to paint on a panel that has no size yet
if (_w<=0 || _h<=0) { 
if (true) return "";};
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_ld.Target.getObject()));
_cvs.DrawColor(_backcolor);
_tf = (android.graphics.Typeface)(globalcodes._myfontstandard.getObject());
_ts = (float) (globalcodes._toobartextsize*0.7);
if (_ts<=0) { 
_ts = (float) (10);};
// text height in pixels (DrawText scales the size by the density)
_th = (float) (_ts*anywheresoftware.b4a.keywords.Common.Density);
_step = _g.YInterval;
_range = (float) (_g.YEnd-_g.YStart);
if (_step<=0) { 
_step = (float) (_range>0 ? _range/(double)5 : 1);};
// YEnd == YStart (or below): one step of range so the mapping never divides by zero
if (_range<=0) { 
_range = _step;};
// at most 20 grid lines
while (_range/_step>20) {
_step = (float) (_step*2);
}
_lines = (int) (Math.floor(_range/_step+0.001));
// the left margin fits the widest y label
_left = 0;
for (_k = 0; _k <= _lines; _k++) {
_v = (float) (_g.YStart+_k*_step);
_tw = _cvs.MeasureStringWidth(anywheresoftware.b4a.keywords.Common.NumberFormat2(_v,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False),_tf,_ts);
if (_tw>_left) { 
_left = _tw;};
}
_left = (float) (_left+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_right = (float) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_top = (float) (_th/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_bottom = (float) (_h-_th-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
if (_right<=_left) { 
_right = (float) (_left+1);};
if (_bottom<=_top) { 
_bottom = (float) (_top+1);};
// horizontal grid lines and y labels
for (_k = 0; _k <= _lines; _k++) {
_v = (float) (_g.YStart+_k*_step);
_y = (float) (_bottom-(_v-_g.YStart)/(double)_range*(_bottom-_top));
_cvs.DrawLine(_left,_y,_right,_y,_g.GridColor,(float) (1));
_cvs.DrawText(_ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(_v,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False),(float) (_left-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(float) (_y+_th/(double)3),_tf,_ts,_g.AxisColor,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
}
// axes
_cvs.DrawLine(_left,_top,_left,_bottom,_g.AxisColor,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_cvs.DrawLine(_left,_bottom,_right,_bottom,_g.AxisColor,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_n = _ld.Points.getSize();
for (_i = 0; _i <= _n-1; _i++) {
_p = (charts._linepoint)(_ld.Points.Get(_i));
if (_n==1) { 
_x = (float) ((_left+_right)/(double)2);}
else {
_x = (float) (_left+_i*(_right-_left)/(double)(_n-1));};
_y = (float) (_bottom-(_p.Y-_g.YStart)/(double)_range*(_bottom-_top));
if (_p.ShowTick) { 
_cvs.DrawLine(_x,_bottom,_x,(float) (_bottom+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_g.AxisColor,(float) (1));
_s = _p.X;
// keep the label inside the panel; a label that would overlap the previous one is left out
_tw = _cvs.MeasureStringWidth(_s,_tf,_ts);
_px = (float) (Math.max(_tw/(double)2,Math.min(_w-_tw/(double)2,_x)));
if (_px-_tw/(double)2>=_labelend) { 
_cvs.DrawText(_ba,_s,_px,(float) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_tf,_ts,_g.AxisColor,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_labelend = (float) (_px+_tw/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
 };
if (_i>0) { 
_cvs.DrawLine(_lastx,_lasty,_x,_y,_ld.LineColor,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 };
if (_n==1) { 
_dot = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_dot.Initialize((int) (_x-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_x+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cvs.DrawRect((android.graphics.Rect)(_dot.getObject()),_ld.LineColor,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 };
// remember this point as the start of the next segment
_lastx = _x;
_lasty = _y;
}
return "";
}
}
