/*
 * Builds and runs a full-screen exercise overview: a dark panel with a top bar (back button and
 * title) over a scroll view that holds 26 square tiles in two columns, each with an image, a title
 * and, when favorites are enabled in the settings, a star icon. _initialize lays out the fixed
 * views once. _show loads favorite flags from the Favorites table, builds the tiles and fades the
 * panel in. _hide fades it out, and the fade-out's end handler removes the tiles again. Tapping a
 * tile highlights it and hands its 1-based number to instructionsdetails. Tapping a star toggles
 * that exercise's row in the database.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class instructionsmodul
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Method lookup table shared by every instance; the first instance fills it through loadHtSubs
     * and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs _class_globals (by reflection in
     * shell mode, otherwise as an event) so that every wrapper field exists before _initialize
     * touches them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.instructionsmodul");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", instructionsmodul.class).invoke(this, new Object[] {null});
        }
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelinstructions = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewinstructions = null;
    public instructionsdetails _instructdetails = null;
    public Object _amodule = null;
    public String _aeventname = "";
    public anywheresoftware.b4a.objects.ActivityWrapper _aactivity = null;
    /**
     * The four per-tile arrays are parallel and sized 26 in _class_globals; index i is the tile
     * for exercise number i+1.
     */
    public anywheresoftware.b4a.objects.PanelWrapper[] _panelinstruct = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper[] _imageinstruct = null;
    public anywheresoftware.b4a.objects.LabelWrapper[] _labelinstruct = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper[] _imagefavorite = null;
    /**
     * Favorite flag per zero-based exercise index, filled by _getfavorites and flipped by
     * _updatefavorite.
     */
    public boolean[] _switchfavorite = null;
    /**
     * 1-based number of the last tapped tile; its tile is the child at index value-1 of the scroll
     * panel.
     */
    public int _lastinstructindex = 0;
    public anywheresoftware.b4a.objects.AnimationWrapper _ainanimation = null;
    public anywheresoftware.b4a.objects.AnimationWrapper _aoutanimation = null;
    public b4a.example.dateutils _dateutils = null;
    public main _main = null;
    public globalcodes _globalcodes = null;
    public instructionsdef _instructionsdef = null;
    public charts _charts = null;
    public starter _starter = null;
    /**
     * Runs when the 200 ms fade-out ends: drops every tile so the next _show can rebuild them from
     * index 0, and only now hides the panel, so _isvisible stays true during the fade.
     */
    public String  _aoutanimation_animationend() throws Exception{
_scrollviewinstructions.getPanel().RemoveAllViews();
_panelinstructions.setVisible(__c.False);
return "";
}
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * Creates fresh, uninitialized wrappers for every view field; each still needs Initialize before
 * it can be shown.
 */
