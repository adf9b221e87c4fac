/*
 * Shows a full-screen month calendar that marks each day with rows in the Exersices table and,
 * when a day is tapped, lists that day's rows in a scroll view below the grid. _initialize builds
 * the fixed views once and leaves the panel hidden. _show fades the panel in on the current month.
 * The previous and next buttons, a horizontal swipe on the month panel and a tap on the month
 * title each set _calendarmonth and _calendaryear and call _createcalendar to rebuild the grid.
 * _createcalendar fills _daydatalist so that entry n describes the day label tagged n, and
 * _labelday_click reads that entry to highlight the day through _selectdaylabel and to fill the
 * list through _loadworkouts. Several steps switch the shared DateTime date format just before
 * they parse or format, so that order has to be kept.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A calendar instance; _initialize has to run before any other method, because it creates the BA
 * and initialises all the views.
 */
public class kalendermodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances; the first instance's innerInitialize fills it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs _class_globals so the view and state fields
     * get fresh wrappers; in shell mode that sub is called through reflection, otherwise it is
     * raised as the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.kalendermodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            getClass().getMethod("_class_globals", kalendermodul.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Resets the view wrappers and the calendar state to fresh, uninitialised values; the views only
 * become usable after their Initialize calls in _initialize.
 */
public String  _class_globals() throws Exception{
_panelkalender = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_panelkalender = new anywheresoftware.b4a.objects.PanelWrapper();
_panelmonth = new anywheresoftware.b4a.objects.PanelWrapper();
_labelmonth = new anywheresoftware.b4a.objects.LabelWrapper();
// Seven labels for the weekday header row, one per grid column.
_labeldaynames = new anywheresoftware.b4a.objects.LabelWrapper[(int) (7)];
{
int count = _labeldaynames.length;
for (int i = 0;i < count;i++) {
_labeldaynames[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_paneldays = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonprev = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonnext = new anywheresoftware.b4a.objects.ButtonWrapper();
_scrollviewworkouts = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lastselectedindex = (int) (0);
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_daydatalist = new anywheresoftware.b4a.objects.collections.List();
_calendarmonth = 0;
_calendaryear = 0;
_posx = (float) (0);
return "";
}
/**
 * Runs when the fade-out started by _hide ends; the panel is only hidden here, so _isvisible stays
 * true while the fade is running.
 */
public String  _aoutanimation_animationend() throws Exception{
_panelkalender.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Moves one month forward: it parses the first of the shown month with dd.MM.yyyy, adds one month
 * with DateTime.Add and reads month and year back, so month 12 rolls to month 1 of the next year,
 * then redraws the grid.
 */
public String  _buttonnext_click() throws Exception{
long _tvalue = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_tvalue = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01."+BA.NumberToString(_calendarmonth)+"."+BA.NumberToString(_calendaryear));
_tvalue = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tvalue,(int) (0),(int) (1),(int) (0));
_calendarmonth = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tvalue));
_calendaryear = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_tvalue));
_createcalendar();
return "";
}
/**
 * Works like _buttonnext_click with minus one month; month 1 goes back to month 12 of the year
 * before.
 */
public String  _buttonprev_click() throws Exception{
long _tvalue = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_tvalue = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01."+BA.NumberToString(_calendarmonth)+"."+BA.NumberToString(_calendaryear));
_tvalue = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tvalue,(int) (0),(int) (-1),(int) (0));
_calendarmonth = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tvalue));
_calendaryear = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_tvalue));
_createcalendar();
return "";
}
/**
 * Rebuilds the grid for _calendarmonth and _calendaryear: it pads the month to whole Monday-first
 * weeks, loads the dates that have workout rows in that range with one query, and adds one label
 * per shown day to _paneldays with tags 1, 2, 3 and so on. It also clears the workout list and the
 * selection, so anything shown for the old month goes away.
 */
