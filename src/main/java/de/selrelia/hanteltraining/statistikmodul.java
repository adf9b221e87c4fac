/*
 * Builds and drives a statistics screen: a full-screen panel holding a top bar with a menu button,
 * and a scroll view with a chart area, two mode labels, a caption and a legend. Data comes from
 * SQL queries on the Exersices and Weights tables, limited to a period chosen in a popup menu, and
 * is passed as points to the charts module for drawing. The shared state lives in globalcodes
 * fields. _statistikmode is 0 for workout and 1 for body weight. _statistikwork is 0 to 3 for
 * reps, single weight, total weight and duration. _statistikfilterindex is 0 to 4 for the period.
 * _initialize must run before _show, and _hide only starts a fade whose end handler actually hides
 * the panel.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.sql.SQL;

public class statistikmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it from its own class
     * and later instances pass the filled map in.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Only the first call builds the runtime object, and only when no instance has loaded the sub
     * table yet is that table loaded and stored in the static map; every call then runs the
     * class_globals routine.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.statistikmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is invoked through reflection with a null argument;
        // otherwise the event named class_globals is raised instead.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", statistikmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatistik = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewstatistik = null;
/**
 * Period selection popup, created in _initialize with this class as callback under the prefix
 * FMenu, so item taps arrive in _fmenu_click.
 */
public popupmenu _fmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonmenu = null;
/**
 * Backdrop shown behind the popup; it is registered with the prefix DimPanel, so taps on it reach
 * _dimpanel_click and close the menu.
 */
public dimpanel _dpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelchart = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelworkout = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbodyweight = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgraph = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelchart = null;
public anywheresoftware.b4a.objects.LabelWrapper _labellegende = null;
/**
 * Initialized in _initialize and cleared when the fade-out ends.
 */
public anywheresoftware.b4a.objects.collections.List _statistiklist = null;
/**
 * _amodule, _aeventname and _aactivity only store the values passed to _initialize.
 */
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
/**
 * X coordinate of the last touch-down on the graph panel; the touch-up handler compares against it
 * to tell a swipe from a tap.
 */
public float _posx = 0f;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public globalcodes _globalcodes = null;
public instructionsdef _instructionsdef = null;
public charts _charts = null;
public starter _starter = null;
/**
 * Runs when the 200 ms fade-out finishes. Making the panel invisible only here keeps it on screen
 * while it fades, and it means _isvisible stays true until this point.
 */
public String  _aoutanimation_animationend() throws Exception{
_statistiklist.Clear();
_panelstatistik.setVisible(__c.False);
return "";
}
/**
 * The toolbar menu button opens the period popup.
 */
public String  _buttonmenu_click() throws Exception{
_fmenushow();
return "";
}
/**
 * Replaces each view field with a new wrapper that is not yet bound to a view; the views become
 * usable only after _initialize calls Initialize on them and adds them to a parent.
 */
public String  _class_globals() throws Exception{
_panelstatistik = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewstatistik = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_fmenu = new popupmenu();
_buttonmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
_dpanel = new dimpanel();
_panelchart = new anywheresoftware.b4a.objects.PanelWrapper();
_labelworkout = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbodyweight = new anywheresoftware.b4a.objects.LabelWrapper();
_panelgraph = new anywheresoftware.b4a.objects.PanelWrapper();
_labelchart = new anywheresoftware.b4a.objects.LabelWrapper();
_labellegende = new anywheresoftware.b4a.objects.LabelWrapper();
_statistiklist = new anywheresoftware.b4a.objects.collections.List();
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_posx = 0f;
return "";
}
/**
 * A tap on the dimmed backdrop closes the popup, but only while it is showing, so taps at other
 * times do nothing.
 */
public String  _dimpanel_click() throws Exception{
if (_fmenu._isvisible()) { 
_fmenuhide();
 };
return "";
}
/**
 * _index is the Object tag given to _additem, 0 to 4, so it becomes the period index directly. The
 * menu is closed before the slow reload, then the chart and legend are queried again for the new
 * period.
 */
public String  _fmenu_click(Object _index) throws Exception{
int _filterindex = 0;
_filterindex = (int)(BA.ObjectToNumber(_index));
_fmenuhide();
_globalcodes._statistikfilterindex = _filterindex;
_ladestatistik();
_updatelegende();
return "";
}
/**
 * The popup and its backdrop are always hidden together, so neither is left on screen without the
 * other.
 */
public String  _fmenuhide() throws Exception{
_fmenu._hide();
_dpanel._hide();
return "";
}
/**
 * The popup's items are cleared and rebuilt each time so that the bullet marks the current period.
 * The width is 150 dip, capped at 80% of the screen width, and it is used here only to right-align
 * the popup.
 */
public String  _fmenushow() throws Exception{
int _menuwidth = 0;
_menuwidth = __c.DipToCurrent((int) (150));
// Example: on a screen 160 dip wide, 80% is 128 dip, which is smaller than 150 dip, so 128 dip is
// used.
if (_menuwidth>__c.PerXToCurrent((float) (80),ba)) { 
_menuwidth = __c.PerXToCurrent((float) (80),ba);
 };
_fmenu._clear();
// the currently selected period is marked with a bullet
if (_globalcodes._statistikfilterindex==0) { 
_fmenu._additem("\u2022 14 Tage",(Object)(0));}
else {
_fmenu._additem("  14 Tage",(Object)(0));};
if (_globalcodes._statistikfilterindex==1) { 
_fmenu._additem("\u2022 30 Tage",(Object)(1));}
else {
_fmenu._additem("  30 Tage",(Object)(1));};
if (_globalcodes._statistikfilterindex==2) { 
_fmenu._additem("\u2022 90 Tage",(Object)(2));}
else {
_fmenu._additem("  90 Tage",(Object)(2));};
if (_globalcodes._statistikfilterindex==3) { 
_fmenu._additem("\u2022 180 Tage",(Object)(3));}
else {
_fmenu._additem("  180 Tage",(Object)(3));};
if (_globalcodes._statistikfilterindex==4) { 
_fmenu._additem("\u2022 Jahr",(Object)(4));}
else {
_fmenu._additem("  Jahr",(Object)(4));};
_dpanel._show();
// The popup opens under the top bar with its right edge at the screen's right edge: x = full width
// minus menu width.
_fmenu._show("Zeitraum",_globalcodes._toobarheight,(int) (__c.PerXToCurrent((float) (100),ba)-_menuwidth),__c.False);
return "";
}
// Builds the WHERE clause that limits the Date column to the selected period up to today.
public String  _fromtodatefilterstring() throws Exception{
String _datefilter = "";
// The format is set on the shared DateTime settings before any formatting, so both bounds and
// today are produced as year-month-day text, and the setting remains in effect for later DateTime
// calls.
__c.DateTime.setDateFormat("yyy-MM-dd");
String _todate = __c.DateTime.Date(__c.DateTime.getNow());
// Index 0 to 4 subtracts 14, 30, 90, 180 or 360 days from now. Any other index matches no case, so
// an empty string is returned and the callers' queries run over all rows.
switch (BA.switchObjectToInt(_globalcodes._statistikfilterindex,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
// Chr(34) is the double quote character, so both bounds go into the SQL as quoted text and are
// compared with the Date column as strings, inclusive at both ends. The ordering only holds
// because the text is year first.
_datefilter = " WHERE Date BETWEEN "+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-14)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_todate+__c.Chr((int) (34));
 break; }
case 1: {
_datefilter = " WHERE Date BETWEEN "+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-30)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_todate+__c.Chr((int) (34));
 break; }
