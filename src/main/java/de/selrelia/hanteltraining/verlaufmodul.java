/*
 * Shows the training history screen: a full-screen panel with a title bar, a filter button and a
 * scroll view listing stored exercise records from the Exersices table, grouped under date headers
 * and limited to a chosen time span. _initialize builds all views and both popup menus on the
 * caller's activity. _show reloads the list and fades the panel in; _hide fades it out, and the
 * animation-end handler then clears the rows. Tapping a row stores its ExersiceID in
 * globalcodes._activeexersiceid, and the edit and delete actions of the row menu read that ID.
 * _verlaufdatalist runs parallel to the labels in the scroll panel, because each label's tag is
 * its index in that list.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Callers use instances through _initialize, which must run before any other member because it
 * creates the BA context and the view objects the rest of the code uses.
 */
public class verlaufmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the table of this class's subs is loaded on the first
     * initialization and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs _class_globals so that every field
     * holds a fresh object; in shell mode that sub is invoked by reflection, otherwise through the
     * event mechanism.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.verlaufmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", de.selrelia.hanteltraining.verlaufmodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public de.selrelia.hanteltraining.popupmenu _pmenu = null;
public de.selrelia.hanteltraining.popupmenu _fmenu = null;
public de.selrelia.hanteltraining.workout _workoutedit = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelverlauf = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewverlauf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonfilter = null;
public de.selrelia.hanteltraining.dimpanel _dpanel = null;
/**
 * One entry per header or row label in the scroll panel, in the order the labels were added; a
 * label's tag is its index here, and header entries carry an empty ID.
 */
public anywheresoftware.b4a.objects.collections.List _verlaufdatalist = null;
public anywheresoftware.b4a.objects.LabelWrapper _clickverlauflabel = null;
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
 * Runs when the fade-out started by _hide ends (event prefix aOutAnimation). Rows and data are
 * dropped only at this point, so the panel stays filled while it fades, and it is hidden last.
 */
public String  _aoutanimation_animationend() throws Exception{
_verlaufdatalist.Clear();
_scrollviewverlauf.getPanel().RemoveAllViews();
_panelverlauf.setVisible(__c.False);
return "";
}
public String  _buttonfilter_click() throws Exception{
_fmenushow();
return "";
}
/**
 * Gives every field a new, uninitialized object; _initialize later calls Initialize on these
 * objects, so this must run before it, which innerInitialize ensures.
 */
public String  _class_globals() throws Exception{
_pmenu = new de.selrelia.hanteltraining.popupmenu();
_fmenu = new de.selrelia.hanteltraining.popupmenu();
_workoutedit = new de.selrelia.hanteltraining.workout();
_panelverlauf = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewverlauf = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_buttonfilter = new anywheresoftware.b4a.objects.ButtonWrapper();
_dpanel = new de.selrelia.hanteltraining.dimpanel();
_verlaufdatalist = new anywheresoftware.b4a.objects.collections.List();
_clickverlauflabel = new anywheresoftware.b4a.objects.LabelWrapper();
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Resolves the tapped label through its tag to its record, highlights that row and makes its
 * ExersiceID the active one. Example: rows r0 and r1 under date A and r2 under date B give the
 * list [A, r0, r1, B, r2], and tapping r2 (tag 4) reads entry 4.
 */
public String  _clickexersicelabel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _s = null;
de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp _vt = null;
_s = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vt = new de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp();
_s = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba)));
_vt = (de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp)(_verlaufdatalist.Get((int)(BA.ObjectToNumber(_s.getTag()))));
_selectexersicerowlabel((int)(BA.ObjectToNumber(_s.getTag())));
_globalcodes._activeexersiceid = _vt.ID;
return "";
}
/**
 * Does the same lookup and highlight as a normal tap, then opens the row menu, whose actions work
 * on the ID stored here.
 */