public String  _createcalendar() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rset = null;
long _firstdaydate = 0L;
anywheresoftware.b4a.objects.LabelWrapper[] _labeldays = null;
int _numberofdays = 0;
int _indexfirstday = 0;
int _indexlastday = 0;
long _firstpresentday = 0L;
long _lastpresentday = 0L;
String _firstdate = "";
String _lastdate = "";
int _daycounter = 0;
anywheresoftware.b4a.objects.collections.List _olistdates = null;
int _labelsize = 0;
int _labelspace = 0;
int _idx = 0;
String _backgroundimage = "";
long _tval = 0L;
long _nowdate = 0L;
int _currentleft = 0;
int _currenttop = 0;
boolean _todayflag = false;
de.selrelia.hanteltraining.kalendermodul._daydatatyp _datatyp = null;
_rset = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_firstdaydate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01."+BA.NumberToString(_calendarmonth)+"."+BA.NumberToString(_calendaryear));
// The global date format is switched to MMMM yyyy only to write the month title, right after the
// first-of-month value was parsed with dd.MM.yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MMMM yyyy");
_labelmonth.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_firstdaydate)));
// Old day data and labels are dropped before the new ones are added; this relies on _daydatalist
// having been initialised in _initialize.
_daydatalist.Clear();
_paneldays.RemoveAllViews();
_scrollviewworkouts.getPanel().RemoveAllViews();
// -1 tells _selectdaylabel that there is no earlier highlight to restore in the new grid.
_lastselectedindex = (int) (-1);
// Cell size is the measured height of one line of text at the toolbar text size plus 4dip, used
// for both width and height, so the cells are square.
_labelsize = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_paneldays.getObject())),_globalcodes._toobartextsize,"123")+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The space left after seven cells is shared by the six gaps; for example, a 700 px wide panel
// with 80 px cells gives (700 - 560) / 6 = 23 px.
_labelspace = (int) ((_paneldays.getWidth()-(7*_labelsize))/(double)6);
_numberofdays = _dateutils._numberofdaysinmonth(ba,_calendarmonth,_calendaryear);
// weekday index with Monday = 1 and Sunday = 7
_indexfirstday = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_dateutils._setdate(ba,_calendaryear,_calendarmonth,(int) (1)))-1);
// GetDayOfWeek counts Sunday as 1, so the minus one leaves Sunday at 0. It is moved to 7 (for the
// first and the last day) to keep the grid Monday-first.
if (_indexfirstday==0) { 
_indexfirstday = (int) (7);};
_indexlastday = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_dateutils._setdate(ba,_calendaryear,_calendarmonth,_numberofdays))-1);
if (_indexlastday==0) { 
_indexlastday = (int) (7);};
// first and last day shown, padded to full weeks
_firstpresentday = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dateutils._setdate(ba,_calendaryear,_calendarmonth,(int) (1)),(int) (0),(int) (0),(int) (-(_indexfirstday-1)));
// Worked case: a 30-day month that starts on a Wednesday (index 3) and ends on a Thursday (index
// 4) is shown from two days before its first day to three days after its last day.
_lastpresentday = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dateutils._setdate(ba,_calendaryear,_calendarmonth,_numberofdays),(int) (0),(int) (0),(int) (7-_indexlastday));
// The range is written as yyyy-MM-dd for the SQL BETWEEN, and this format also stays in effect
// while the Date column values are parsed below.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_firstdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_firstpresentday);
_lastdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_lastpresentday);
// Number of cells is leading days + month days + trailing days. The case above gives 2 + 30 + 3 =
// 35, five rows. The largest case, a 31-day month starting on Sunday and so ending on Tuesday,
// gives 6 + 31 + 5 = 42, six rows, which is the height _initialize gives _paneldays.
_daycounter = (int) (_indexfirstday-1+_numberofdays+(7-_indexlastday));
// placeholder at index 0 so list indices match the 1-based label tags
_datatyp = new de.selrelia.hanteltraining.kalendermodul._daydatatyp();
_datatyp.Initialize();
_datatyp.Day = (int) (0);
_datatyp.Month = (int) (0);
_datatyp.Year = (int) (0);
_datatyp.OnWork = anywheresoftware.b4a.keywords.Common.False;
_daydatalist.Add((Object)(_datatyp));
_olistdates = new anywheresoftware.b4a.objects.collections.List();
_olistdates.Initialize();
// GROUP BY DATE keeps one row per date, which is all that is needed to mark a day.
_rset.setObject((android.database.Cursor)(_globalcodes._tsql.ExecQuery("SELECT * FROM Exersices WHERE Date BETWEEN \""+_firstdate+"\" And \""+_lastdate+"\" GROUP BY DATE ORDER BY Date,Time")));
{
final int step = 1;
final int limit = (int) (_rset.getRowCount()-1);
_idx = (int) (0) ;
for (;_idx <= limit ;_idx = _idx + step ) {
_rset.setPosition(_idx);
// Each date is turned into a timestamp with the yyyy-MM-dd format still in effect.
_olistdates.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_globalcodes._sqldatetostring(ba,_rset.GetString("Date")))));
 }
};
_rset.Close();
_currentleft = (int) (0);
_currenttop = (int) (0);
_labeldays = new anywheresoftware.b4a.objects.LabelWrapper[(int) (_daycounter)];
{
int count = _labeldays.length;
for (int i = 0;i < count;i++) {
_labeldays[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// Adding zero leaves the current time; the value only serves to find today's cell.
_nowdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (0));
{
final int step = 1;
final int limit = _daycounter;
_idx = (int) (1) ;
for (;_idx <= limit ;_idx = _idx + step ) {
// Every label uses the LabelDay event name, so all taps reach _labelday_click, which tells the
// labels apart by their tag.
_labeldays[_idx-1].Initialize(ba,"LabelDay");
// Cell n shows the day that lies n - 1 days after the first shown Monday.
_tval = anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstpresentday,(int) (0),(int) (0),_idx-1);
_datatyp = new de.selrelia.hanteltraining.kalendermodul._daydatatyp();
_datatyp.Initialize();
_datatyp.Day = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tval));
_datatyp.Month = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tval));
_datatyp.Year = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_tval));
// A day counts as trained only when its timestamp exactly equals one of the parsed dates.
if (_olistdates.IndexOf((Object)(_tval))>-1) { 
_datatyp.OnWork = anywheresoftware.b4a.keywords.Common.True;
 }else {
_datatyp.OnWork = anywheresoftware.b4a.keywords.Common.False;
 };