case 2: {
_datefilter = " WHERE Date BETWEEN "+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-90)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_todate+__c.Chr((int) (34));
 break; }
case 3: {
_datefilter = " WHERE Date BETWEEN "+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-180)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_todate+__c.Chr((int) (34));
 break; }
case 4: {
_datefilter = " WHERE Date BETWEEN "+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-360)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_todate+__c.Chr((int) (34));
 break; }
}
;
// The result starts with a space because callers append it directly after the table name, as in
// "FROM Exersices" + filter.
return _datefilter;
}
/**
 * The fade-out starts only when the panel is visible, so hiding an already hidden screen does
 * nothing. The panel is actually made invisible later, in _aoutanimation_animationend.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelstatistik.getObject()));};
return "";
}
/**
 * Must be the first call on an instance. It builds the view tree: the root panel on the activity,
 * full width and screen height minus the bottom toolbar; the top bar and scroll view inside it;
 * the chart panel inside the scroll view's inner panel; and the mode labels, graph area, caption
 * and legend inside the chart panel. The screen ends up hidden.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_amodule = _module;
_aeventname = _eventname;
_aactivity = _activity;
// The backdrop gets this instance as its callback, together with the DimPanel prefix and full
// screen width.
_dpanel._initialize(ba,_activity,this,"DimPanel",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_panelstatistik.Initialize(ba,"PanelStatistik");
_paneltop.Initialize(ba,"PanelTop");
_labeltitle.Initialize(ba,"LabelTitle");
_buttonmenu.Initialize(ba,"ButtonMenu");
// The inner height of the scroll view equals its visible height: the screen height minus both
// toolbars.
_scrollviewstatistik.Initialize(ba,(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight));
// Fade-in runs alpha from 0 to 1 and fade-out from 1 to 0. Both take 200 ms and do not repeat. The
// fade-out uses the prefix aOutAnimation, which links it to _aoutanimation_animationend.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
_activity.AddView((android.view.View)(_panelstatistik.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._bootomtoolbarheight));
_panelstatistik.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelstatistik.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelstatistik.AddView((android.view.View)(_scrollviewstatistik.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int)(__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight));
_scrollviewstatistik.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
anywheresoftware.b4a.objects.PanelWrapper _scrollpanel = _scrollviewstatistik.getPanel();
// The title starts one toolbar height plus 1% of the width from the left. Its width is 98% minus
// two toolbar heights, which leaves a square slot at each end. The right slot holds the menu
// button.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba)),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2),_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltitle.setTypeface(_globalcodes._myfontstandard.getObject());
_labeltitle.setTextSize(_globalcodes._toobartextsize);
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Statistik"));
_globalcodes._setbuttonimages(ba,_buttonmenu,"menu2.png","menu2_press.png");
// The menu button is a square one toolbar height wide, placed flush with the right edge. Its image
// comes from the two PNG names, so its text is left empty.
_paneltop.AddView((android.view.View)(_buttonmenu.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonmenu.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonmenu.setTypeface(_globalcodes._myfontstandard.getObject());
_buttonmenu.setTextSize((float) (14));
_buttonmenu.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonmenu.setText(BA.ObjectToCharSequence(""));
_panelchart.Initialize(ba,"PanelChart");
_labelworkout.Initialize(ba,"LabelWorkout");
_labelbodyweight.Initialize(ba,"LabelBodyWeight");
// Row height for the chart labels: the measured height of the sample text "123" at toolbar text
// size, plus 4 dip. The root panel is wrapped as an ActivityWrapper so that the measuring helper
// can use it.
final int _labelheight = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout) _panelstatistik.getObject()),_globalcodes._toobartextsize,"123") + __c.DipToCurrent((int) (4));
// The chart block is two label rows plus three quarters of the scroll view height. Example: a
// scroll view of 800 px and a label height of 50 give 100 + 600 = 700. The chart panel placed
// below is then 700 - 50 = 650 px tall, with fixed 20 px margins at top and sides (raw pixels, not
// dip).
final int _chartheigth = (int) (_labelheight*2+(_scrollviewstatistik.getHeight()/(double)4)*3);
_scrollpanel.AddView((android.view.View)(_panelchart.getObject()),(int) (20),(int) (20),(int) (__c.PerXToCurrent((float) (100),ba)-20*2),_chartheigth-_labelheight);
_panelchart.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
// The workout label is exactly as wide as its bold text plus 4 dip. The body-weight label is
// placed 100 px to the right of that width, so the two labels never overlap.
final int _labelwith = _globalcodes._gettextwidth(ba,"Hanteltraining",_globalcodes._toobartextsize,_globalcodes._myfontbold) + __c.DipToCurrent((int) (4));
_panelchart.AddView((android.view.View)(_labelworkout.getObject()),(int) (20*2),(int) (20),_labelwith,(int) (__c.DipToCurrent((int) (4))+_labelheight));
_labelworkout.setTextColor(__c.Colors.RGB((int) (249),(int) (168),(int) (37)));
_labelworkout.setTypeface(_globalcodes._myfontbold.getObject());
_labelworkout.setTextSize(_globalcodes._toobartextsize);
_labelworkout.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_labelworkout.setText(BA.ObjectToCharSequence("Hanteltraining"));
final int _bodyweightwidth = _globalcodes._gettextwidth(ba,"K\u00f6rpergewicht",_globalcodes._toobartextsize,_globalcodes._myfontbold) + __c.DipToCurrent((int) (4));
_panelchart.AddView((android.view.View)(_labelbodyweight.getObject()),(int) (_labelwith+100),(int) (20),_bodyweightwidth,(int) (_labelheight+__c.DipToCurrent((int) (4))));
_labelbodyweight.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelbodyweight.setTypeface(_globalcodes._myfontbold.getObject());
_labelbodyweight.setTextSize(_globalcodes._toobartextsize);
_labelbodyweight.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_labelbodyweight.setText(BA.ObjectToCharSequence("K\u00f6rpergewicht"));
_panelgraph.Initialize(ba,"PanelGraph");
// The graph area starts one label row below the top margin. Its height is the chart height minus
// five label rows; in the 700/50 example that is 700 - 250 = 450 px. Its width is the chart panel
// width minus 20 px on each side.
_panelchart.AddView((android.view.View)(_panelgraph.getObject()),(int) (20),(int) (_labelheight+20),(int) (_panelchart.getWidth()-20*2),(int) (_chartheigth-_labelheight*5));
_panelgraph.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_labelchart.Initialize(ba,"LabelChart");
// The caption sits three label rows plus 20 dip above the chart bottom. The legend below it is two
// rows tall and holds the two-line summary built by _updatelegende.
_panelchart.AddView((android.view.View)(_labelchart.getObject()),(int) (20*2),(int) (_chartheigth-_labelheight*3-__c.DipToCurrent((int) (20))),(int) (_panelchart.getWidth()-20*2*2),_labelheight);
_labelchart.setTextColor(__c.Colors.RGB((int) (140),(int) (140),(int) (140)));
_labelchart.setTypeface(_globalcodes._myfontstandard.getObject());
_labelchart.setTextSize((float) (_globalcodes._toobartextsize*0.9));
_labelchart.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_labelchart.setText(BA.ObjectToCharSequence("-"));
_labellegende.Initialize(ba,"LabelLegende");
_panelchart.AddView((android.view.View)(_labellegende.getObject()),(int) (20*2),(int) (_chartheigth-_labelheight*2-__c.DipToCurrent((int) (20))),(int) (_panelchart.getWidth()-20*2*2),(int) (_labelheight*2));
_labellegende.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labellegende.setTypeface(_globalcodes._myfontstandard.getObject());
_labellegende.setTextSize(_globalcodes._toobartextsize);
_labellegende.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_labellegende.setText(BA.ObjectToCharSequence("Keine Daten vorhanden"));
// Same width rule as in _fmenushow: 150 dip, capped at 80% of the screen width.
int _menuwidth = __c.DipToCurrent((int) (150));
if (_menuwidth>__c.PerXToCurrent((float) (80),ba)) { 
_menuwidth = __c.PerXToCurrent((float) (80),ba);
 };
_fmenu._initialize(ba,_activity,this,"FMenu",_globalcodes._toobarheight,_menuwidth);
// Initial items carry no bullet; _fmenushow clears them and adds them again before each display.
_fmenu._additem("14 Tage",(Object)(0));
_fmenu._additem("30 Tage",(Object)(1));
_fmenu._additem("90 Tage",(Object)(2));
_fmenu._additem("180 Tage",(Object)(3));
_fmenu._additem("Jahr",(Object)(4));
_statistiklist.Initialize();
// Starting hidden matters because _show loads data only when the panel is not visible.
_panelstatistik.setVisible(__c.False);
return "";
}
/**
 * The visibility of the root panel is the only shown or hidden state. It stays true during the
 * fade-out, until the animation-end handler clears it.
 */