public String  _clickexersicelabel_longclick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _s = null;
de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp _vt = null;
_s = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vt = new de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp();
_s = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba)));
_vt = (de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp)(_verlaufdatalist.Get((int)(BA.ObjectToNumber(_s.getTag()))));
_selectexersicerowlabel((int)(BA.ObjectToNumber(_s.getTag())));
_globalcodes._activeexersiceid = _vt.ID;
_pmenushow();
return "";
}
/**
 * Closes whatever is open over the dim panel; more than one check can fire, and each one hides the
 * dim panel again.
 */
public String  _dimpanel_click() throws Exception{
if (_fmenu._isvisible()) { 
_fmenuhide();};
if (_pmenu._isvisible()) { 
_pmenuhide();};
if (_workoutedit._isvisible()) { 
_workoutedithide();};
return "";
}
/**
 * The menu item value (0 to 4) becomes the stored filter index, and the list is rebuilt for the
 * new time span.
 */
public String  _fmenu_click(Object _index) throws Exception{
_fmenuhide();
_globalcodes._verlauffilterindex = (int)(BA.ObjectToNumber(_index));
_ladeverlauf();
return "";
}
public String  _fmenuhide() throws Exception{
_fmenu._hide();
_dpanel._hide();
return "";
}
/**
 * Rebuilds the items on every call so the bullet follows the current index. Width is 150dip,
 * capped at 80% of the screen width. The menu opens against the right edge (x = 100%x minus
 * width), just under the toolbar.
 */
public String  _fmenushow() throws Exception{
int _w = 0;
_w = __c.DipToCurrent((int) (150));
if (_w>__c.PerXToCurrent((float) (80),ba)) { 
_w = __c.PerXToCurrent((float) (80),ba);};
_fmenu._clear();
// the active filter is marked with a bullet
if (_globalcodes._verlauffilterindex==0) { 
_fmenu._additem("• 30 Tage",(Object)(0));
 }else {
_fmenu._additem("  30 Tage",(Object)(0));
 };
if (_globalcodes._verlauffilterindex==1) { 
_fmenu._additem("• 90 Tage",(Object)(1));
 }else {
_fmenu._additem("  90 Tage",(Object)(1));
 };
if (_globalcodes._verlauffilterindex==2) { 
_fmenu._additem("• 180 Tage",(Object)(2));
 }else {
_fmenu._additem("  180 Tage",(Object)(2));
 };
if (_globalcodes._verlauffilterindex==3) { 
_fmenu._additem("• Jahr",(Object)(3));
 }else {
_fmenu._additem("  Jahr",(Object)(3));
 };
if (_globalcodes._verlauffilterindex==4) { 
_fmenu._additem("• Alle",(Object)(4));
 }else {
_fmenu._additem("  Alle",(Object)(4));
 };
_dpanel._show();
_fmenu._show("Zeitraum",_globalcodes._toobarheight,(int) (__c.PerXToCurrent((float) (100),ba)-_w),__c.False);
return "";
}
/**
 * Closes the workout editor first, then starts the fade-out only if the panel is showing; the
 * actual clearing waits for the animation end.
 */