// Entries are added in cell order after the placeholder, so the list index equals the label's tag.
_daydatalist.Add((Object)(_datatyp));
_todayflag = _dateutils._issameday(ba,_tval,_nowdate);
// Styling priority inside the shown month: a day with workouts gets round_teal.png, otherwise
// today gets round_today.png and any other day gets round_dark.png, and the text colours follow
// the same cases. _selectdaylabel repeats these rules to restore a cell, so the two places must
// change together.
if (_datatyp.Month==_calendarmonth && _datatyp.Year==_calendaryear) { 
if (_datatyp.OnWork==anywheresoftware.b4a.keywords.Common.True) { 
_backgroundimage = "round_teal.png";
_labeldays[_idx-1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (37),(int) (41)));
 }else {
if (_todayflag==anywheresoftware.b4a.keywords.Common.True) { 
_backgroundimage = "round_today.png";
 }else {
_backgroundimage = "round_dark.png";
 };
_labeldays[_idx-1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
 };
 }else {
// days of the neighbouring months are drawn dimmed
if (_datatyp.OnWork==anywheresoftware.b4a.keywords.Common.True) { 
_backgroundimage = "round_teal.png";
_labeldays[_idx-1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (80)));
 }else {
if (_todayflag==anywheresoftware.b4a.keywords.Common.True) { 
_backgroundimage = "round_today.png";
 }else {
_backgroundimage = "round_dark.png";
 };
_labeldays[_idx-1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (120),(int) (120)));
 };
 };
_globalcodes._drawlabelbackground(ba,_labeldays[_idx-1],_backgroundimage);
// Today is also set in the bold font, whatever its background.
if (_todayflag==anywheresoftware.b4a.keywords.Common.True) { 
_labeldays[_idx-1].setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
 }else {
_labeldays[_idx-1].setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
 };
