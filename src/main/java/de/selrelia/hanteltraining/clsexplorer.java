/*
 * Shows a modal chooser for a folder or a file on top of an activity and reports the choice.
 * _initialize must run first: it builds ba and stores the parent, start folder, filter, modes and
 * OK text. _explorer2 then lays an overlay with a path title, a scrolling row list and two buttons
 * over the parent and fills the list through _filllist. It spins DoEvents until _active drops. Row
 * taps reach _explorerlist_click, which reads the row's path and either opens the folder
 * (refilling the list) or selects the file. The button handlers write _selection and clear
 * _active, and _explorer2 then removes the overlay.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Modal folder/file picker laid over an activity. _explorer2 shows the current folder's sub-folders
 * (and in file mode the files ending with the filter), waits until OK or Abbrechen is pressed and
 * leaves the answer in _selection.
 */
public class clsexplorer extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Shared by every instance; it is filled from this class's methods when the first instance
     * builds its BA, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.clsexplorer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode runs _class_globals directly by reflection; otherwise it is reached through
        // the event raised on ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.selrelia.hanteltraining.clsexplorer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dialogrect = null;
public boolean _fastscrollenabled = false;
public int _bordercolor = 0;
public int _backgroundcolor = 0;
public int _foldertextcolor = 0;
public int _filetextcolor1 = 0;
public int _filetextcolor2 = 0;
public int _dividercolor = 0;
/**
 * Reset at the start of each _explorer2, so an earlier answer never leaks into the next one.
 */
public de.selrelia.hanteltraining.clsexplorer._typeresult _selection = null;
public anywheresoftware.b4a.objects.ActivityWrapper _aparent = null;
/**
 * Navigation changes this, so a later _explorer2 opens in the last folder shown rather than the
 * original start folder.
 */
public String _currentdir = "";
/**
 * Matched as a case-insensitive name suffix; an empty filter matches every file name, because any
 * string ends with "".
 */
public String _filter = "";
/**
 * With both modes set, OK returns the selected file if there is one and otherwise the current
 * folder; with neither set, OK does nothing.
 */
public boolean _filemode = false;
public boolean _foldermode = false;
public String _oktext = "";
public String _selectedfile = "";
/**
 * True only while the modal loop in _explorer2 runs; it also blocks a second overlay from being
 * opened on top.
 */
public boolean _active = false;
public int _rowheight = 0;
public int _listwidth = 0;
public float _textsize = 0f;
public anywheresoftware.b4a.objects.PanelWrapper _dlgpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpath = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoncancel = null;
public b4a.example.dateutils _dateutils = null;
public de.selrelia.hanteltraining.main _main = null;
public de.selrelia.hanteltraining.globalcodes _globalcodes = null;
public de.selrelia.hanteltraining.instructionsdef _instructionsdef = null;
public de.selrelia.hanteltraining.charts _charts = null;
public de.selrelia.hanteltraining.starter _starter = null;
/**
 * The answer of the dialog: Canceled, or the chosen folder (ChosenPath) and in file mode the chosen
 * file name in it (ChosenFile). Unset texts are "".
 */