public String  _hide() throws Exception{
if (_workoutedit._isvisible()) { 
_workoutedithide();};
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelverlauf.getObject()));};
return "";
}
/**
 * Must be called once before the screen is used. It prepares the instance, stores the caller's
 * module and event name, builds the layout on the given activity and leaves the panel hidden.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activitywl,Object _moduleo,String _eventnameo,int _top,int _width) throws Exception{
innerInitialize(_ba);
int _w = 0;
_amodule = _moduleo;
_aeventname = _eventnameo;
_aactivity = _activitywl;
// The dim panel spans the full width from the top and sends its clicks to DimPanel_Click in this
// class.
_dpanel._initialize(ba,_activitywl,this,"DimPanel",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_panelverlauf.Initialize(ba,"PanelVerlauf");
_paneltop.Initialize(ba,"PanelTop");
_labeltitle.Initialize(ba,"LabelTitle");
// Scroll view height fills the space between the top and bottom toolbars.
_scrollviewverlauf.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight);
_buttonfilter.Initialize(ba,"ButtonFilter");
// Two 200 ms alpha animations with no repeat: the in animation goes from transparent to opaque,
// the out animation the reverse; the out prefix routes its end event to
// _aoutanimation_animationend.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0.0),(float) (1.0));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1.0),(float) (0.0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The panel covers the activity down to the bottom toolbar.
_activitywl.AddView((android.view.View)(_panelverlauf.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._bootomtoolbarheight));
_panelverlauf.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelverlauf.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
// The list is inset 20 px from the left and right edges and sits 20 px below the top bar, so its
// width is 100%x minus 40.
_panelverlauf.AddView((android.view.View)(_scrollviewverlauf.getObject()),(int) (20),(int) (_globalcodes._toobarheight+20),__c.PerXToCurrent((float) (100),ba)-40,(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight));
_scrollviewverlauf.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
// The title leaves a toolbar-height square free on each side, which keeps it clear of the filter
// button at the right.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),_globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight*2,_globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltitle.setTypeface(_globalcodes._myfontstandard.getObject());
_labeltitle.setTextSize((float) (_globalcodes._toobartextsize));
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Verlauf"));
_globalcodes._setbuttonimages(ba,_buttonfilter,"menu2.png","menu2_press.png");
_paneltop.AddView((android.view.View)(_buttonfilter.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight),(int) (0),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonfilter.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonfilter.setTypeface(_globalcodes._myfontstandard.getObject());
_buttonfilter.setTextSize((float) (14));
_buttonfilter.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonfilter.setText(BA.ObjectToCharSequence(""));
// Row menu width is 200dip, capped at 80% of the screen width; _pmenu_click switches on the item
// values 1 to 3.
_w = __c.DipToCurrent((int) (200));
if (_w>__c.PerXToCurrent((float) (80),ba)) { 
_w = __c.PerXToCurrent((float) (80),ba);};
_pmenu._initialize(ba,_activitywl,this,"PMenu",_globalcodes._toobarheight,_w);
_pmenu._additem("Bearbeiten",(Object)(1));
_pmenu._additem("Entfernen",(Object)(2));
_pmenu._additem("Abbrechen",(Object)(3));
_w = __c.DipToCurrent((int) (150));
if (_w>__c.PerXToCurrent((float) (80),ba)) { 
_w = __c.PerXToCurrent((float) (80),ba);};
// _fmenushow clears these filter items and adds them again before each display.
_fmenu._initialize(ba,_activitywl,this,"FMenu",_globalcodes._toobarheight,_w);
_fmenu._additem("30 Tage",(Object)(0));
_fmenu._additem("90 Tage",(Object)(1));
_fmenu._additem("180 Tage",(Object)(2));
_fmenu._additem("Jahr",(Object)(3));
_fmenu._additem("Alle",(Object)(4));
// The workout editor receives the caller's module and event name, not this instance, so its events
// go to the caller. Its scroll view is added directly to the activity below the top toolbar and
// starts hidden.
_workoutedit._initialize(ba,_activitywl,_moduleo,_eventnameo,(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight));
_activitywl.AddView((android.view.View)(_workoutedit._scrollviewworkout.getObject()),(int) (0),_globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight-_globalcodes._bootomtoolbarheight));
_workoutedit._scrollviewworkout.setVisible(__c.False);
_panelverlauf.setVisible(__c.False);
// Must be initialized here because _ladeverlauf clears and fills it.
_verlaufdatalist.Initialize();
return "";
}
/**
 * The panel's visibility is the screen's open state; _show and _hide both test it.
 */