public String  _class_globals() throws Exception{
_panelinstructions = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewinstructions = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_instructdetails = new instructionsdetails();
_amodule = new Object();
_aeventname = "";
_aactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_panelinstruct = new anywheresoftware.b4a.objects.PanelWrapper[(int) (26)];
{
int d0 = _panelinstruct.length;
for (int i0 = 0;i0 < d0;i0++) {
_panelinstruct[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_imageinstruct = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (26)];
{
int d0 = _imageinstruct.length;
for (int i0 = 0;i0 < d0;i0++) {
_imageinstruct[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_labelinstruct = new anywheresoftware.b4a.objects.LabelWrapper[(int) (26)];
{
int d0 = _labelinstruct.length;
for (int i0 = 0;i0 < d0;i0++) {
_labelinstruct[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_imagefavorite = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (26)];
{
int d0 = _imagefavorite.length;
for (int i0 = 0;i0 < d0;i0++) {
_imagefavorite[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
// Java zero-fills this array, so no exercise counts as a favorite until _getfavorites runs.
_switchfavorite = new boolean[(int) (26)];
;
_lastinstructindex = 0;
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Lays out all 26 tiles on the scroll panel, row by row, and sizes the panel so the last row can
 * be scrolled into view.
 */
public String  _createinstructions() throws Exception{
int _itemsize = 0;
int _posx = 0;
int _posy = 0;
int _h = 0;
instructionsdef._instructiontyp _instruction = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
_itemsize = 0;
// two columns with a margin of 20 on the left, between and on the right
_itemsize = (int) ((__c.PerXToCurrent((float) (100),ba)-20-20-20)/(double)2);
_instruction = new instructionsdef._instructiontyp();
_instruction.Initialize();
_posx = (int) (20);
_posy = (int) (20);
_h = 0;
// _h comes from globalcodes, based on the toolbar text size and the sample text "123"; it is used
// as the image's side margin and for the title label's height.
_h = globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_panelinstructions.getObject()))),globalcodes._toobartextsize,"123");
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
// Wraps the scroll view's inner panel so tiles are added to the scrollable content, not to the
// scroll view itself.
_pl.setObject((android.view.ViewGroup)(_scrollviewinstructions.getPanel().getObject()));
{
final int step22 = 1;
final int limit22 = (int) (25);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_panelinstruct[_i].Initialize(ba,"PanelInstruct");
_imageinstruct[_i].Initialize(ba,"ImageInstruct");
_labelinstruct[_i].Initialize(ba,"LabelInstruct");
if (globalcodes._settingsdata.Favorites /*boolean*/ ) { 
_imagefavorite[_i].Initialize(ba,"ImageFavorite");
 };
// Fills the shared _instruction record with the data of exercise i+1; only its Title is read
// below.
instructionsdef._getinstruction(ba,(int) (_i+1),_instruction);
// even indices start a new row in the left column
if (_i%2==0) { 
_posx = (int) (20);
// Tile 0 skips this step, so the first row stays at y=20. With 510 px tiles, i=0 goes to (20,20),
// i=1 to (550,20) and i=2 to (20,550).
if (_i>1) { 
_posy = _posy+_itemsize+20;};
 }else {
_posx = (int) (20+_itemsize+20);
 };
_pl.AddView((android.view.View)(_panelinstruct[_i].getObject()),_posx,_posy,_itemsize,_itemsize);
_panelinstruct[_i].setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
// The 1-based tag is read back by _panelinstruct_click to find both the tile and the exercise.
_panelinstruct[_i].setTag((Object)(_i+1));
// The image is square: it starts at x=_h, y=40 and has a side of the tile width minus 2*_h.
_panelinstruct[_i].AddView((android.view.View)(_imageinstruct[_i].getObject()),_h,(int) (40),_panelinstruct[_i].getWidth()-_h*2,_panelinstruct[_i].getWidth()-_h*2);
_imageinstruct[_i].setGravity(__c.Gravity.FILL);
// The asset name is built from the exercise number followed by a 1, for example i=0 loads
// inst_11.png and i=11 loads inst_121.png.
_imageinstruct[_i].setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"inst_"+BA.NumberToString((int) (_i+1))+"1.png").getObject()));
if (globalcodes._settingsdata.Favorites /*boolean*/ ) { 
_imagefavorite[_i].Initialize(ba,"ImageFavorite");
// the favorite tag is the zero-based instruction index
_imagefavorite[_i].setTag((Object)(_i));
// A 40 dip square star sits at the top edge, 4 dip in from the tile's right edge.
_panelinstruct[_i].AddView((android.view.View)(_imagefavorite[_i].getObject()),_panelinstruct[_i].getWidth()-__c.DipToCurrent((int) (44)),(int) (0),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_imagefavorite[_i].setGravity(__c.Gravity.FILL);
if (_switchfavorite[_i]) { 
_imagefavorite[_i].setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"favorite_press.png").getObject()));
 }else {
_imagefavorite[_i].setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"favorite.png").getObject()));
 };
 };
// The title label sits near the bottom of the tile: its top is the tile height minus _h minus 15
// dip, and it is inset 40 px on each side.
_panelinstruct[_i].AddView((android.view.View)(_labelinstruct[_i].getObject()),(int) (40),_panelinstruct[_i].getHeight()-_h-__c.DipToCurrent((int) (15)),_panelinstruct[_i].getWidth()-80,_h+40);
_labelinstruct[_i].setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelinstruct[_i].setTypeface((android.graphics.Typeface)(globalcodes._myfontstandard.getObject()));
_labelinstruct[_i].setTextSize((float) (globalcodes._toobartextsize*0.9));
_labelinstruct[_i].setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_labelinstruct[_i].setText(BA.ObjectToCharSequence(_instruction.Title));
 }
};
// Tile 25 is in row 12, so with 510 px tiles its top is 20+12*530=6380 and the panel height
// becomes 6380+510+20=6910.
_scrollviewinstructions.getPanel().setHeight(_panelinstruct[(int) (25)].getTop()+_panelinstruct[(int) (25)].getHeight()+20);
return "";
}
/**
 * Rebuilds _switchfavorite from the database: all 26 flags are cleared first, so that any row that
 * has gone now reads as not a favorite.
 */