public boolean  _isvisible() throws Exception{
return _panelstatistik.getVisible();
}
/**
 * Switching to body weight mode: _setstatistikmode moves the highlight and loads the chart, then
 * the legend is queried again, since its content depends on the mode.
 */
public String  _labelbodyweight_click() throws Exception{
_globalcodes._statistikmode = (int) (1);
_setstatistikmode();
_updatelegende();
return "";
}
public String  _labelworkout_click() throws Exception{
_globalcodes._statistikmode = (int) (0);
_setstatistikmode();
_updatelegende();
return "";
}
/**
 * Plots body weight entries for the active body in the selected period. A first query finds the
 * minimum and maximum to size the y axis. A second fetches up to 500 of the newest entries, which
 * are fed to the chart oldest first.
 */
public String  _ladebodyweightstatistik() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
charts._graph _graph = null;
charts._linedata _linedata = null;
String _datefilter = "";
double _minw = 0;
double _maxw = 0;
double _br = 0;
double _miny = 0;
double _maxy = 0;
_graph = new charts._graph();
_linedata = new charts._linedata();
_linedata.Initialize();
_linedata.Target = _panelgraph;
_charts._addlinecolor(ba,_linedata,__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_datefilter = _fromtodatefilterstring();
// The active body id is bound to the single ?. The date filter is appended after the subquery, so
// it applies to the rows already limited to that body.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery2("SELECT MIN(Weight) AS MinWeight, MAX(Weight) AS MaxWeight FROM (SELECT * FROM Weights WHERE BodyID = ?)"+_datefilter,new String[]{_globalcodes._activebodyid}));
// An aggregate query without GROUP BY returns one row even when nothing matches, so the 50 to 150
// fallback is taken only when the cursor is completely empty.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_minw = _cur.GetInt("MinWeight");
_maxw = _cur.GetInt("MaxWeight");
 }else {
_minw = 50;
_maxw = 150;
 };
_br = _maxw-_minw;
_cur.Close();
// _br now becomes the y-axis step: 1 for a small weight range, otherwise 10
if (_br<10) { 
_br = 1;
 }else {
_br = 10;
 };
// The axis is padded by one step below and above the data, and the bottom is clamped at 0.
// Example: min 70 and max 75 give a range of 5, so step 1 and an axis of 69 to 76. Min 60 and max
// 90 give a range of 30, so step 10 and an axis of 50 to 100.
_miny = _minw-_br;
if (_miny<0) { 
_miny = 0;};
_maxy = _maxw+_br;
// Keeps the axis from being inverted, so that the end is at least one step above the start.
if (_maxy<_miny) { 
_maxy = _miny+_br;
 };
// Rows come newest first so that LIMIT 500 keeps the most recent ones. The loop below walks the
// indexes backwards, so points are added in time order, oldest to newest.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery2("SELECT * FROM (SELECT * FROM Weights WHERE BodyID = ?)"+_datefilter+" ORDER BY DATE DESC, TIME DESC LIMIT 500",new String[]{_globalcodes._activebodyid}));
final int _maxanzahltage = _cur.getRowCount();
// only about ten x-axis labels are shown
double _labelstep = 0;
if (_maxanzahltage>10) { 
_labelstep = __c.Ceil(_maxanzahltage/(double)10);}
else {
_labelstep = 1;};
if (_cur.getRowCount()>0) { 
{
final int step39 = -1;
final int limit39 = (int) (0);
for (int _i = (int) (_cur.getRowCount()-1) ; (step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39); _i = ((int)(0 + _i + step39)) ) {
_cur.setPosition(_i);
// The SQL date is turned into display text, and its first six characters become the x label.
final String _datum = _globalcodes._sqldatetostring(ba,_cur.GetString("Date"));
String _label = "";
boolean _showx = false;
// Only rows whose index is a multiple of _labelstep get an x label. For example, 35 rows give
// Ceil(3.5) = 4, so indexes 32, 28, ... 0 are labelled, about nine labels in all.
if (_i%_labelstep==0) { 
_showx = __c.True;
_label = _datum.substring((int) (0),(int) (0+6));}
else {
_showx = __c.False;
_label = ""; };
final int _wert = _cur.GetInt("Weight");
_charts._addlinepoint(ba,_linedata,_label,_wert,_showx);
 }
};
 };