public boolean  _isvisible() throws Exception{
return _panelverlauf.getVisible();
}
/**
 * Rebuilds the list from the database. It clears the old rows and data and builds a date filter
 * from the stored index. For each result row it adds a date header when the date changes, a
 * two-line label and a condition image. All positions are computed by hand inside the scroll
 * panel, whose height is set at the end.
 */
public String  _ladeverlauf() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _h = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _s = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp _v = null;
String _d = "";
String _a = "";
int _lh = 0;
int _lhd = 0;
int _lventrys = 0;
int _lheaders = 0;
int _ltop = 0;
int _lrowtop = 0;
int _lrowheight = 0;
int _headercount = 0;
String _today = "";
String _q = "";
int _n = 0;
String _w = "";
String _t = "";
String _rep = "";
String _duration = "";
String _note = "";
int _co = 0;
int _lnotevisible = 0;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_h = new anywheresoftware.b4a.objects.LabelWrapper();
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_r = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_s = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_p = _scrollviewverlauf.getPanel();
// Data list and panel views are cleared together, so tags and list indices start again at 0.
_verlaufdatalist.Clear();
_p.RemoveAllViews();
// row height: two text lines; header height: one text line
_lh = (int) (2*_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p.getObject())),_globalcodes._toobartextsize,"123"))+__c.DipToCurrent((int) (4));
_lhd = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p.getObject())),_globalcodes._toobartextsize,"123")+__c.DipToCurrent((int) (4));
_ltop = (int) (0);
_scrollviewverlauf.setScrollPosition((int) (0));
// DateFormat is shared DateTime state, so it stays set after this method returns; the same format
// serves both bounds of the BETWEEN clause.
__c.DateTime.setDateFormat("yyy-MM-dd");
_today = __c.DateTime.Date(__c.DateTime.getNow());
_headercount = (int) (0);
_q = "";
// Index 0 to 3 selects a range of 30, 90, 180 or 360 days back from now up to today, with each
// bound in double quotes (Chr 34). Any other index, such as 4 for all, matches no case and leaves
// _q empty, so no WHERE clause is added.
switch (BA.switchObjectToInt(_globalcodes._verlauffilterindex,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_q = " WHERE Date BETWEEN "+_q+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-30)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_today+__c.Chr((int) (34))+"";
 break; }
case 1: {
_q = " WHERE Date BETWEEN "+_q+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-90)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_today+__c.Chr((int) (34))+"";
 break; }
case 2: {
_q = " WHERE Date BETWEEN "+_q+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-180)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_today+__c.Chr((int) (34))+"";
 break; }