public static class _typeresult{
public boolean IsInitialized;
public boolean Canceled;
public String ChosenPath;
public String ChosenFile;
public void Initialize() {
IsInitialized = true;
Canceled = false;
ChosenPath = "";
ChosenFile = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Row index i sits at y = i*(rowheight+1), leaving one pixel for its divider. With rowheight 100
 * and index 2, the label spans 202 to 302 and the divider sits at 302. The event prefix
 * ExplorerList sends taps to _explorerlist_click.
 */
public String  _addrow(int _index,String _text,String _path,int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _divider = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"ExplorerList");
_scrollview.getPanel().AddView((android.view.View)(_l.getObject()),(int) (0),(int) (_index*(_rowheight+1)),_listwidth,_rowheight);
// a 1 px line under each row
_divider = new anywheresoftware.b4a.objects.PanelWrapper();
_divider.Initialize(ba,"");
_scrollview.getPanel().AddView((android.view.View)(_divider.getObject()),(int) (0),(int) (_index*(_rowheight+1)+_rowheight),_listwidth,(int) (1));
_divider.setColor(_dividercolor);
_l.setColor(_backgroundcolor);
_l.setTextColor(_color);
_l.setTextSize(_textsize);
_l.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_l.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_l.setSingleLine(__c.True);
// The two leading blanks indent the text, while the tag keeps the bare path.
_l.setText(BA.ObjectToCharSequence("  "+_text));
// the entry's full path; a click on the row reads it back
_l.setTag((Object)(_path));
return "";
}
/**
 * ChosenPath and ChosenFile keep the "" set when _explorer2 reinitialised _selection.
 */
public String  _buttoncancel_click() throws Exception{
_selection.Canceled = __c.True;
_active = __c.False;
return "";
}
public String  _buttonok_click() throws Exception{
if (_filemode && (_selectedfile).equals("") == false) { 
_selection.ChosenPath = _currentdir;
_selection.ChosenFile = _selectedfile;
_active = __c.False;
 }else if(_foldermode) { 
_selection.ChosenPath = _currentdir;
_selection.ChosenFile = "";
_active = __c.False;
 };
// In file mode without a chosen file the dialog stays open.
return "";
}
/**
 * _dialogrect stays empty here; _initialize gives it its default bounds.
 */
public String  _class_globals() throws Exception{
_dialogrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_fastscrollenabled = __c.False;
_bordercolor = __c.Colors.RGB((int) (80),(int) (82),(int) (90));
_backgroundcolor = __c.Colors.RGB((int) (36),(int) (37),(int) (41));
_foldertextcolor = __c.Colors.RGB((int) (230),(int) (230),(int) (230));
_filetextcolor1 = __c.Colors.RGB((int) (189),(int) (189),(int) (189));
_filetextcolor2 = __c.Colors.RGB((int) (38),(int) (166),(int) (154));
_dividercolor = __c.Colors.RGB((int) (80),(int) (82),(int) (90));
_selection = new de.selrelia.hanteltraining.clsexplorer._typeresult();
_aparent = new anywheresoftware.b4a.objects.ActivityWrapper();
_currentdir = "";
_filter = "";
_filemode = false;
_foldermode = false;
_oktext = "";
_selectedfile = "";
_active = false;
_rowheight = 0;
_listwidth = 0;
_textsize = 0f;
_dlgpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_labelpath = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttoncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public String  _explorer2() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _frame = null;
anywheresoftware.b4a.objects.PanelWrapper _inner = null;
java.io.File _f = null;
int _w = 0;
int _h = 0;
int _borderwidth = 0;
int _listheight = 0;
if (_active) { 
if (true) return "";};
// Clears Canceled and the chosen texts from any earlier run.
_selection.Initialize();
_selectedfile = "";
// start in the nearest existing folder of the start folder
_f = new java.io.File((_currentdir).equals("") ? "/" : _currentdir).getAbsoluteFile();
while (_f.getParentFile() != null && __c.Not(_f.isDirectory())) {
_f = _f.getParentFile();
}
_currentdir = _f.getPath();
// Rows follow the toolbar text size, with 16 as the fallback; 16 gives a row height of
// DipToCurrent(40).
_textsize = (float) (_globalcodes._toobartextsize);
if (_textsize<=0) { 
_textsize = (float) (16);};
_rowheight = __c.DipToCurrent((int) (_textsize*2.5));
_borderwidth = __c.DipToCurrent((int) (2));
_w = (int) (_dialogrect.getRight()-_dialogrect.getLeft());
_h = (int) (_dialogrect.getBottom()-_dialogrect.getTop());
// A rectangle too narrow for the border, or shorter than three rows (title, buttons and some
// list), falls back to 5% to 95% of the screen.
if (_w<=_borderwidth*2 || _h<=_rowheight*3) { 
_dialogrect.Initialize(__c.PerXToCurrent((float) (5),ba),__c.PerYToCurrent((float) (5),ba),__c.PerXToCurrent((float) (95),ba),__c.PerYToCurrent((float) (95),ba));
_w = (int) (_dialogrect.getRight()-_dialogrect.getLeft());
_h = (int) (_dialogrect.getBottom()-_dialogrect.getTop());
 };
// A clickable overlay over the whole activity keeps taps away from the views below while the
// dialog is open.
_dlgpanel.Initialize(ba,"");
_aparent.AddView((android.view.View)(_dlgpanel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_dlgpanel.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
((android.view.View)(_dlgpanel.getObject())).setClickable(__c.True);
// border frame, and inside it the dialog's background
_frame = new anywheresoftware.b4a.objects.PanelWrapper();
_frame.Initialize(ba,"");
_dlgpanel.AddView((android.view.View)(_frame.getObject()),_dialogrect.getLeft(),_dialogrect.getTop(),_w,_h);
_frame.setColor(_bordercolor);
_inner = new anywheresoftware.b4a.objects.PanelWrapper();
_inner.Initialize(ba,"");
_w = (int) (_w-_borderwidth*2);
_h = (int) (_h-_borderwidth*2);
_frame.AddView((android.view.View)(_inner.getObject()),_borderwidth,_borderwidth,_w,_h);
// the inner panel shows through the 1 px gaps between title, list and buttons as divider lines
_inner.setColor(_dividercolor);
_labelpath.Initialize(ba,"");
_inner.AddView((android.view.View)(_labelpath.getObject()),(int) (0),(int) (0),_w,_rowheight);
_labelpath.setColor(_backgroundcolor);
_labelpath.setTextColor(_foldertextcolor);
_labelpath.setTextSize(_textsize);
_labelpath.setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
_labelpath.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_labelpath.setSingleLine(__c.True);
// a long path keeps its end (the current folder) visible
_labelpath.getObject().setEllipsize(android.text.TextUtils.TruncateAt.START);
_labelpath.getObject().setPadding(__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (8)),(int) (0));
// The list height is the inner height minus the title row, the button row and two 1 px gaps. With
// h 1000 and rowheight 100, this gives 798.
_listheight = (int) (_h-_rowheight*2-2);
_listwidth = _w;
_scrollview.Initialize(ba,_listheight);
_inner.AddView((android.view.View)(_scrollview.getObject()),(int) (0),(int) (_rowheight+1),_w,_listheight);
_scrollview.setColor(_backgroundcolor);
_scrollview.getPanel().setColor(_backgroundcolor);
// fast scrolling: the scroll bar stays visible instead of fading out
_scrollview.getObject().setScrollbarFadingEnabled(__c.Not(_fastscrollenabled));
_buttonok.Initialize(ba,"ButtonOK");
// For an even width such as 800, OK spans 0 to 400, a 1 px divider gap follows, and Abbrechen
// spans 401 to 800.
_inner.AddView((android.view.View)(_buttonok.getObject()),(int) (0),(int) (_h-_rowheight),(int) (_w/(double)2),_rowheight);
_buttoncancel.Initialize(ba,"ButtonCancel");
_inner.AddView((android.view.View)(_buttoncancel.getObject()),(int) (_w/(double)2+1),(int) (_h-_rowheight),(int) (_w-_w/(double)2-1),_rowheight);
_buttonok.setText(BA.ObjectToCharSequence(_oktext));
_buttoncancel.setText(BA.ObjectToCharSequence("Abbrechen"));
_buttonok.setColor(_backgroundcolor);
_buttoncancel.setColor(_backgroundcolor);
_buttonok.setTextColor(_foldertextcolor);
_buttoncancel.setTextColor(_foldertextcolor);
_buttonok.setTextSize((float) (_textsize*0.9));
_buttoncancel.setTextSize((float) (_textsize*0.9));
// "Abbrechen" as written, not in capitals, so it fits a half-width button
_buttonok.getObject().setAllCaps(__c.False);
_buttoncancel.getObject().setAllCaps(__c.False);
_buttonok.setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
_buttoncancel.setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
_filllist();
// modal: keep the main thread's messages running until OK or Abbrechen ends the dialog
_active = __c.True;
// DoEvents keeps taps and posted work running, so the button and row handlers can run while this
// call waits.
while (_active) {
__c.DoEvents();
// A finishing activity counts as Abbrechen; this ends the loop once the screen is gone.
if (ba.activity != null && ba.activity.isFinishing()) { 
_selection.Canceled = __c.True;
_active = __c.False;
 };
}
// Removes the overlay together with every view built above; the next _explorer2 rebuilds them.
_dlgpanel.RemoveView();
return "";
}
/**
 * The tapped row is found through Sender, and its tag holds the path set by _addrow.
 */
public String  _explorerlist_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _row = null;
java.io.File _f = null;
String _path = "";
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba)));
_path = BA.ObjectToString(_v.getTag());
_f = new java.io.File(_path);
if (_f.isDirectory()) { 
// a folder (or ".."): open it
_currentdir = _path;
_selectedfile = "";
_filllist();
 }else {
// a file: select it and show it in the second file colour
_selectedfile = _f.getName();
{
// Rows are recoloured in place instead of refilled, because _filllist would reset the scroll
// position to the top.
final int limit10 = (int) (_scrollview.getPanel().getNumberOfViews()-1);
for (_i = 0; _i <= limit10; _i++) {
_row = _scrollview.getPanel().GetView(_i);
// file rows only (dividers are no labels, folder rows keep their colour)
if (_row.getObject() instanceof android.widget.TextView && __c.Not(new java.io.File(BA.ObjectToString(_row.getTag())).isDirectory())) { 
((android.widget.TextView)(_row.getObject())).setTextColor((BA.ObjectToString(_row.getTag())).equals(_path) ? _filetextcolor2 : _filetextcolor1);
 };
}
};
 };