_labeldays[_idx-1].setTextSize(_globalcodes._toobartextsize);
_labeldays[_idx-1].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeldays[_idx-1].setText(BA.ObjectToCharSequence(_datatyp.Day));
// The 1-based tag links the label to its _daydatalist entry and is what _selectdaylabel searches
// for.
_labeldays[_idx-1].setTag((Object)(_idx));
_paneldays.AddView((android.view.View)(_labeldays[_idx-1].getObject()),_currentleft,_currenttop,_labelsize,_labelsize);
// After every seventh cell the next row starts at the left edge, one cell lower; otherwise the
// next cell is placed one cell plus one gap to the right of this one.
if (_idx%7==0) { 
_currentleft = (int) (0);
_currenttop = (int) (_currenttop+_labelsize);
 }else {
_currentleft = (int) (_labeldays[_idx-1].getLeft()+_labelsize+_labelspace);
 };
 }
};
// The date list is only needed while the cells are being marked.
_olistdates.Clear();
return "";
}
/**
 * Starts the fade-out only if the panel is visible; the panel itself is hidden when the animation
 * ends.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelkalender.getObject()));
 };
return "";
}
/**
 * Builds the whole view tree once: the host panel under the title bar, the month panel with
 * arrows, title, weekday row and day grid, and the workout scroll view below it. act receives the
 * host panel. The panel ends up hidden, and _show has to be called to display a month.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,Object _mainmodule,String _eventname,int _top,int _width) throws Exception{
int _labelsize = 0;
int _currentleft = 0;
int _labelspace = 0;
int _idx = 0;
// Runs first, since every Initialize call below needs the BA it sets up and the fresh wrappers
// from _class_globals.
innerInitialize(_ba);
_amodule = _mainmodule;
_aeventname = _eventname;
_aactivity = _act;
_panelkalender.Initialize(ba,"PanelKalender");
_paneltop.Initialize(ba,"PanelTop");
_labeltitle.Initialize(ba,"LabelTitle");
// Fade-in and fade-out last 200 ms each; the aOutAnimation event name leads to
// _aoutanimation_animationend when the fade-out ends.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The host panel covers the full width and the full height minus the bottom toolbar height.
_act.AddView((android.view.View)(_panelkalender.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._bootomtoolbarheight));
_panelkalender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelkalender.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_paneltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight);
_labeltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltitle.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labeltitle.setTextSize(_globalcodes._toobartextsize);
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("Kalender"));
_panelmonth.Initialize(ba,"PanelMonth");
_labelmonth.Initialize(ba,"LabelMonth");
_buttonprev.Initialize(ba,"ButtonPrev");
_buttonnext.Initialize(ba,"ButtonNext");
// Same cell-size formula as in _createcalendar, here measured against _panelkalender.
_labelsize = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panelkalender.getObject())),_globalcodes._toobartextsize,"123")+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// Height budget of the month panel: a 20 px top margin, then the title row, the weekday row and
// six grid rows of _labelsize each, then 20 px at the bottom, which gives _labelsize * 8 + 40.
_panelkalender.AddView((android.view.View)(_panelmonth.getObject()),(int) (20),_globalcodes._toobarheight+20,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40,(_labelsize*8)+20+20);
_panelmonth.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
// The title sits between the two arrow buttons. Each button is _toobarheight wide and 40 px from
// its edge, so the title starts at _toobarheight + 40, and its width leaves the same room on the
// right.
_panelmonth.AddView((android.view.View)(_labelmonth.getObject()),_globalcodes._toobarheight+40,(int) (20),_panelmonth.getWidth()-_globalcodes._toobarheight*2-80,_labelsize);
_labelmonth.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
_labelmonth.setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
_labelmonth.setTextSize((float) (_globalcodes._toobartextsize*1.2));
_labelmonth.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelmonth.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttonprev,"prev.png","prev_press.png");
_panelmonth.AddView((android.view.View)(_buttonprev.getObject()),(int) (40),(int) (30),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonprev.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonprev.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_buttonprev.setTextSize((float) (14));
_buttonprev.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonprev.setText(BA.ObjectToCharSequence(""));
_globalcodes._setbuttonimages(ba,_buttonnext,"next.png","next_press.png");
_panelmonth.AddView((android.view.View)(_buttonnext.getObject()),_panelmonth.getWidth()-_globalcodes._toobarheight-40,(int) (30),_globalcodes._toobarheight,_globalcodes._toobarheight);
_buttonnext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonnext.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_buttonnext.setTextSize((float) (14));
_buttonnext.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonnext.setText(BA.ObjectToCharSequence(""));
_currentleft = (int) (40);
// Gap between the seven weekday labels across the width minus the 40 px margins on both sides;
// _paneldays uses the same inner width below, so weekday names and day cells share columns.
_labelspace = (int) ((_panelmonth.getWidth()-80-(7*_labelsize))/(double)6);
{
final int step = 1;
final int limit = (int) (6);
_idx = (int) (0) ;
for (;_idx <= limit ;_idx = _idx + step ) {
_labeldaynames[_idx].Initialize(ba,"LabelDayNames");
_panelmonth.AddView((android.view.View)(_labeldaynames[_idx].getObject()),_currentleft,_labelsize+20,_labelsize,_labelsize);
_labeldaynames[_idx].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeldaynames[_idx].setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labeldaynames[_idx].setTextSize((float) (_globalcodes._toobartextsize*0.9));
_labeldaynames[_idx].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Names are taken in order from index 0 to 6, so _shortdaynames has to start with Monday to match
// the grid.
_labeldaynames[_idx].setText(BA.ObjectToCharSequence(_globalcodes._shortdaynames[_idx]));
_currentleft = (int) (_labeldaynames[_idx].getLeft()+_labelsize+_labelspace);
 }
};
_paneldays.Initialize(ba,"PanelDays");
// placed directly below the row of day names
_panelmonth.AddView((android.view.View)(_paneldays.getObject()),(int) (40),_labelsize*2+20,_panelmonth.getWidth()-80,_labelsize*6);
_paneldays.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_scrollviewworkouts.Initialize(ba,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panelkalender.getHeight()-_panelmonth.getHeight()-40));
// Placed 20 px below the month panel, with the height that is left in the host panel after the
// month panel and 40 px of margins.
_panelkalender.AddView((android.view.View)(_scrollviewworkouts.getObject()),(int) (20),_panelmonth.getTop()+_panelmonth.getHeight()+20,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40,_panelkalender.getHeight()-_panelmonth.getHeight()-40);
_scrollviewworkouts.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
// Starting inner height; _loadworkouts replaces it to fit its entries.
_scrollviewworkouts.getPanel().setHeight((int) (_labelsize*4+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// _createcalendar clears and refills this list, so it must be initialised here first.
_daydatalist.Initialize();
_panelkalender.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Visible means the host panel's Visible flag, which stays true during the fade-out.
 */