case 3: {
_q = " WHERE Date BETWEEN "+_q+__c.Chr((int) (34))+__c.DateTime.Date(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-360)))+__c.Chr((int) (34))+" And "+__c.Chr((int) (34))+_today+__c.Chr((int) (34))+"";
 break; }
}
;
// Newest date first and, within one date, earliest time first; the header check below relies on
// rows of one date being adjacent.
_c1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _globalcodes._tsql.ExecQuery("SELECT * FROM Exersices"+_q+" ORDER BY DATE DESC, TIME ASC"));
{
final int step = 1;
// With no rows the limit is -1 and the loop body never runs.
final int limit = (int) (_c1.getRowCount()-1);
_n = (int) (0) ;
for (;_n <= limit ;_n = _n + step ) {
_c1.setPosition(_n);
_d = _globalcodes._sqldatetostring(ba,_c1.GetString("Date"));
_t = _globalcodes._sqltimetostring(ba,_c1.GetString("Time"));
// a new date gets its own header label and an empty list entry
if (_d.equals(_a)==__c.False) { 
_v = new de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp();
_v.Initialize();
_v.ID = "";
_verlaufdatalist.Add((Object)(_v));
_h.Initialize(ba,"");
_h.setTextColor(__c.Colors.RGB((int) (249),(int) (168),(int) (37)));
_h.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_h.setTypeface(_globalcodes._myfontbold.getObject());
_h.setTextSize((float) (_globalcodes._toobartextsize));
_h.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_h.setText(BA.ObjectToCharSequence(_d));
// Header tag 0 points at list entry 0, which is the first header and has an empty ID, so
// _selectexersiceid never matches a header.
_h.setTag((Object)(0));
_refl.Target = (Object)(_h.getObject());
// Padding of 40/20/40/10 px and disabled font padding are set through reflection on the underlying
// view.
_refl.RunMethod4("setPadding",new Object[]{(Object)(40),(Object)(20),(Object)(40),(Object)(10)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_refl.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(__c.False)},new String[]{"java.lang.boolean"});
// A header takes the top that the next row would get; _lheaders then grows by the header height,
// so the row lands below it.
_p.AddView((android.view.View)(_h.getObject()),(int) (0),(int) (_lh*_n+20+_lventrys+_lheaders),_scrollviewverlauf.getWidth(),_lhd);
_headercount = _headercount+1;
_lheaders = _lheaders+_lhd;
 };
_v = new de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp();
_v.Initialize();
_v.ID = _c1.GetString("ExersiceID");
_verlaufdatalist.Add((Object)(_v));
_l.Initialize(ba,"ClickExersiceLabel");
_s.Initialize();
// Weight is shown with exactly one decimal and grouping; if the column can't be read as a number,
// the raw string is shown instead.
try {
_w = __c.NumberFormat2(_c1.GetDouble("Weight"),(int) (1),(int) (1),(int) (1),__c.True);
 } 
       catch (Exception e) {
			ba.setLastException(e);
_w = _c1.GetString("Weight");
};
_rep = _c1.GetString("Reps");
_duration = _c1.GetString("Duration");
_note = _c1.GetString("Note").trim();
_lnotevisible = (int) (0);
if (_note.equals("")==__c.False) { 
_lnotevisible = (int) (1);};
_co = _c1.GetInt("Condition");
// A condition outside 0 to 2 falls back to 1; the value picks the image file condition<co>1.png.
if (_co<0 || _co>2) { 
_co = (int) (1);};
if (_lnotevisible==1) { 
// The {R} markers around the note and the {Color} markers around weight, reps and duration mark
// the spans that the RichString calls restyle: color 38,166,154 and 0.8 relative size.
_note = __c.CRLF+"{R}"+_note+"{R}";};
_r.Initialize(BA.ObjectToCharSequence(_t+" Uhr"+__c.CRLF+"{Color}"+_w+" "+_globalcodes._unitweight+"  "+_rep+" Whg  "+_duration+"{Color}"+_note));
_r.Color2(__c.Colors.RGB((int) (38),(int) (166),(int) (154)),"{Color}");
_r.RelativeSize2((float) (0.8),"{R}");
_s.Append(BA.ObjectToCharSequence(_r.getObject()));
_l.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_l.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_l.setTypeface(_globalcodes._myfontstandard.getObject());
_l.setTextSize((float) (_globalcodes._toobartextsize));
_l.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));
_l.setText(BA.ObjectToCharSequence(_s.getObject()));
// tag is the index of this entry in the data list
_l.setTag((Object)(_n+_headercount));
_refl.Target = (Object)(_l.getObject());
_refl.RunMethod4("setPadding",new Object[]{(Object)(40),(Object)(20),(Object)(40),(Object)(10)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_refl.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(__c.False)},new String[]{"java.lang.boolean"});
// Example with _lh = 100, _lhd = 54 and 1 px per dip: the first header sits at 20 and row 0 at
// 0+20+0+54 = 74, with height 88 (no note), which leaves _lventrys at -12. Row 1 of the same date
// has a note; it sits at 100+20-12+54 = 162, where row 0 ended, with height 104.
_lrowtop = (int) (_lh*_n+20+_lventrys+_lheaders);
// rows with a note are taller, rows without one are shrunk
if (_lnotevisible==1) { 
_lrowheight = (int) (_lh+__c.DipToCurrent((int) (4)));
 }else {
_lrowheight = (int) (_lh-__c.DipToCurrent((int) (12)));
 };