_cur.Close();
// The chart is drawn only when rows were found; with none, _drawlinechart is not called for this
// load.
if (_maxanzahltage>0) { 
_graph.Initialize();
_graph.Title = "";
_graph.XAxis = "";
_graph.YAxis = "";
_graph.YStart = (int) (_miny);
_graph.YEnd = (int) (_maxy);
// The same value sets the grid interval and the padding added above and below the data.
_graph.YInterval = (float) (_br);
_graph.AxisColor = __c.Colors.RGB((int) (186),(int) (186),(int) (186));
_graph.GridColor = __c.Colors.RGB((int) (70),(int) (70),(int) (70));
_charts._drawlinechart(ba,_graph,_linedata,__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 };
return "";
}
/**
 * Sets the chart caption and loads the chart, based on mode and then work type. With SumExercises
 * the caption says per day, otherwise per exercise. Mode 1 goes straight to the body weight loader
 * without setting a caption here. Values outside the cases do nothing.
 */
public String  _ladestatistik() throws Exception{
switch (BA.switchObjectToInt(_globalcodes._statistikmode,(int) (0),(int) (1))) {
case 0: {
switch (BA.switchObjectToInt(_globalcodes._statistikwork,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
if (_globalcodes._settingsdata.SumExercises) { 
_labelchart.setText(BA.ObjectToCharSequence("Wiederholungen (pro Tag)"));
 }else {
_labelchart.setText(BA.ObjectToCharSequence("Wiederholungen (pro \u00dcbung)"));
 };
_ladeworkoutreps();
 break; }
case 1: {
_labelchart.setText(BA.ObjectToCharSequence("Gewicht in "+_globalcodes._unitweight));
_ladeworkoutweight();
 break; }
case 2: {
if (_globalcodes._settingsdata.SumExercises) { 
_labelchart.setText(BA.ObjectToCharSequence("Gesamtgewicht in "+_globalcodes._unitweight+" (pro Tag)"));
 }else {
_labelchart.setText(BA.ObjectToCharSequence("Gesamtgewicht in "+_globalcodes._unitweight+" (pro \u00dcbung)"));
 };
_ladeworkouttotalweight();
 break; }
case 3: {
if (_globalcodes._settingsdata.SumExercises) { 
_labelchart.setText(BA.ObjectToCharSequence("Dauer in min. (pro Tag)"));
 }else {
_labelchart.setText(BA.ObjectToCharSequence("Dauer in min. (pro \u00dcbung)"));
 };
_ladeworkoutduration();
 break; }
}
;
 break; }
case 1: {
_ladebodyweightstatistik();
 break; }
}
;
return "";
}
/**
 * Plots training duration in minutes. Each Duration value is split with strftime into hours times
 * 60 plus minutes. With SumExercises the points are daily totals, otherwise one point per exercise
 * row. If the range query returns no rows, the defaults of 0 to 100 stay.
 */
public String  _ladeworkoutduration() throws Exception{
int _mindur = 0;
int _maxdur = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
charts._graph _graph = null;
charts._linedata _linedata = null;
String _datefilter = "";
float _ystep = 0f;
float _miny = 0f;
float _maxy = 0f;
_graph = new charts._graph();
_linedata = new charts._linedata();
_linedata.Initialize();
_linedata.Target = _panelgraph;
_charts._addlinecolor(ba,_linedata,__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_datefilter = _fromtodatefilterstring();
_maxdur = (int) (100);
_mindur = (int) (0);
if (_globalcodes._settingsdata.SumExercises) { 
// One total per date, grouped in SQL. The minimum and maximum across these totals are then found
// in Java: row 0 seeds both, which is why the loop starts at 1.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT (sum(strftime('%H', Duration)) * 60) + sum(strftime('%M', Duration)) AS Dur FROM Exersices"+_datefilter+" GROUP BY Date"));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_mindur = _cur.GetInt("Dur");
_maxdur = _cur.GetInt("Dur");
{
final int step6 = 1;
final int limit6 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_cur.setPosition(_i);
final int _dur = _cur.GetInt("Dur");
if (_mindur>_dur) { 
_mindur = _dur;};
if (_maxdur<_dur) { 
_maxdur = _dur;};
 }
};
 };
 }else {
// For single rows, the smallest hour part is combined with the smallest minute part, and the
// largest hour part with the largest minute part, to give MinDur and MaxDur.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT (min(strftime('%H',Duration)) * 60) + min(strftime('%M', Duration)) AS MinDur ,(Max(strftime('%H',Duration)) * 60) + max(strftime('%M', Duration)) AS MaxDur FROM Exersices"+_datefilter));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_mindur = _cur.GetInt("MinDur");
_maxdur = _cur.GetInt("MaxDur");
 };
 };
_cur.Close();
_ystep = (float) (1);
// _ystep serves both as the y-axis interval and as the padding below and above. For example, a
// maximum of 95 min gives Ceil(9.5) = 10, so min 20 yields an axis of 10..105 stepped by 10.
if (_maxdur>10) { 
_ystep = (float) (__c.Ceil(_maxdur/(double)10));
 };
_miny = (float) (_mindur-_ystep);
if (_miny<0) { 
_miny = 0;};
_maxy = (float) (_maxdur+_ystep);
if (_maxy<_miny) { 
_maxy = (float) (_miny+_ystep);
 };
if (_globalcodes._settingsdata.SumExercises) { 
// The plotted query groups the data the same way as the range query, so the points fit the
// computed axis; newest rows come first and at most 500 are kept.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT Date, (sum(strftime('%H', Duration)) * 60) + sum(strftime('%M', Duration)) AS Dur FROM Exersices"+_datefilter+" GROUP BY Date ORDER BY Date DESC, Time DESC LIMIT 500"));
 }else {
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT Date, ((strftime('%H',Duration)) * 60) + strftime('%M', Duration) AS Dur FROM Exersices"+_datefilter+" ORDER BY Date DESC, Time DESC LIMIT 500"));
 };