public boolean  _isvisible() throws Exception{
return _panelkalender.getVisible();
}
/**
 * Handles a tap on any day cell: Sender gives the tapped label, and its tag is both the cell
 * number and the _daydatalist index. The day is highlighted first. Its date is then rebuilt as
 * day.month.year, parsed and formatted again with dd.MM.yyyy, so single-digit parts come back
 * zero-padded before they reach _loadworkouts.
 */
public String  _labelday_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _label = null;
de.selrelia.hanteltraining.kalendermodul._daydatatyp _daydata = null;
long _tvalue = 0L;
_label = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_label.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectdaylabel((int) (BA.ObjectToNumber(_label.getTag())));
_daydata = (de.selrelia.hanteltraining.kalendermodul._daydatatyp)(_daydatalist.Get((int) (BA.ObjectToNumber(_label.getTag()))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_tvalue = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_daydata.Day)+"."+BA.NumberToString(_daydata.Month)+"."+BA.NumberToString(_daydata.Year));
_loadworkouts(anywheresoftware.b4a.keywords.Common.DateTime.Date(_tvalue));
return "";
}
/**
 * Jumps back to the current month and year.
 */
public String  _labelmonth_click() throws Exception{
_calendarmonth = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_calendaryear = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_createcalendar();
return "";
}
/**
 * Fills the scroll view for the given date: a heading with the date string, then for each table
 * row a rich-text label with time, weight, reps, duration and an optional note, plus a condition
 * icon. _labelday_click passes the date as dd.MM.yyyy text, which _stringtosqldate converts for
 * the query.
 */