return "";
}
/**
 * Rebuilds the row list for _currentdir: ".." first if there is a parent, then folders, then
 * matching files, each group sorted without regard to case.
 */
public String  _filllist() throws Exception{
java.io.File _dir = null;
java.io.File[] _entries = null;
java.util.ArrayList<String> _folders = null;
java.util.ArrayList<String> _files = null;
int _row = 0;
_dir = new java.io.File(_currentdir);
// listFiles gives null for an unreadable folder; the list then shows only "..", if present.
_entries = _dir.listFiles();
_folders = new java.util.ArrayList<String>();
_files = new java.util.ArrayList<String>();
if (_entries != null) { 
for (java.io.File _e : _entries) {
if (_e.isDirectory()) { 
_folders.add(_e.getName());
 }else if(_filemode && _e.getName().toLowerCase(BA.cul).endsWith(_filter.toLowerCase(BA.cul))) { 
_files.add(_e.getName());
 };
}
 };
java.util.Collections.sort(_folders, String.CASE_INSENSITIVE_ORDER);
java.util.Collections.sort(_files, String.CASE_INSENSITIVE_ORDER);
_labelpath.setText(BA.ObjectToCharSequence(_currentdir));
// Old rows and dividers go first; otherwise the new rows would be stacked over them.
_scrollview.getPanel().RemoveAllViews();
_row = 0;
// The root has no parent, so it shows no ".." row.
if (_dir.getParent() != null) { 
_addrow(_row,"..",_dir.getParent(),_foldertextcolor);
_row = (int) (_row+1);
 };
for (String _name : _folders) {
_addrow(_row,_name+"/",new java.io.File(_dir,_name).getPath(),_foldertextcolor);
_row = (int) (_row+1);
}
for (String _name : _files) {
// A file that is still selected keeps its highlight after a refill.
_addrow(_row,_name,new java.io.File(_dir,_name).getPath(),(_name).equals(_selectedfile) ? _filetextcolor2 : _filetextcolor1);
_row = (int) (_row+1);
}
// The content height must cover every row and divider; for example, 5 rows at 100 px give 505.
// Without this the list could not scroll.
_scrollview.getPanel().setHeight((int) (_row*(_rowheight+1)));
_scrollview.setScrollPosition((int) (0));
return "";
}
/**
 * Only stores settings and builds ba; nothing appears until _explorer2 is called.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,String _startdir,String _filefilter,boolean _files,boolean _folders,String _okbuttontext) throws Exception{
innerInitialize(_ba);
_aparent = _parent;
_currentdir = _startdir;
_filter = _filefilter;
_filemode = _files;
_foldermode = _folders;
_oktext = _okbuttontext;
// Default dialog area is 5% to 95% of the screen in both directions; callers may replace
// _dialogrect before _explorer2.
_dialogrect.Initialize(__c.PerXToCurrent((float) (5),ba),__c.PerYToCurrent((float) (5),ba),__c.PerXToCurrent((float) (95),ba),__c.PerYToCurrent((float) (95),ba));
_selection.Initialize();
return "";
}
public boolean  _isactive() throws Exception{
return _active;
}
/**
 * Stores the sender so Sender(ba) can read it, and answers SubNotFound for every name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