final int _maxanzahltage = _cur.getRowCount();
float _labelstep = 0f;
if (_maxanzahltage>10) { 
_labelstep = (float) (__c.Ceil(_maxanzahltage/(double)10));}
else {
_labelstep = 1;};
if (_cur.getRowCount()>0) { 
{
final int step46 = -1;
final int limit46 = (int) (0);
for (int _i = (int) (_cur.getRowCount()-1) ; (step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46); _i = ((int)(0 + _i + step46)) ) {
_cur.setPosition(_i);
final String _datum = _globalcodes._sqldatetostring(ba,_cur.GetString("Date"));
String _label = "";
boolean _showx = false;
// _labelstep is a float here, so the modulo is done in floating point. Example: 12 rows give
// Ceil(1.2) = 2, so the even indexes 10, 8, ... 0 are labelled.
if (_i%_labelstep==0) { 
_showx = __c.True;
_label = _datum.substring((int) (0),(int) (0+6));}
else {
_showx = __c.False;
_label = ""; };
final int _wert = _cur.GetInt("Dur");
_charts._addlinepoint(ba,_linedata,_label,_wert,_showx);
 }
};
 };
_cur.Close();
if (_maxanzahltage>0) { 
_graph.Initialize();
_graph.Title = "";
_graph.XAxis = "";
_graph.YAxis = "";
_graph.YStart = (int) (_miny);
_graph.YEnd = (int) (_maxy);
_graph.YInterval = _ystep;
_graph.AxisColor = __c.Colors.RGB((int) (186),(int) (186),(int) (186));
_graph.GridColor = __c.Colors.RGB((int) (70),(int) (70),(int) (70));
_charts._drawlinechart(ba,_graph,_linedata,__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 };
return "";
}
/**
 * Plots repetitions. With SumExercises there is one summed point per date, otherwise one point per
 * exercise row. If the range query returns nothing, the axis defaults to 0 to 1000.
 */
public String  _ladeworkoutreps() throws Exception{
int _minreps = 0;
int _maxreps = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
charts._graph _graph = null;
charts._linedata _linedata = null;
String _datefilter = "";
float _ystep = 0f;
float _miny = 0f;
float _maxy = 0f;
_graph = new charts._graph();
_linedata = new charts._linedata();
_linedata.Initialize();
_linedata.Target = _panelgraph;
_charts._addlinecolor(ba,_linedata,__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_datefilter = _fromtodatefilterstring();
_maxreps = (int) (1000);
_minreps = (int) (0);
if (_globalcodes._settingsdata.SumExercises) { 
// Daily sums come from SQL; the loop below finds the smallest and largest sum, with row 0 as the
// seed.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("Select sum(Reps) As Reps FROM Exersices"+_datefilter+" GROUP BY Date"));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_minreps = _cur.GetInt("Reps");
_maxreps = _cur.GetInt("Reps");
{
final int step6 = 1;
final int limit6 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_cur.setPosition(_i);
final int _reps = _cur.GetInt("Reps");
if (_minreps>_reps) { 
_minreps = _reps;};
if (_maxreps<_reps) { 
_maxreps = _reps;};
 }
};
 };
 }else {
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT MIN(Reps) AS MinReps, MAX(Reps) AS MaxReps FROM Exersices"+_datefilter));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_minreps = _cur.GetInt("MinReps");
_maxreps = _cur.GetInt("MaxReps");
 };
 };
_cur.Close();
// The step is a tenth of the maximum, rounded up, and never less than 1. Example: max 45 and min 8
// give step 5 and an axis of 3 to 50.
_ystep = (float) (1);
if (_maxreps>10) { 
_ystep = (float) (__c.Ceil(_maxreps/(double)10));
 }else {
_ystep = (float) (1);
 };
_miny = (float) (_minreps-_ystep);
if (_miny<0) { 
_miny = 0;};
_maxy = (float) (_maxreps+_ystep);
if (_maxy<_miny) { 
_maxy = (float) (_miny+_ystep);
 };
if (_globalcodes._settingsdata.SumExercises) { 
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT Date, sum(reps) AS Reps FROM Exersices"+_datefilter+" GROUP BY Date ORDER BY Date DESC, Time DESC LIMIT 500"));
 }else {
// SELECT * returns the Reps and Date columns that the loop reads, with one point per exercise row.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT * FROM Exersices"+_datefilter+" ORDER BY Date DESC, Time DESC LIMIT 500"));
 };
final int _maxanzahltage = _cur.getRowCount();
float _labelstep = 0f;
if (_maxanzahltage>10) { 
_labelstep = (float) (__c.Ceil(_maxanzahltage/(double)10));}
else {
_labelstep = 1;};
if (_cur.getRowCount()>0) { 
{
final int step50 = -1;
final int limit50 = (int) (0);
for (int _i = (int) (_cur.getRowCount()-1) ; (step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50); _i = ((int)(0 + _i + step50)) ) {
_cur.setPosition(_i);
final String _datum = _globalcodes._sqldatetostring(ba,_cur.GetString("Date"));
String _label = "";
boolean _showx = false;
if (_i%_labelstep==0) { 
_showx = __c.True;
_label = _datum.substring((int) (0),(int) (0+6));}
else {
_showx = __c.False;
_label = ""; };
final int _wert = _cur.GetInt("Reps");
_charts._addlinepoint(ba,_linedata,_label,_wert,_showx);
 }
};
 };
_cur.Close();
if (_maxanzahltage>0) { 
_graph.Initialize();
_graph.Title = "";
_graph.XAxis = "";
_graph.YAxis = "";
_graph.YStart = (int) (_miny);
_graph.YEnd = (int) (_maxy);
_graph.YInterval = _ystep;
_graph.AxisColor = __c.Colors.RGB((int) (186),(int) (186),(int) (186));
_graph.GridColor = __c.Colors.RGB((int) (70),(int) (70),(int) (70));
_charts._drawlinechart(ba,_graph,_linedata,__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 };
return "";
}
/**
 * Plots total load, Weight times Reps. With SumExercises it is summed per date, otherwise per row.
 * If the range query returns nothing, the axis defaults to 0 to 100.
 */
public String  _ladeworkouttotalweight() throws Exception{
int _minws = 0;
int _maxws = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
charts._graph _graph = null;
charts._linedata _linedata = null;
String _datefilter = "";
float _ystep = 0f;
float _miny = 0f;
float _maxy = 0f;
_graph = new charts._graph();
_linedata = new charts._linedata();
_linedata.Initialize();
_linedata.Target = _panelgraph;
_charts._addlinecolor(ba,_linedata,__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_datefilter = _fromtodatefilterstring();
_maxws = (int) (100);
_minws = (int) (0);
if (_globalcodes._settingsdata.SumExercises) { 
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("Select sum(Weight * Reps) As Total FROM Exersices"+_datefilter+" GROUP BY Date"));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_minws = _cur.GetInt("Total");
_maxws = _cur.GetInt("Total");
{
final int step6 = 1;
final int limit6 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_cur.setPosition(_i);
final int _w = _cur.GetInt("Total");
if (_minws>_w) { 
_minws = _w;};
if (_maxws<_w) { 
_maxws = _w;};
 }
};
 };
 }else {
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT MIN(Weight * Reps) AS MinTotal, MAX(Weight * Reps) AS MaxTotal FROM Exersices"+_datefilter));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_minws = _cur.GetInt("MinTotal");
_maxws = _cur.GetInt("MaxTotal");
 };
 };