public String  _loadworkouts(String _datestring) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rset = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _labelhead = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richstring = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsb = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
int _workoutcount = 0;
int _labelheight = 0;
int _currenttop = 0;
int _addheight = 0;
String _weightstring = "";
int _labeltop = 0;
int _idx = 0;
double _weightvalue = 0;
String _exreps = "";
String _duration = "";
String _extime = "";
String _exnote = "";
int _hasnote = 0;
String _addnote = "";
int _condition = 0;
_rset = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_labelhead = new anywheresoftware.b4a.objects.LabelWrapper();
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_richstring = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rsb = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_panel = _scrollviewworkouts.getPanel();
// Removes the previous day's entries before drawing the new ones.
_panel.RemoveAllViews();
// Each entry gets twice the height of one text line.
_labelheight = (int) (_globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panel.getObject())),_globalcodes._toobartextsize,"123")*2);
_currenttop = (int) (0);
_addheight = (int) (0);
_labelhead.Initialize(ba,"");
_panel.AddView((android.view.View)(_labelhead.getObject()),(int) (40),(int) (20),_panel.getWidth()-80,_labelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_labelhead.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
_labelhead.setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
_labelhead.setTextSize(_globalcodes._toobartextsize);
_labelhead.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_labelhead.setText(BA.ObjectToCharSequence(_datestring));
// Rows are read in time order.
_rset.setObject((android.database.Cursor)(_globalcodes._tsql.ExecQuery("SELECT * FROM Exersices WHERE Date = \""+_globalcodes._stringtosqldate(ba,_datestring)+"\" ORDER BY Date,Time")));
_workoutcount = _rset.getRowCount();
{
final int step = 1;
final int limit = (int) (_rset.getRowCount()-1);
_idx = (int) (0) ;
for (;_idx <= limit ;_idx = _idx + step ) {
_rset.setPosition(_idx);
// Initialize on the reused wrapper creates a new label on each pass, so the label added in the
// previous pass stays in the panel.
_label.Initialize(ba,"");
_rsb.Initialize();
_globalcodes._sqldatetostring(ba,_rset.GetString("Date"));
_extime = _globalcodes._sqltimetostring(ba,_rset.GetString("Time"));
// fall back to the raw text if the weight is not numeric
try { _weightvalue = _rset.GetDouble("Weight");
// Weight is shown with exactly one fractional digit, so a value of 20 shows as 20.0.
_weightstring = anywheresoftware.b4a.keywords.Common.NumberFormat2(_weightvalue,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			ba.setLastException(e); _weightstring = _rset.GetString("Weight");
 };
_exreps = _rset.GetString("Reps");
_duration = _rset.GetString("Duration");
_exnote = _rset.GetString("Note").trim();
// A note made only of spaces counts as no note, because of the trim above.
if ((_exnote).equals("")) { 
_hasnote = (int) (0);
 }else {
_hasnote = (int) (1);
 };
_condition = _rset.GetInt("Condition");
// Condition values outside 0 to 2 are treated as 1, which keeps the icon name below within
// condition01.png to condition21.png.
if (_condition<0 || _condition>2) { 
_condition = (int) (1);};
if (_hasnote==1) { 
// A note adds a line break and its own {R} span, so it is also drawn at the smaller size.
_addnote = anywheresoftware.b4a.keywords.Common.CRLF+"{R}"+_exnote+"{R}";}
else {
_addnote = "";};
// Markers in the text: {R} spans are drawn at 80 percent size and the {Color} span in the
// highlight colour; Color2 and RelativeSize2 apply their style between each pair of markers.
_richstring.Initialize(BA.ObjectToCharSequence("{R}"+_extime+" Uhr{R}\n{Color}"+_weightstring+" "+_globalcodes._unitweight+"  "+_exreps+" Whg  "+_duration+"{Color}"+_addnote));
_richstring.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)),"{Color}");
_richstring.RelativeSize2((float) (0.80),"{R}");
_rsb.Append(BA.ObjectToCharSequence(_richstring.getObject()));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_label.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_label.setTextSize(_globalcodes._toobartextsize);
_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_label.setText(BA.ObjectToCharSequence(_rsb.getObject()));
_label.setTag((Object)(_idx));
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refl.Target = (Object)(_label.getObject());
// Padding and font padding are set by reflection on the label's view: 20 px on the left, top and
// right, 10 px at the bottom, and no extra font padding.
_refl.RunMethod4("setPadding",new Object[]{(Object)(20),(Object)(20),(Object)(20),(Object)(10)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_refl.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)},new String[]{"java.lang.boolean"});
// Entry top is one entry height per earlier row, plus the 20 px heading offset, plus half an entry
// height, plus 10dip for each earlier row with a note. With _labelheight 100 and 10dip = 10 px,
// the second row after a noted first row starts at 100 + 20 + 50 + 10 = 180.
_labeltop = (int) ((_labelheight*_idx)+20+(_labelheight/(double)2)+_addheight);
// A row with a note is 4dip taller than _labelheight; a row without one is 10dip shorter.
if (_hasnote==1) { 
_panel.AddView((android.view.View)(_label.getObject()),(int) (20),_labeltop,_scrollviewworkouts.getWidth()-40,_labelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 }else {
_panel.AddView((android.view.View)(_label.getObject()),(int) (20),_labeltop,_scrollviewworkouts.getWidth()-40,_labelheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
// entries with a note are taller, shift the following ones down
if (_hasnote==1) { 
_addheight = (int) (_addheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));};
_imageview.Initialize(ba,"");
// The 40dip icon is placed 60dip from the right edge, with its centre 6dip above the middle of the
// row's height.
_panel.AddView((android.view.View)(_imageview.getObject()),_scrollviewworkouts.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (_labeltop+(_labelheight/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_imageview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imageview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_imageview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"condition"+BA.NumberToString(_condition)+"1.png").getObject()));
// Bottom reference for sizing the panel; after the loop only the last row's value is used.
_currenttop = (int) ((_labelheight*_idx)+(_labelheight/(double)2)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 }
};
_rset.Close();
// With entries, the panel reaches two entry heights past the last row's reference, plus the note
// shifts. For three rows without notes, _labelheight 100 and 4dip = 4 px, that is 200 + 50 + 4 +
// 200 = 454. With no entries the panel shrinks to _labelheight - 10dip.
if (_workoutcount>0) { 
_panel.setHeight((int) (_currenttop+(_labelheight*2)+_addheight));
 }else {
_panel.setHeight((int) (_labelheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
return "";
}
/**
 * Empty handler for the PanelKalender event name given at Initialize.
 */
public String  _panelkalender_click() throws Exception{
return "";
}
/**
 * A touch-down stores x in _posx. On touch-up, a move of more than 20dip to the right shows the
 * previous month, and a move of more than 20dip to the left shows the next one. Smaller moves and
 * all other actions change nothing.
 */
public String  _panelmonth_touch(int _action,float _x,float _y) throws Exception{
// horizontal swipe switches the month
switch (BA.switchObjectToInt(_action,(Object)(_aactivity.ACTION_DOWN),(Object)(_aactivity.ACTION_UP))) {
case 0: {
_posx = _x;
 break; }
case 1: {
if (_x>_posx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))) { 
_buttonprev_click();
 }else if(_x<_posx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))) { 
_buttonnext_click();
 };
 break; }
}
;
return "";
}
/**
 * Empty handler for the PanelTop event name given at Initialize.
 */
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * Highlights the day cell whose tag is idx and stores idx in _lastselectedindex. The earlier cell
 * is first restored with the same styling rules as in _createcalendar. It is found at view
 * position idx - 1, which works because cells are added to _paneldays in tag order starting at 1.
 */