public String  _getfavorites() throws Exception{
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _idx = 0;
int _id = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (25);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_switchfavorite[_i] = __c.False;
 }
};
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(globalcodes._tsql.ExecQuery("SELECT FavoriteID FROM Favorites")));
_idx = 0;
{
final int step10 = 1;
final int limit10 = (int) (_cursor1.getRowCount()-1);
_idx = (int) (0) ;
for (;_idx <= limit10 ;_idx = _idx + step10 ) {
_cursor1.setPosition(_idx);
_id = (int) (_cursor1.GetInt("FavoriteID"));
// FavoriteID holds the zero-based index written by _updatefavorite, so stored values must lie in
// 0..25 to fit the array.
_switchfavorite[_id] = __c.True;
 }
};
_cursor1.Close();
return "";
}
/**
 * Only starts the fade-out; the panel stays visible until _aoutanimation_animationend runs.
 */
public String  _hide() throws Exception{
if (_isvisible()) { 
_aoutanimation.Start((android.view.View)(_panelinstructions.getObject()));
 };
return "";
}
/**
 * The star's tag is the zero-based index set in _createinstructions, which is passed on as the
 * favorite ID.
 */
public String  _imagefavorite_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(__c.Sender(ba)));
if (globalcodes._settingsdata.Favorites /*boolean*/ ) { 
_updatefavorite((int)(BA.ObjectToNumber(_v.getTag())));
 };
return "";
}
/**
 * Must be called once before _show; it calls innerInitialize first so the fields from
 * _class_globals exist before they are initialized here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activ,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_amodule = _module;
_aeventname = _eventname;
_aactivity = _activ;
_panelinstructions.Initialize(ba,"PanelInstructions");
// Passes this instance as the target module, with a fixed event name, and the full screen width.
_instructdetails._initialize(ba,_activ,this,"InstructDetails",__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (100),ba));
_paneltop.Initialize(ba,"PanelTop");
_buttonback.Initialize(ba,"ButtonBack");
_labeltitle.Initialize(ba,"LabelTitle");
// The scroll content is first sized to the screen height minus the top bar; _createinstructions
// later resizes it to fit all rows.
_scrollviewinstructions.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-globalcodes._toobarheight);
// Two 200 ms alpha fades with no repeat; the names give the event prefixes, so the fade-out's end
// reaches _aoutanimation_animationend.
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The root panel covers the whole activity; the top bar takes the first _toobarheight pixels and
// the scroll view fills the rest.
_activ.AddView((android.view.View)(_panelinstructions.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panelinstructions.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelinstructions.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),globalcodes._toobarheight);
_paneltop.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelinstructions.AddView((android.view.View)(_scrollviewinstructions.getObject()),(int) (0),globalcodes._toobarheight,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-globalcodes._toobarheight);
_scrollviewinstructions.setColor(__c.Colors.RGB((int) (23),(int) (23),(int) (23)));
globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),globalcodes._toobarheight,globalcodes._toobarheight);
_buttonback.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonback.setTypeface((android.graphics.Typeface)(globalcodes._myfontstandard.getObject()));
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title starts 1% of the width past the square back button and is narrowed by two bar heights,
// which leaves an equal gap on the right.
_paneltop.AddView((android.view.View)(_labeltitle.getObject()),globalcodes._toobarheight+__c.PerXToCurrent((float) (1),ba),(int) (0),__c.PerXToCurrent((float) (98),ba)-globalcodes._toobarheight*2,globalcodes._toobarheight);
_labeltitle.setTextColor(__c.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltitle.setTypeface((android.graphics.Typeface)(globalcodes._myfontstandard.getObject()));
_labeltitle.setTextSize(globalcodes._toobartextsize);
_labeltitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_labeltitle.setText(BA.ObjectToCharSequence("\u00dcbungen"));
// Starts hidden so that the first _show passes its visibility check.
_panelinstructions.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _panelinstructions.getVisible();
}
/**
 * Highlights the tapped tile with a lighter grey and opens the details view for its exercise
 * number.
 */