_cur.Close();
_ystep = (float) (1);
// Example: max 2400 and min 300 give step 240, so the axis runs from 60 to 2640 in steps of 240.
if (_maxws>10) { 
_ystep = (float) (__c.Ceil(_maxws/(double)10));
 }else {
_ystep = (float) (1);
 };
_miny = (float) (_minws-_ystep);
if (_miny<0) { 
_miny = 0;};
_maxy = (float) (_maxws+_ystep);
if (_maxy<_miny) { 
_maxy = (float) (_miny+_ystep);
 };
if (_globalcodes._settingsdata.SumExercises) { 
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT Date, sum(Weight * Reps) AS Total"+" FROM Exersices"+_datefilter+" GROUP BY Date ORDER BY Date DESC, Time DESC LIMIT 500"));
 }else {
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT Date, (Weight * Reps) AS Total"+" FROM Exersices"+_datefilter+" ORDER BY Date DESC, Time DESC LIMIT 500"));
 };
final int _maxanzahltage = _cur.getRowCount();
float _labelstep = 0f;
if (_maxanzahltage>10) { 
_labelstep = (float) (__c.Ceil(_maxanzahltage/(double)10));}
else {
_labelstep = 1;};
if (_cur.getRowCount()>0) { 
{
final int step62 = -1;
final int limit62 = (int) (0);
for (int _i = (int) (_cur.getRowCount()-1) ; (step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62); _i = ((int)(0 + _i + step62)) ) {
_cur.setPosition(_i);
final String _datum = _globalcodes._sqldatetostring(ba,_cur.GetString("Date"));
String _label = "";
boolean _showx = false;
if (_i%_labelstep==0) { 
_showx = __c.True;
_label = _datum.substring((int) (0),(int) (0+6));}
else {
_showx = __c.False;
_label = ""; };
final int _wert = _cur.GetInt("Total");
_charts._addlinepoint(ba,_linedata,_label,_wert,_showx);
 }
};
 };
_cur.Close();
if (_maxanzahltage>0) { 
_graph.Initialize();
_graph.Title = "";
_graph.XAxis = "";
_graph.YAxis = "";
_graph.YStart = (int) (_miny);
_graph.YEnd = (int) (_maxy);
_graph.YInterval = _ystep;
_graph.AxisColor = __c.Colors.RGB((int) (186),(int) (186),(int) (186));
_graph.GridColor = __c.Colors.RGB((int) (70),(int) (70),(int) (70));
_charts._drawlinechart(ba,_graph,_linedata,__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 };
return "";
}
/**
 * Plots the Weight of each exercise row. Unlike the other workout loaders it has no per-day
 * variant. The defaults of 0 to 100 are set before the cursor is read, so they stay when no row is
 * returned.
 */
public String  _ladeworkoutweight() throws Exception{
int _minw = 0;
int _maxw = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
charts._graph _graph = null;
charts._linedata _linedata = null;
String _datefilter = "";
float _ystep = 0f;
float _miny = 0f;
float _maxy = 0f;
_graph = new charts._graph();
_linedata = new charts._linedata();
_linedata.Initialize();
_linedata.Target = _panelgraph;
_charts._addlinecolor(ba,_linedata,__c.Colors.RGB((int) (38),(int) (166),(int) (154)));
_datefilter = _fromtodatefilterstring();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT MIN(Weight) AS MinWeight, MAX(Weight) AS MaxWeight FROM Exersices"+_datefilter));
_minw = (int) (0);
_maxw = (int) (100);
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_minw = _cur.GetInt("MinWeight");
_maxw = _cur.GetInt("MaxWeight");
 };
_cur.Close();
_ystep = (float) (1);
// Example: max 85 and min 40 give step Ceil(8.5) = 9, so the axis runs from 31 to 94.
if (_maxw>10) { 
_ystep = (float) (__c.Ceil(_maxw/(double)10));
 }else {
_ystep = (float) (1);
 };
_miny = (float) (_minw-_ystep);
if (_miny<0) { 
_miny = 0;};
_maxy = (float) (_maxw+_ystep);
if (_maxy<_miny) { 
_maxy = (float) (_miny+_ystep);
 };
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT Date, Weight FROM Exersices"+_datefilter+" ORDER BY Date DESC, Time DESC LIMIT 500"));
final int _maxanzahltage = _cur.getRowCount();
float _labelstep = 0f;
if (_maxanzahltage>10) { 
_labelstep = (float) (__c.Ceil(_maxanzahltage/(double)10));}
else {
_labelstep = 1;};
if (_cur.getRowCount()>0) { 
{
final int step46 = -1;
final int limit46 = (int) (0);
for (int _i = (int) (_cur.getRowCount()-1) ; (step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46); _i = ((int)(0 + _i + step46)) ) {
_cur.setPosition(_i);
final String _datum = _globalcodes._sqldatetostring(ba,_cur.GetString("Date"));
String _label = "";
boolean _showx = false;
if (_i%_labelstep==0) { 
_showx = __c.True;
_label = _datum.substring((int) (0),(int) (0+6));}
else {
_showx = __c.False;
_label = ""; };
final int _wert = _cur.GetInt("Weight");
_charts._addlinepoint(ba,_linedata,_label,_wert,_showx);
 }
};
 };