public String  _selectdaylabel(int _idx) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
de.selrelia.hanteltraining.kalendermodul._daydatatyp _daydatatype = null;
String _backgroundimage = "";
long _dayvalue = 0L;
boolean _istoday = false;
int _i = 0;
_panel = _paneldays;
// restore the look of the previously selected day
if (_lastselectedindex>0) { 
_daydatatype = (de.selrelia.hanteltraining.kalendermodul._daydatatyp)(_daydatalist.Get(_lastselectedindex));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_dayvalue = _dateutils._setdate(ba,_daydatatype.Year,_daydatatype.Month,_daydatatype.Day);
// Whether the cell is today is worked out again from the stored day, month and year.
_istoday = _dateutils._issameday(ba,_dayvalue,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_label = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (_lastselectedindex-1)).getObject()));
if (_daydatatype.Month==_calendarmonth && _daydatatype.Year==_calendaryear) { 
if (_daydatatype.OnWork==anywheresoftware.b4a.keywords.Common.True) { 
_backgroundimage = "round_teal.png";
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (37),(int) (41)));
 }else {
if (_istoday==anywheresoftware.b4a.keywords.Common.True) { 
_backgroundimage = "round_today.png";
 }else {
_backgroundimage = "round_dark.png";
 };
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
 };
 }else {
if (_daydatatype.OnWork==anywheresoftware.b4a.keywords.Common.True) { 
_backgroundimage = "round_teal.png";
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (80)));
 }else {
if (_istoday==anywheresoftware.b4a.keywords.Common.True) { 
_backgroundimage = "round_today.png";
 }else {
_backgroundimage = "round_dark.png";
 };
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (120),(int) (120)));
 };
 };