_p.AddView((android.view.View)(_l.getObject()),(int) (0),_lrowtop,_scrollviewverlauf.getWidth(),_lrowheight);
// _lventrys keeps the running difference between the actual row heights and _lh, so every later
// row shifts up or down by it.
if (_lnotevisible==1) { 
_lventrys = (int) (_lventrys+__c.DipToCurrent((int) (4)));
 }else {
_lventrys = (int) (_lventrys-__c.DipToCurrent((int) (12)));
 };
_imageview.Initialize(ba,"");
// A 40dip image placed 60dip from the right edge, at half a nominal row height below the row top
// minus 26dip.
_p.AddView((android.view.View)(_imageview.getObject()),(int) (_scrollviewverlauf.getWidth()-__c.DipToCurrent((int) (60))),(int) (_lrowtop+(_lh/2.0-__c.DipToCurrent((int) (26)))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_imageview.setGravity(__c.Gravity.FILL);
_imageview.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
_imageview.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"condition"+BA.NumberToString(_co)+"1.png").getObject()));
// After the loop, _ltop holds the nominal bottom of the last row plus 4dip.
_ltop = (int) (__c.DipToCurrent((int) (4))+(_lh*_n+_lh));
_a = _d;
 }
};
// Panel height = nominal rows + height corrections + headers + 20dip. In the example above, after
// row 1: 204 - 8 + 54 + 20 = 270, which is row 1's bottom (266) plus 4. With no rows the height is
// 20dip.
_p.setHeight((int) (_ltop+_lventrys+_lheaders+__c.DipToCurrent((int) (20))));
_c1.Close();
// A pending active ID is highlighted and scrolled to, then cleared, so the jump happens only on
// this reload.
if (_globalcodes._activeexersiceid.equals("")==__c.False) { 
_selectexersiceid(_globalcodes._activeexersiceid);
_globalcodes._activeexersiceid = "";
 };
return "";
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Item values: 1 opens the editor, 2 asks for confirmation and then deletes, and 3 or any other
 * value only closes the menu. Both actions use the ID stored by the row tap.
 */
public String  _pmenu_click(Object _index) throws Exception{
int _item = 0;
int _r = 0;
_item = (int)(BA.ObjectToNumber(_index));
_pmenuhide();
switch (_item) {
case 1: {
_workouteditshow();
 break; }
case 2: {
// Msgbox2 returns the pressed button, and only the positive one leads to deletion.
_r = __c.Msgbox2(BA.ObjectToCharSequence("Training löschen?"),BA.ObjectToCharSequence("Entfernen"),"Ja","Nein","",(android.graphics.Bitmap)(__c.Null),ba);
if (_r==__c.DialogResponse.POSITIVE) { 
// Deletes by ExersiceID through a bound parameter. It clears the active ID before reloading so no
// row is selected, then asks Main by name to refresh its home and statistics data.
_globalcodes._tsql.ExecNonQuery2("DELETE FROM Exersices WHERE ExersiceID=?",__c.ArrayToList(new Object[]{(Object)(_globalcodes._activeexersiceid)}));
__c.ToastMessageShow(BA.ObjectToCharSequence("Training wurde gelöscht"),__c.False);
_globalcodes._activeexersiceid = "";
_ladeverlauf();
__c.CallSubNew(ba,(Object)(_main.getObject()),"GetHomeStateData");
__c.CallSubNew(ba,(Object)(_main.getObject()),"StatistikUpdate");
 };
 break; }
}
;
return "";
}
public String  _pmenuhide() throws Exception{
_pmenu._hide();
_dpanel._hide();
return "";
}
/**
 * Places the menu's corner 100dip up and left of the screen center, which is half of its 200dip
 * width.
 */