_cur.Close();
if (_maxanzahltage>0) { 
_graph.Initialize();
_graph.Title = "";
_graph.XAxis = "";
_graph.YAxis = "";
_graph.YStart = (int) (_miny);
_graph.YEnd = (int) (_maxy);
_graph.YInterval = _ystep;
_graph.AxisColor = __c.Colors.RGB((int) (186),(int) (186),(int) (186));
_graph.GridColor = __c.Colors.RGB((int) (70),(int) (70),(int) (70));
_charts._drawlinechart(ba,_graph,_linedata,__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 };
return "";
}
// Swiping right/left switches between workout and body weight; a tap cycles the workout chart type.
public String  _panelgraph_touch(int _action,float _x,float _y) throws Exception{
// Only the down and up actions are handled; move events match no case and are ignored.
switch (BA.switchObjectToInt(_action,(Object)(_panelgraph.TOUCH_ACTION_DOWN),(Object)(_panelgraph.TOUCH_ACTION_UP))) {
case 0: {
_posx = _x;
 break; }
case 1: {
// The threshold is 20 dip. A move of 20 dip or less counts as a tap. A swipe toward the current
// mode does nothing, because the click handler is called only when the mode would actually change.
if (_x>_posx+__c.DipToCurrent((int) (20))) { 
if (_globalcodes._statistikmode!=0) { 
_labelworkout_click();};
 }else if(_x<_posx-__c.DipToCurrent((int) (20))) { 
if (_globalcodes._statistikmode!=1) { 
_labelbodyweight_click();};
 }else {
// A tap in workout mode cycles the work type 0, 1, 2, 3 and back to 0, then reloads. The legend is
// not recomputed because it depends only on mode and period. A tap in body weight mode does
// nothing.
if (_globalcodes._statistikmode==0) { 
switch (BA.switchObjectToInt(_globalcodes._statistikwork,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_globalcodes._statistikwork = (int) (1);
 break; }
case 1: {
_globalcodes._statistikwork = (int) (2);
 break; }
case 2: {
_globalcodes._statistikwork = (int) (3);
 break; }
case 3: {
_globalcodes._statistikwork = (int) (0);
 break; }
}
;
_ladestatistik();
 };
 };
 break; }
}
;
return "";
}
/**
 * Empty handlers: taps on the root panel or the top bar start no action.
 */
public String  _panelstatistik_click() throws Exception{
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Highlights the active mode label with orange text and a teal line, and dims the other label to
 * grey. The line is 2 dip thick and 10 dip above the label bottom. It then sets the caption and
 * loads the chart for the current mode and work type.
 */
public String  _setstatistikmode() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
switch (BA.switchObjectToInt(_globalcodes._statistikmode,(int) (0),(int) (1))) {
case 0: {
_labelworkout.setTextColor(__c.Colors.RGB((int) (249),(int) (168),(int) (37)));
_canvas.Initialize((android.view.View)(_labelworkout.getObject()));
// The label's canvas is first cleared to transparent, so a line drawn earlier does not stay under
// the new one.
_canvas.DrawColor(__c.Colors.Transparent);
_canvas.DrawLine((float) (0),(float) (_labelworkout.getHeight()-__c.DipToCurrent((int) (10))),(float) (_labelworkout.getWidth()),(float) (_labelworkout.getHeight()-__c.DipToCurrent((int) (10))),__c.Colors.RGB((int) (38),(int) (166),(int) (154)),(float) (__c.DipToCurrent((int) (2))));
_labelbodyweight.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_canvas.Initialize((android.view.View)(_labelbodyweight.getObject()));
_canvas.DrawColor(__c.Colors.Transparent);
// For the inactive label the line is drawn in the chart background colour, which hides the
// underline it may have had before.
_canvas.DrawLine((float) (0),(float) (_labelbodyweight.getHeight()-__c.DipToCurrent((int) (10))),(float) (_labelbodyweight.getWidth()),(float) (_labelbodyweight.getHeight()-__c.DipToCurrent((int) (10))),__c.Colors.RGB((int) (38),(int) (37),(int) (42)),(float) (__c.DipToCurrent((int) (2))));
switch (BA.switchObjectToInt(_globalcodes._statistikwork,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
if (_globalcodes._settingsdata.SumExercises) { 
_labelchart.setText(BA.ObjectToCharSequence("Wiederholungen (pro Tag)"));
 }else {
_labelchart.setText(BA.ObjectToCharSequence("Wiederholungen (pro \u00dcbung)"));
 };
_ladeworkoutreps();
 break; }
case 1: {
_labelchart.setText(BA.ObjectToCharSequence("Gewicht in "+_globalcodes._unitweight));
_ladeworkoutweight();
 break; }
case 2: {
if (_globalcodes._settingsdata.SumExercises) { 
_labelchart.setText(BA.ObjectToCharSequence("Gesamtgewicht in "+_globalcodes._unitweight+" (pro Tag)"));
 }else {
_labelchart.setText(BA.ObjectToCharSequence("Gesamtgewicht in "+_globalcodes._unitweight+" (pro \u00dcbung)"));
 };
_ladeworkouttotalweight();
 break; }
case 3: {
if (_globalcodes._settingsdata.SumExercises) { 
_labelchart.setText(BA.ObjectToCharSequence("Dauer in min. (pro Tag)"));
 }else {
_labelchart.setText(BA.ObjectToCharSequence("Dauer in min. (pro \u00dcbung)"));
 };
_ladeworkoutduration();
 break; }
}
;
 break; }
case 1: {
_labelworkout.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_canvas.Initialize((android.view.View)(_labelworkout.getObject()));
_canvas.DrawColor(__c.Colors.Transparent);
_canvas.DrawLine((float) (0),(float) (_labelworkout.getHeight()-__c.DipToCurrent((int) (10))),(float) (_labelworkout.getWidth()),(float) (_labelworkout.getHeight()-__c.DipToCurrent((int) (10))),__c.Colors.RGB((int) (38),(int) (37),(int) (42)),(float) (__c.DipToCurrent((int) (2))));
_labelbodyweight.setTextColor(__c.Colors.RGB((int) (249),(int) (168),(int) (37)));
_canvas.Initialize((android.view.View)(_labelbodyweight.getObject()));
_canvas.DrawColor(__c.Colors.Transparent);
_canvas.DrawLine((float) (0),(float) (_labelbodyweight.getHeight()-__c.DipToCurrent((int) (10))),(float) (_labelbodyweight.getWidth()),(float) (_labelbodyweight.getHeight()-__c.DipToCurrent((int) (10))),__c.Colors.RGB((int) (38),(int) (166),(int) (154)),(float) (__c.DipToCurrent((int) (2))));
_labelchart.setText(BA.ObjectToCharSequence("Gewicht in "+_globalcodes._unitweight));
_ladebodyweightstatistik();
 break; }
}
;
return "";
}
public String  _show() throws Exception{
// The panel is brought to the front on every call. Data is loaded and the fade-in started only
// when the panel is hidden, so calling _show on a visible screen does not reload it.
_panelstatistik.BringToFront();
if (__c.Not(_isvisible())) { 
_labeltitle.setText(BA.ObjectToCharSequence("Statistik"));
_setstatistikmode();
_ladestatistik();
_updatelegende();
_panelstatistik.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelstatistik.getObject()));
 };
return "";
}
/**
 * Fills the legend with a two-line summary for the current mode and period. Colour tokens in the
 * text, {Color}, {Red} and {Green}, mark the spans. Color2 colours the text between each pair of a
 * token and removes the tokens. The label is blanked first.
 */