_globalcodes._drawlabelbackground(ba,_label,_backgroundimage);
 };
{
final int step = 1;
final int limit = (int) (_panel.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// The new cell is found by scanning all views and comparing tags; only TextView children are
// checked.
if (_panel.GetView(_i).getObjectOrNull() instanceof android.widget.TextView) { 
_label = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView(_i).getObject()));
// equals compares against the boxed int, which matches the Integer stored by setTag in
// _createcalendar.
if (_label.getTag().equals((Object)(_idx))) { 
_globalcodes._drawlabelbackground(ba,_label,"round_yellow.png");
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (37),(int) (41)));
 };
 };
 }
};
_lastselectedindex = _idx;
return "";
}
/**
 * Always brings the panel to the front. Only when the panel is hidden does it switch to the
 * current month, rebuild the grid and fade in, so showing a calendar that is already visible keeps
 * its month and selection.
 */
public String  _show() throws Exception{
_panelkalender.BringToFront();
if (_isvisible()==anywheresoftware.b4a.keywords.Common.False) { 
_calendarmonth = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_calendaryear = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_createcalendar();
_panelkalender.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ainanimation.Start((android.view.View)(_panelkalender.getObject()));
 };
return "";
}

/**
 * One grid cell's date and whether the table has rows for it; entry 0 of _daydatalist is an
 * all-zero placeholder.
 */
public static class _daydatatyp{
public boolean IsInitialized;
public int Day;
public int Month;
public int Year;
public boolean OnWork;
public void Initialize() {
IsInitialized = true;
Day = 0;
Month = 0;
Year = 0;
OnWork = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelkalender = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmonth = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _labeldaynames = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldays = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonprev = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonnext = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewworkouts = null;
/**
 * 1-based tag of the highlighted cell; it is 0 before any selection and -1 after a rebuild, and
 * _selectdaylabel treats both as no selection.
 */
public int _lastselectedindex = 0;
public Object _amodule = null;
public String _aeventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
/**
 * Entry 0 is a placeholder; entry n belongs to the day label tagged n.
 */
public anywheresoftware.b4a.objects.collections.List _daydatalist = null;
/**
 * Month number as returned by DateTime.GetMonth, from 1 to 12; together with _calendaryear it
 * selects the month the grid shows.
 */
public int _calendarmonth = 0;
public int _calendaryear = 0;
/**
 * x of the last touch-down on the month panel.
 */
public float _posx = 0f;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;
/**
 * Only stores the sender and always reports SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