public String  _pmenushow() throws Exception{
int _y = 0;
int _x = 0;
_dpanel._show();
_y = (int) ((__c.PerYToCurrent((float) (50),ba))-__c.DipToCurrent((int) (100)));
_x = (int) ((__c.PerXToCurrent((float) (50),ba))-__c.DipToCurrent((int) (100)));
_pmenu._show("Training",_y,_x,__c.True);
return "";
}
/**
 * Scans every label in the scroll panel (the TextView check skips image views), maps it through
 * its tag to a data entry and highlights any label whose ID matches. If a match exists and is not
 * the last child view, the list scrolls so that label's top is at the top. An empty ID does
 * nothing; with duplicate IDs, every match is highlighted and the last one decides the scroll.
 */
public String  _selectexersiceid(String _id) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp _od = null;
int _n = 0;
int _np = 0;
int _ltop = 0;
if (_id.equals("")==__c.False) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_od = new de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp();
_n = 0;
_np = (int) (-1);
_ltop = (int) (0);
_p = _scrollviewverlauf.getPanel();
{
final int step = 1;
final int limit = (int) (_p.getNumberOfViews()-1);
_n = (int) (0) ;
for (;_n <= limit ;_n = _n + step ) {
if (_p.GetView(_n).getObjectOrNull() instanceof android.widget.TextView) { 
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView(_n).getObject()));
_od = (de.selrelia.hanteltraining.verlaufmodul._verlaufdatatyp)(_verlaufdatalist.Get((int)(BA.ObjectToNumber(_l.getTag()))));
if (_id.equals(_od.ID)) { 
_ltop = _l.getTop();
_globalcodes._activeexersiceid = _od.ID;
_l.setColor(__c.Colors.RGB((int) (60),(int) (58),(int) (65)));
_np = _n;
 };
 };
 }
};
if (_np>-1 && _np<_p.getNumberOfViews()-1) { 
_scrollviewverlauf.setScrollPosition(_ltop);
 };
 };
return "";
}
/**
 * Highlights the label whose tag equals _n and gives every other label, headers included, the
 * normal background, so only that row looks selected; tags are boxed Integers, so equals compares
 * their values.
 */
public String  _selectexersicerowlabel(int _n) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _l2 = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = 0;
_p = _scrollviewverlauf.getPanel();
{
final int step = 1;
final int limit = (int) (_p.getNumberOfViews()-1);
_l2 = (int) (0) ;
for (;_l2 <= limit ;_l2 = _l2 + step ) {
if (_p.GetView(_l2).getObjectOrNull() instanceof android.widget.TextView) { 
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView(_l2).getObject()));
if (_l.getTag().equals((Object)(_n))) { 
_l.setColor(__c.Colors.RGB((int) (60),(int) (58),(int) (65)));
 }else {
_l.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 };
 };
 }
};
return "";
}
/**
 * Brings the panel above the other views on each call, but reloads and fades in only when the
 * panel is hidden, so a second call keeps the current list and scroll position.
 */
public String  _show() throws Exception{
_panelverlauf.BringToFront();
if (_isvisible()==__c.False) { 
_labeltitle.setText(BA.ObjectToCharSequence("Verlauf"));
_ladeverlauf();
_panelverlauf.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelverlauf.getObject()));
 };
return "";
}
public String  _workoutedithide() throws Exception{
_workoutedit._hide();
_dpanel._hide();
return "";
}
/**
 * Opens the editor for the active ID with the dim panel behind it; _workoutedithide closes both.
 */
public String  _workouteditshow() throws Exception{
_dpanel._show();
_workoutedit._show(_globalcodes._activeexersiceid,__c.True,__c.False);
return "";
}
/**
 * Stores the sender for __c.Sender and returns SubNotFound for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One record per list entry: ID holds a row's ExersiceID, or an empty string for a date header.
 */
public static class _verlaufdatatyp{
public boolean IsInitialized;
public String ID;
public void Initialize() {
IsInitialized = true;
ID = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