public String  _updatelegende() throws Exception{
String _period = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _gewdiff = "";
String _datefilter = "";
RichStringBuilder.RichString _rs = null;
RichStringBuilder _sb = null;
_rs = new RichStringBuilder.RichString();
_sb = new RichStringBuilder();
_labellegende.setText(BA.ObjectToCharSequence(""));
_datefilter = _fromtodatefilterstring();
// Period text for the legend's first line; an index outside 0 to 4 leaves it empty.
switch (BA.switchObjectToInt(_globalcodes._statistikfilterindex,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_period = "14 Tage";
 break; }
case 1: {
_period = "30 Tage";
 break; }
case 2: {
_period = "90 Tage";
 break; }
case 3: {
_period = "180 Tage";
 break; }
case 4: {
_period = "1 Jahr";
 break; }
}
;
switch (BA.switchObjectToInt(_globalcodes._statistikmode,(int) (0),(int) (1))) {
case 0: {
// Counts the workout rows in the period and sums the load, the reps and the duration in minutes,
// all in one aggregate row.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT COUNT(*) AS Anzahl, sum(Weight * Reps) AS GesGew, sum(Reps) AS GesReps, (sum(strftime('%H', Duration)) * 60) + sum(strftime('%M', Duration)) AS GesDur FROM Exersices"+_datefilter));
_sb.Initialize();
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
if (_cur.GetInt("Anzahl")==0) { 
_rs.Initialize(BA.ObjectToCharSequence("Kein Training gefunden"));
 }else {
final String _anz = _cur.GetString("Anzahl");
final String _total = _cur.GetString("GesGew");
final String _gesreps = _cur.GetString("GesReps");
final int _gesdur = _cur.GetInt("GesDur");
// Total minutes are split into hours and minutes. Example: 135 gives (int)2.25 = 2 hours, and 135
// - 120 = 15 minutes.
final int _durhours = (int) (_gesdur/(double)60);
final int _durminutes = _gesdur-_durhours*60;
// Line one shows the period and the number of exercises. Line two, coloured, shows the total load
// as formatted by the globalcodes helper, the reps and the duration.
_rs.Initialize(BA.ObjectToCharSequence(_period+"   "+_anz+" \u00dcbungen{Color}"+"\n"+_globalcodes._convertkgtonne(ba,_total,__c.True)+"  "+_gesreps+" Whg"+"  "+BA.NumberToString(_durhours)+" h "+BA.NumberToString(_durminutes)+" min{Color}"));
 };
 }else {
_rs.Initialize(BA.ObjectToCharSequence("Kein Training gefunden"));
 };
_cur.Close();
_rs.Color2(__c.Colors.RGB((int) (38),(int) (166),(int) (154)),"{Color}");
_sb.Append(BA.ObjectToCharSequence(_rs.getObject()));
_labellegende.setText(BA.ObjectToCharSequence(_sb.getObject()));
 break; }
case 1: {
// The same ?1 parameter is reused in all three subqueries, so the single bound body id serves them
// all. FirstWeight is the oldest entry in the period and LastWeight the newest.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery2("SELECT COUNT(*) AS Anzahl,"+"(SELECT Weight FROM (SELECT * FROM Weights WHERE BodyID = ?1)"+_datefilter+" ORDER BY DATE ASC, TIME ASC LIMIT 1) AS FirstWeight,"+"(Select Weight FROM (SELECT * FROM Weights WHERE BodyID = ?1)"+_datefilter+" ORDER BY DATE DESC, TIME DESC LIMIT 1) As LastWeight"+" FROM (SELECT * FROM Weights WHERE BodyID = ?1)"+_datefilter+" ORDER BY DATE DESC, TIME DESC LIMIT 1",new String[]{_globalcodes._activebodyid}));
_sb.Initialize();
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
final String _anz = _cur.GetString("Anzahl");
// COUNT is read as text and compared with "0", the result of NumberToString(0).
if (_anz.equals(BA.NumberToString(0))) { 
_rs.Initialize(BA.ObjectToCharSequence("Keine Messung gefunden"));
 }else {
String _firstweight = "";
String _lastweight = "";
// If the weights cannot be read or formatted as numbers, the catch records the exception and shows
// the raw column strings with a dash instead of a difference.
try {
final double _firstvalue = _cur.GetDouble("FirstWeight");
final double _lastvalue = _cur.GetDouble("LastWeight");
// Each weight is formatted with exactly one decimal place and grouping enabled.
_firstweight = __c.NumberFormat2(_firstvalue,(int) (1),(int) (1),(int) (1),__c.True);
_lastweight = __c.NumberFormat2(_lastvalue,(int) (1),(int) (1),(int) (1),__c.True);
final String _diff = __c.NumberFormat2(_lastvalue-_firstvalue,(int) (1),(int) (1),(int) (1),__c.True);
// weight loss is shown green, weight gain red
if (Double.parseDouble(_diff)<0) { 
_gewdiff = "  {Green}"+_diff+" "+_globalcodes._unitweight+"{Green}";
 }else if(Double.parseDouble(_diff)>0) { 
_gewdiff = "  {Red}+"+_diff+" "+_globalcodes._unitweight+"{Red}";
 }else {
_gewdiff = "  \u00b1"+_diff+" "+_globalcodes._unitweight;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_firstweight = _cur.GetString("FirstWeight");
_lastweight = _cur.GetString("LastWeight");
_gewdiff = "  - "+_globalcodes._unitweight;
 };
_rs.Initialize(BA.ObjectToCharSequence(_period+"   "+_anz+" Messungen\n{Color}"+_firstweight+" "+_globalcodes._unitweight+" - "+_lastweight+" "+_globalcodes._unitweight+"{Color}"+"   "+_gewdiff));
 };
 }else {
_rs.Initialize(BA.ObjectToCharSequence("Keine Messung gefunden"));
 };
_cur.Close();
// All three token pairs are applied. {Red} and {Green} occur only in this mode's text, so for
// other text those calls have nothing to colour.
_rs.Color2(__c.Colors.RGB((int) (38),(int) (166),(int) (154)),"{Color}");
_rs.Color2(__c.Colors.RGB((int) (244),(int) (67),(int) (54)),"{Red}");
_rs.Color2(__c.Colors.RGB((int) (76),(int) (175),(int) (80)),"{Green}");
_sb.Append(BA.ObjectToCharSequence(_rs.getObject()));
_labellegende.setText(BA.ObjectToCharSequence(_sb.getObject()));
 break; }
}
;
return "";
}
/**
 * A record with a name and a sum text. Initialize marks it initialized and sets both strings to
 * empty, and toString uses the runtime's generic type formatter.
 */
public static class _statistiklistdata{
public boolean IsInitialized;
public String Name;
public String Summe;
public void Initialize() {
IsInitialized = true;
Name = "";
Summe = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Stores the sender and reports every sub as not found, so no sub is dispatched through this
 * delegate.
 */
@Override
public Object  callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