public String  _panelinstruct_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(__c.Sender(ba)));
_lastinstructindex = (int)(BA.ObjectToNumber(_v.getTag()));
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
// Tag minus one is the tile's child index, which holds because the tiles are the panel's only
// children, added in order 0..25.
_pl.setObject((android.view.ViewGroup)(_scrollviewinstructions.getPanel().GetView((int) (_lastinstructindex-1)).getObject()));
_pl.setColor(__c.Colors.RGB((int) (80),(int) (82),(int) (90)));
_instructdetails._show(_lastinstructindex);
return "";
}
/**
 * Restores the normal tile grey (the same RGB as in _createinstructions) on the last tapped tile.
 */
public String  _panelinstructunselect() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
if (_lastinstructindex>-1) { 
_pl.setObject((android.view.ViewGroup)(_scrollviewinstructions.getPanel().GetView((int) (_lastinstructindex-1)).getObject()));
_pl.setColor(__c.Colors.RGB((int) (38),(int) (37),(int) (42)));
 };
return "";
}
/**
 * Returns without doing anything; taps on the top bar raise this event and are ignored.
 */
public String  _paneltop_click() throws Exception{
return "";
}
public String  _show() throws Exception{
// While a fade-out is still running the panel still counts as visible, so a _show call during that
// time does nothing.
if (_isvisible()==__c.False) { 
_panelinstructions.BringToFront();
if (globalcodes._settingsdata.Favorites /*boolean*/ ) { 
_getfavorites();};
_createinstructions();
_panelinstructions.setVisible(__c.True);
_ainanimation.Start((android.view.View)(_panelinstructions.getObject()));
 };
return "";
}
/**
 * Toggles one favorite by zero-based index: a set flag deletes the row and shows the plain star;
 * an unset flag inserts a row only when none exists yet and shows the pressed star.
 */
public String  _updatefavorite(int _favoriteid) throws Exception{
int _count = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
instructionsdef._instructiontyp _instruction = null;
// The in-memory flag decides the direction. If it is false but a row already exists, neither the
// flag nor the icon changes.
if (_switchfavorite[_favoriteid]) { 
globalcodes._tsql.ExecNonQuery("DELETE FROM Favorites WHERE FavoriteID='"+BA.NumberToString(_favoriteid)+"'");
_switchfavorite[_favoriteid] = __c.False;
_imagefavorite[_favoriteid].setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"favorite.png").getObject()));
 }else {
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(globalcodes._tsql.ExecQuery("SELECT * FROM Favorites WHERE FavoriteID ='"+BA.NumberToString(_favoriteid)+"'")));
_count = 0;
_count = _cursor1.getRowCount();
_cursor1.Close();
// only insert when the favorite is not stored yet
if (_count==0) { 
_instruction = new instructionsdef._instructiontyp();
_instruction.Initialize();
// Exercise numbers are 1-based, so index 0 fetches exercise 1, whose title is stored with the ID.
instructionsdef._getinstruction(ba,(int) (_favoriteid+1),_instruction);
globalcodes._tsql.ExecNonQuery2("INSERT INTO Favorites (FavoriteID,Title) VALUES (?,?)",__c.ArrayToList(new Object[] {BA.NumberToString(_favoriteid),_instruction.Title}));
_switchfavorite[_favoriteid] = __c.True;
_imagefavorite[_favoriteid].setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"favorite_press.png").getObject()));
 };
 };
return "";
}

/**
 * Records the sender in BA.senderHolder and returns SubNotFound for every sub name, so no sub is
 * handled by name here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
