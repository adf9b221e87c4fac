/*
 * Shows a full-screen overlay that lists one body's stored measurements, either weight entries or
 * muscle-girth entries, read from SQL tables and limited to a chosen date window. _initialize
 * builds the view tree once and leaves it hidden. _show fades it in, draws the tab underline and
 * calls _lademeasures, which picks _loadweights or _loadmuscles from the mode kept in
 * _globalcodes. Each loader rebuilds the scroll panel's labels and _measureslist side by side,
 * tagging every label with its row index into that list. Click handlers use the tag to find the
 * entry ID and keep it in _activemeasuresid, which the popup menu's delete action and the
 * reselection after a reload rely on. _hide fades the panel out, and the animation-end handler
 * then clears the list and hides the panel.
 */
package de.selrelia.hanteltraining;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Events reach the underscore-prefixed methods through the htSubs method table that
 * innerInitialize loads, since callSub below answers SubNotFound for every name.
 */
public class measures extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the method table is loaded once by the first instance and shared by all later
     * ones.
     */
    private static HashMap<String, Method> htSubs;
    public ActivityWrapper _aactivity = null;
    public AnimationWrapper _ainanimation = null;
    public AnimationWrapper _aoutanimation = null;
    /**
     * Caller module and event prefix as passed to _initialize; they are only stored.
     */
    public Object _amodule = null;
    public String _aeventname = "";
    public dateutils _dateutils = null;
    public main _main = null;
    public globalcodes _globalcodes = null;
    public instructionsdef _instructionsdef = null;
    public PanelWrapper _panelmeasures = null;
    public PanelWrapper _paneltop = null;
    public ButtonWrapper _buttonback = null;
    public LabelWrapper _labeltitle = null;
    public ScrollViewWrapper _scrollviewmeasures = null;
    public popupmenu _pmenu = null;
    public popupmenu _fmenu = null;
    public ButtonWrapper _buttonmenu = null;
    public dimpanel _dpanel = null;
    public PanelWrapper _paneltabs = null;
    public LabelWrapper _labelweights = null;
    public LabelWrapper _labelmuscles = null;
    /**
     * Entry i belongs to the label tagged i in the scroll panel; each loader clears and refills it
     * together with the labels, and the fade-out end clears it again.
     */
    public List _measureslist = null;
    /**
     * ID of the selected row, or "" for none; set by row clicks, cleared on _show, on a tab switch
     * and after a delete, and reselected after each reload while it is non-empty.
     */
    public String _activemeasuresid = "";
    public Common __c = null;
    public starter _starter = null;
    public charts _charts = null;

    /**
     * Per-row record holding only the row's key, WeightID in weight mode or MuscleID in muscle
     * mode.
     */
    public static class _measuresdatatyp {
        public boolean IsInitialized;
        public String ID;

        public void Initialize() {
            this.IsInitialized = true;
            this.ID = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Creates this instance's BA context on first use, then runs _class_globals to create fresh
     * wrappers, so it must come before any other step of _initialize touches a view field.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "de.selrelia.hanteltraining.measures");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Both branches end in _class_globals: shell mode calls it by reflection with a null
        // argument, the other path raises it as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", measures.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Runs when the 200 ms fade-out finishes; until then the panel stays visible, so _isvisible
     * keeps returning true while it fades.
     */
    public String _aoutanimation_animationend() throws Exception {
        this._measureslist.Clear();
        this._panelmeasures.setVisible(false);
        return "";
    }

    public String _buttonback_click() throws Exception {
        _hide();
        return "";
    }

    public String _buttonmenu_click() throws Exception {
        _fmenushow();
        return "";
    }

    /**
     * Replaces every view, menu and animation wrapper with a new, uninitialized one and resets the
     * string state, so it must run before the Initialize calls in _initialize.
     */
    public String _class_globals() throws Exception {
        this._panelmeasures = new PanelWrapper();
        this._paneltop = new PanelWrapper();
        this._buttonback = new ButtonWrapper();
        this._labeltitle = new LabelWrapper();
        this._scrollviewmeasures = new ScrollViewWrapper();
        this._pmenu = new popupmenu();
        this._fmenu = new popupmenu();
        this._buttonmenu = new ButtonWrapper();
        this._dpanel = new dimpanel();
        this._paneltabs = new PanelWrapper();
        this._labelweights = new LabelWrapper();
        this._labelmuscles = new LabelWrapper();
        this._measureslist = new List();
        this._activemeasuresid = "";
        this._amodule = new Object();
        this._aeventname = "";
        this._aactivity = new ActivityWrapper();
        this._ainanimation = new AnimationWrapper();
        this._aoutanimation = new AnimationWrapper();
        return "";
    }

    /**
     * A tap on the dim layer closes whichever popup is open; both checks run, so two open menus
     * would both close.
     */
    public String _dimpanel_click() throws Exception {
        if (this._fmenu._isvisible()) {
            _fmenuhide();
        }
        if (this._pmenu._isvisible()) {
            _pmenuhide();
        }
        return "";
    }

    /**
     * The item value (0 to 4) becomes the shared filter index, and the current tab reloads with
     * the new date window; the menu closes before the reload.
     */
    public String _fmenu_click(Object object) throws Exception {
        int index = (int) BA.ObjectToNumber(object);
        _fmenuhide();
        this._globalcodes._measuresfilterindex = index;
        _lademeasures();
        return "";
    }

    public String _fmenuhide() throws Exception {
        this._fmenu._hide();
        this._dpanel._hide();
        return "";
    }

    /**
     * The menu is 150dip wide but capped at 80% of the screen width; for example on a 160dip-wide
     * screen the cap is 128dip, and the menu's left edge is 100%x minus that width, so it sits
     * against the right edge below the toolbar.
     */
    public String _fmenushow() throws Exception {
        int menuWidth = Common.DipToCurrent(150);
        int maxWidth = Common.PerXToCurrent(80.0f, this.ba);
        if (menuWidth > maxWidth) {
            menuWidth = Common.PerXToCurrent(80.0f, this.ba);
        }
        // Items are rebuilt on every show so the marker follows the current filter; the values 0
        // to 3 match the loaders' date windows and 4 falls to their no-filter default.
        this._fmenu._clear();
        // The active filter's item gets a leading bullet and the others two spaces, so the labels
        // stay aligned; with index 2 only the 180-day item is marked.
        if (this._globalcodes._measuresfilterindex == 0) {
            this._fmenu._additem("• 30 Tage", 0);
        } else {
            this._fmenu._additem("  30 Tage", 0);
        }
        if (this._globalcodes._measuresfilterindex == 1) {
            this._fmenu._additem("• 90 Tage", 1);
        } else {
            this._fmenu._additem("  90 Tage", 1);
        }
        if (this._globalcodes._measuresfilterindex == 2) {
            this._fmenu._additem("• 180 Tage", 2);
        } else {
            this._fmenu._additem("  180 Tage", 2);
        }
        if (this._globalcodes._measuresfilterindex == 3) {
            this._fmenu._additem("• Jahr", 3);
        } else {
            this._fmenu._additem("  Jahr", 3);
        }
        if (this._globalcodes._measuresfilterindex == 4) {
            this._fmenu._additem("• Alle", 4);
        } else {
            this._fmenu._additem("  Alle", 4);
        }
        // The dim layer goes up first; its click handler, _dimpanel_click, closes this menu again.
        this._dpanel._show();
        this._fmenu._show("Zeitraum", this._globalcodes._toobarheight, Common.PerXToCurrent(100.0f, this.ba) - menuWidth, false);
        return "";
    }

    /**
     * Only starts the fade-out; the panel is actually hidden and the list cleared in
     * _aoutanimation_animationend.
     */
    public String _hide() throws Exception {
        if (_isvisible()) {
            this._aoutanimation.Start(this._panelmeasures.getObject());
        }
        return "";
    }

    /**
     * Builds the hidden overlay: panel, top bar with back button, title and menu button, a tab
     * strip, a scroll view for the rows, fade animations and the two popup menus. innerInitialize
     * must run first because it recreates the wrappers that the rest of this method initializes.
     */
    public String _initialize(BA ba, ActivityWrapper activityWrapper, Object module, String eventName, int top, int width) throws Exception {
        innerInitialize(ba);
        this._amodule = module;
        this._aeventname = eventName;
        this._aactivity = activityWrapper;
        // The dim layer starts at the top and spans the full width.
        this._dpanel._initialize(this.ba, activityWrapper, this, "DimPanel", Common.DipToCurrent(0), Common.PerXToCurrent(100.0f, this.ba));
        this._panelmeasures.Initialize(this.ba, "PanelMeasures");
        this._paneltop.Initialize(this.ba, "PanelTop");
        this._buttonback.Initialize(this.ba, "ButtonBack");
        this._labeltitle.Initialize(this.ba, "LabelTitle");
        this._buttonmenu.Initialize(this.ba, "ButtonMenu");
        // The overlay fills the full width and all height except the bottom toolbar, e.g. 800 px
        // screen height minus a 48 px bottom toolbar gives 752 px.
        activityWrapper.AddView((View) this._panelmeasures.getObject(), 0, 0, Common.PerXToCurrent(100.0f, this.ba), Common.PerYToCurrent(100.0f, this.ba) - this._globalcodes._bootomtoolbarheight);
        this._panelmeasures.setColor(Common.Colors.RGB(23, 23, 23));
        // The inner height leaves out both toolbars, e.g. 800 - 56 - 48 = 696 px.
        this._scrollviewmeasures.Initialize(this.ba, (Common.PerYToCurrent(100.0f, this.ba) - this._globalcodes._toobarheight) - this._globalcodes._bootomtoolbarheight);
        this._panelmeasures.AddView((View) this._paneltop.getObject(), 0, 0, Common.PerXToCurrent(100.0f, this.ba), this._globalcodes._toobarheight);
        this._paneltop.setColor(Common.Colors.RGB(23, 23, 23));
        this._globalcodes._setbuttonimages(this.ba, this._buttonback, "back.png", "back_press.png");
        // The back button is a toolbar-high square at the top-left of the overlay panel; it is
        // added after the top panel and so is drawn above it.
        this._panelmeasures.AddView((View) this._buttonback.getObject(), 0, 0, this._globalcodes._toobarheight, this._globalcodes._toobarheight);
        this._buttonback.setTextColor(Common.Colors.RGB(189, 189, 189));
        this._buttonback.setTypeface(this._globalcodes._myfontstandard.getObject());
        this._buttonback.setTextSize(14.0f);
        this._buttonback.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
        this._buttonback.setText(BA.ObjectToCharSequence(""));
        // The title starts one toolbar height plus 1%x from the left, and its width is 98%x minus
        // two toolbar heights, leaving room for both buttons; on a 1000 px screen with a 100 px
        // toolbar it spans 110 to 890 px.
        this._paneltop.AddView((View) this._labeltitle.getObject(), this._globalcodes._toobarheight + Common.PerXToCurrent(1.0f, this.ba), 0, (Common.PerXToCurrent(98.0f, this.ba) - this._globalcodes._toobarheight) - this._globalcodes._toobarheight, this._globalcodes._toobarheight);
        this._labeltitle.setTextColor(Common.Colors.RGB(189, 189, 189));
        this._labeltitle.setTypeface(this._globalcodes._myfontstandard.getObject());
        this._labeltitle.setTextSize(this._globalcodes._toobartextsize);
        this._labeltitle.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
        this._labeltitle.setText(BA.ObjectToCharSequence("Messungen"));
        this._globalcodes._setbuttonimages(this.ba, this._buttonmenu, "menu2.png", "menu2_press.png");
        // The menu button is a toolbar-high square against the right edge.
        this._paneltop.AddView((View) this._buttonmenu.getObject(), Common.PerXToCurrent(100.0f, this.ba) - this._globalcodes._toobarheight, 0, this._globalcodes._toobarheight, this._globalcodes._toobarheight);
        this._buttonmenu.setTextColor(Common.Colors.RGB(189, 189, 189));
        this._buttonmenu.setTypeface(this._globalcodes._myfontstandard.getObject());
        this._buttonmenu.setTextSize(14.0f);
        this._buttonmenu.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
        this._buttonmenu.setText(BA.ObjectToCharSequence(""));
        this._paneltabs.Initialize(this.ba, "PanelTabs");
        this._labelweights.Initialize(this.ba, "LabelWeights");
        this._labelmuscles.Initialize(this.ba, "LabelMuscles");
        // Row height comes from the measured height of "123" at the toolbar text size plus 4dip;
        // the panel is wrapped as an ActivityWrapper only to fit the helper's parameter type.
        int labelHeight = this._globalcodes._getlabelheightfromtextsize(this.ba, (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) this._panelmeasures.getObject()), this._globalcodes._toobartextsize, "123") + Common.DipToCurrent(4);
        // The tab strip is inset 20 px on each side (raw pixels, not dip), sits 6dip below the
        // toolbar and is 10dip taller than one text line.
        this._panelmeasures.AddView((View) this._paneltabs.getObject(), 20, this._globalcodes._toobarheight + Common.DipToCurrent(6), Common.PerXToCurrent(100.0f, this.ba) - 40, labelHeight + Common.DipToCurrent(10));
        this._paneltabs.setColor(Common.Colors.RGB(38, 37, 42));
        // Each tab label is as wide as its text in the bold font plus 4dip.
        int weightsWidth = this._globalcodes._gettextwidth(this.ba, "Körpergewicht", this._globalcodes._toobartextsize, this._globalcodes._myfontbold) + Common.DipToCurrent(4);
        this._paneltabs.AddView((View) this._labelweights.getObject(), 40, 20, weightsWidth, labelHeight + Common.DipToCurrent(4));
        this._labelweights.setTextColor(Common.Colors.RGB(249, 168, 37));
        this._labelweights.setTypeface(this._globalcodes._myfontbold.getObject());
        this._labelweights.setTextSize(this._globalcodes._toobartextsize);
        this._labelweights.setGravity(Common.Bit.Or(Common.Gravity.LEFT, Common.Gravity.TOP));
        this._labelweights.setText(BA.ObjectToCharSequence("Körpergewicht"));
        int musclesWidth = this._globalcodes._gettextwidth(this.ba, "Muskeln", this._globalcodes._toobartextsize, this._globalcodes._myfontbold) + Common.DipToCurrent(4);
        // The muscles tab starts at weightsWidth + 100; since the weights tab starts at 40, this
        // leaves a 60 px gap between them.
        this._paneltabs.AddView((View) this._labelmuscles.getObject(), weightsWidth + 100, 20, musclesWidth, labelHeight + Common.DipToCurrent(4));
        this._labelmuscles.setTextColor(Common.Colors.RGB(189, 189, 189));
        this._labelmuscles.setTypeface(this._globalcodes._myfontbold.getObject());
        this._labelmuscles.setTextSize(this._globalcodes._toobartextsize);
        this._labelmuscles.setGravity(Common.Bit.Or(Common.Gravity.LEFT, Common.Gravity.TOP));
        this._labelmuscles.setText(BA.ObjectToCharSequence("Muskeln"));
        // The scroll view gets the height left after both toolbars and the tab strip, with the
        // same 20 px side insets as the tabs.
        this._panelmeasures.AddView((View) this._scrollviewmeasures.getObject(), 20, this._globalcodes._toobarheight + this._paneltabs.getHeight(), Common.PerXToCurrent(100.0f, this.ba) - 40, ((Common.PerYToCurrent(100.0f, this.ba) - this._globalcodes._toobarheight) - this._globalcodes._bootomtoolbarheight) - this._paneltabs.getHeight());
        this._scrollviewmeasures.setColor(Common.Colors.RGB(38, 37, 42));
        // Both fades last 200 ms and run once; the out-animation's event name routes its end to
        // _aoutanimation_animationend.
        this._ainanimation.InitializeAlpha(this.ba, "aInAnimation", 0.0f, 1.0f);
        this._ainanimation.setDuration(200L);
        this._ainanimation.setRepeatCount(0);
        this._aoutanimation.InitializeAlpha(this.ba, "aOutAnimation", 1.0f, 0.0f);
        this._aoutanimation.setDuration(200L);
        this._aoutanimation.setRepeatCount(0);
        // The row menu is 200dip wide, capped at 80% of the screen width.
        int menuWidth = Common.DipToCurrent(200);
        int maxWidth = Common.PerXToCurrent(80.0f, this.ba);
        if (menuWidth > maxWidth) {
            menuWidth = Common.PerXToCurrent(80.0f, this.ba);
        }
        this._pmenu._initialize(this.ba, activityWrapper, this, "PMenu", this._globalcodes._toobarheight, menuWidth);
        // Value 0 triggers the delete path in _pmenu_click, and any other value only closes the
        // menu.
        this._pmenu._additem("Entfernen", 0);
        this._pmenu._additem("Abbrechen", 1);
        int filterMenuWidth = Common.DipToCurrent(150);
        int maxFilterMenuWidth = Common.PerXToCurrent(80.0f, this.ba);
        if (filterMenuWidth > maxFilterMenuWidth) {
            filterMenuWidth = Common.PerXToCurrent(80.0f, this.ba);
        }
        // _fmenushow clears and rebuilds these items before each show, so these initial labels are
        // replaced there.
        this._fmenu._initialize(this.ba, activityWrapper, this, "FMenu", this._globalcodes._toobarheight, filterMenuWidth);
        this._fmenu._additem("30 Tage", 0);
        this._fmenu._additem("900 Tage", 1);
        this._fmenu._additem("180 Tage", 2);
        this._fmenu._additem("Jahr", 3);
        this._fmenu._additem("Alle", 4);
        // Starting hidden lets the first _show pass its _isvisible check and load the data.
        this._measureslist.Initialize();
        this._measureslist.Clear();
        this._panelmeasures.setVisible(false);
        return "";
    }

    /**
     * Reports the panel's visibility flag, which stays true during the fade-out.
     */
    public boolean _isvisible() throws Exception {
        return this._panelmeasures.getVisible();
    }

    /**
     * Switches to muscle mode, redraws the tab underline and clears the selection so that the
     * reload does not try to reselect a weight ID among muscle rows.
     */
    public String _labelmuscles_click() throws Exception {
        this._globalcodes._measuresmode = 1;
        _setmeasuresmode();
        this._activemeasuresid = "";
        _loadmuscles();
        return "";
    }

    /**
     * Same steps as the muscles tab, for mode 0.
     */
    public String _labelweights_click() throws Exception {
        this._globalcodes._measuresmode = 0;
        _setmeasuresmode();
        this._activemeasuresid = "";
        _loadweights();
        return "";
    }

    /**
     * Mode 0 loads weights and mode 1 loads muscles; any other mode value leaves the list
     * untouched.
     */
    public String _lademeasures() throws Exception {
        switch (BA.switchObjectToInt(this._globalcodes._measuresmode, 0, 1)) {
            case 0:
                _loadweights();
                return "";
            case 1:
                _loadmuscles();
                return "";
            default:
                return "";
        }
    }

    /**
     * Rebuilds the muscle rows: it queries the active body's Muscles rows in the date window,
     * newest first, and for each row adds a three-line label and a matching _measuresdatatyp
     * entry. One label wrapper is reused, since each Initialize call creates a new label view that
     * is then added to the panel.
     */
    public String _loadmuscles() throws Exception {
        String filter;
        SQL.CursorWrapper cursorWrapper = new SQL.CursorWrapper();
        LabelWrapper labelWrapper = new LabelWrapper();
        RichStringBuilder.RichString richString = new RichStringBuilder.RichString();
        RichStringBuilder richStringBuilder = new RichStringBuilder();
        PanelWrapper panel = this._scrollviewmeasures.getPanel();
        panel.RemoveAllViews();
        this._measureslist.Clear();
        panel.RemoveAllViews();
        // Three text lines at reduced relative sizes are shown per row; the space given is twice
        // one line's height plus 4dip.
        int textHeight = this._globalcodes._getlabelheightfromtextsize(this.ba, (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) panel.getObject()), this._globalcodes._toobartextsize, "123") * 2;
        int labelHeight = Common.DipToCurrent(4) + textHeight;
        this._scrollviewmeasures.setScrollPosition(0);
        // Sets the shared DateTime date format, so DateTime.Date yields year-month-day text with
        // zero-padded month and day, which sorts and compares chronologically as plain strings.
        DateTime.setDateFormat("yyy-MM-dd");
        String today = DateTime.Date(DateTime.getNow());
        // Filter index 0 to 3 means 30, 90, 180 or 360 days back from now, with both ends
        // inclusive under BETWEEN; index 4 or any other value adds no WHERE and shows all rows.
        switch (BA.switchObjectToInt(this._globalcodes._measuresfilterindex, 0, 1, 2, 3)) {
            case 0:
                filter = " WHERE Date BETWEEN \"" + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -30)) + "\" And \"" + today + "\"";
                break;
            case 1:
                filter = " WHERE Date BETWEEN \"" + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -90)) + "\" And \"" + today + "\"";
                break;
            case 2:
                filter = " WHERE Date BETWEEN \"" + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -180)) + "\" And \"" + today + "\"";
                break;
            case 3:
                filter = " WHERE Date BETWEEN \"" + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -360)) + "\" And \"" + today + "\"";
                break;
            default:
                filter = "";
                break;
        }
        // The inner query limits rows to the active body with a bound parameter, the outer WHERE
        // applies the date window, and the order puts the newest date and time first.
        cursorWrapper = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), this._globalcodes._tsql.ExecQuery2("SELECT * FROM (SELECT * FROM Muscles WHERE BodyID = ?)" + filter + " ORDER BY DATE DESC, TIME DESC", new String[]{this._globalcodes._activebodyid}));
        int panelHeight = 0;
        // With no rows the loop is skipped, panelHeight stays 0 and the panel ends up 4dip tall.
        for (int row = 0; row <= cursorWrapper.getRowCount() - 1; row++) {
            cursorWrapper.setPosition(row);
            // The entry is added at the same index as the row, and the label below is tagged with
            // that index, which keeps list and labels in step.
            _measuresdatatyp entry = new _measuresdatatyp();
            entry.Initialize();
            entry.ID = cursorWrapper.GetString("MuscleID");
            this._measureslist.Add(entry);
            labelWrapper.Initialize(this.ba, "MeasuresLabel");
            richStringBuilder.Initialize();
            String dateText = this._globalcodes._sqldatetostring(this.ba, cursorWrapper.GetString("Date"));
            String timeText = this._globalcodes._sqltimetostring(this.ba, cursorWrapper.GetString("Time"));
            String bicepsLeft = cursorWrapper.GetString("BizepcL");
            String bicepsRight = cursorWrapper.GetString("BizepcR");
            String forearmLeft = cursorWrapper.GetString("ForearmL");
            String forearmRight = cursorWrapper.GetString("ForearmR");
            String neck = cursorWrapper.GetString("Neck");
            String shoulder = cursorWrapper.GetString("Shoulder");
            String chest = cursorWrapper.GetString("Chest");
            String belly = cursorWrapper.GetString("Belly");
            StringBuilder sb = new StringBuilder();
            // Style markers come in pairs: {C1} is amber, {C2} teal, {R} 0.8 and {R2} 0.9 relative
            // size. The {C2} and {R2} that open the third line close spans begun on the second
            // line.
            sb.append("{R2}{C1}");
            sb.append(dateText);
            sb.append("  ");
            sb.append(timeText);
            sb.append(" Uhr  {C1}{R2}");
            sb.append("\n");
            sb.append("{R2}Oberarm: {C2}");
            sb.append(bicepsLeft);
            sb.append("/");
            sb.append(bicepsRight);
            sb.append(" ");
            sb.append(this._globalcodes._unitheight);
            sb.append("{C2}   Unterarm: {C2}");
            sb.append(forearmLeft);
            sb.append("/");
            sb.append(forearmRight);
            sb.append(" ");
            sb.append(this._globalcodes._unitheight);
            sb.append("\n");
            sb.append("{C2}");
            sb.append("{R2}");
            sb.append("{R}Hals/Schulter/Brust/Bauch: {C2}");
            sb.append(neck);
            sb.append("/");
            sb.append(shoulder);
            sb.append("/");
            sb.append(chest);
            sb.append("/");
            sb.append(belly);
            sb.append(" ");
            sb.append(this._globalcodes._unitheight);
            sb.append("{C2}");
            sb.append("{R}");
            // Each Color2 or RelativeSize2 call styles the text between a pair of its marker and
            // removes the markers.
            richString.Initialize(BA.ObjectToCharSequence(sb.toString()));
            richString.Color2(Common.Colors.RGB(249, 168, 37), "{C1}");
            richString.Color2(Common.Colors.RGB(38, 166, 154), "{C2}");
            richString.RelativeSize2(0.8f, "{R}");
            richString.RelativeSize2(0.9f, "{R2}");
            richStringBuilder.Append(BA.ObjectToCharSequence(richString.getObject()));
            labelWrapper.setTextColor(Common.Colors.RGB(189, 189, 189));
            labelWrapper.setColor(Common.Colors.RGB(38, 37, 42));
            labelWrapper.setTypeface(this._globalcodes._myfontstandard.getObject());
            labelWrapper.setTextSize(this._globalcodes._toobartextsize);
            labelWrapper.setGravity(Common.Bit.Or(Common.Gravity.LEFT, Common.Gravity.TOP));
            labelWrapper.setText(BA.ObjectToCharSequence(richStringBuilder.getObject()));
            // The tag is the row index that the click handlers and _selectmeasuresid use to index
            // _measureslist.
            labelWrapper.setTag(row);
            // Padding is set through reflection as 40, 20, 10 and 10 px (left, top, right,
            // bottom), and font padding is turned off so the text starts at the padded edge.
            Reflection reflection = new Reflection();
            reflection.Target = labelWrapper.getObject();
            reflection.RunMethod4("setPadding", new Object[]{40, 20, 10, 10}, new String[]{"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
            reflection.RunMethod4("setIncludeFontPadding", new Object[]{false}, new String[]{"java.lang.boolean"});
            // Rows are stacked with no gaps below a 21 px top margin; with a 100 px row height the
            // tops are at 21, 121 and 221.
            panel.AddView((View) labelWrapper.getObject(), 0, (labelHeight * row) + 1 + 20, this._scrollviewmeasures.getWidth(), labelHeight);
            // Overwritten on each pass, so after the loop it is the bottom of the last row plus
            // 4dip; with 3 rows of 100 px and 1 px per dip that is 4 + 200 + 21 + 100 = 325, and
            // 329 after the final 4dip.
            panelHeight = Common.DipToCurrent(4) + (labelHeight * row) + 1 + 20 + labelHeight;
        }
        panel.setHeight(panelHeight + Common.DipToCurrent(4));
        cursorWrapper.Close();
        // Re-highlights the previously selected row if its ID is among the reloaded rows.
        if (!this._activemeasuresid.equals("")) {
            _selectmeasuresid(this._activemeasuresid);
            return "";
        }
        return "";
    }

    /**
     * Same flow as _loadmuscles for the Weights table, except that each one-line row also shows
     * the change from the previous, older measurement, coloured by its sign.
     */
    public String _loadweights() throws Exception {
        String filter;
        SQL.CursorWrapper cursorWrapper = new SQL.CursorWrapper();
        LabelWrapper labelWrapper = new LabelWrapper();
        RichStringBuilder.RichString richString = new RichStringBuilder.RichString();
        RichStringBuilder richStringBuilder = new RichStringBuilder();
        PanelWrapper panel = this._scrollviewmeasures.getPanel();
        panel.RemoveAllViews();
        this._measureslist.Clear();
        panel.RemoveAllViews();
        // Weight rows hold one text line, so the height is one line plus 4dip.
        int labelHeight = this._globalcodes._getlabelheightfromtextsize(this.ba, (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) panel.getObject()), this._globalcodes._toobartextsize, "123") + Common.DipToCurrent(4);
        this._scrollviewmeasures.setScrollPosition(0);
        DateTime.setDateFormat("yyy-MM-dd");
        String today = DateTime.Date(DateTime.getNow());
        switch (BA.switchObjectToInt(this._globalcodes._measuresfilterindex, 0, 1, 2, 3)) {
            case 0:
                filter = " WHERE Date BETWEEN \"" + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -30)) + "\" And \"" + today + "\"";
                break;
            case 1:
                filter = " WHERE Date BETWEEN \"" + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -90)) + "\" And \"" + today + "\"";
                break;
            case 2:
                filter = " WHERE Date BETWEEN \"" + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -180)) + "\" And \"" + today + "\"";
                break;
            case 3:
                filter = " WHERE Date BETWEEN \"" + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -360)) + "\" And \"" + today + "\"";
                break;
            default:
                filter = "";
                break;
        }
        // Carries over between passes; the last, oldest row never reads it because its difference
        // is fixed to "0.0".
        double previousWeight = 0.0d;
        cursorWrapper = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), this._globalcodes._tsql.ExecQuery2("SELECT * FROM (SELECT * FROM Weights WHERE BodyID = ?)" + filter + " ORDER BY DATE DESC, TIME DESC", new String[]{this._globalcodes._activebodyid}));
        int panelHeight = 0;
        for (int row = 0; row <= cursorWrapper.getRowCount() - 1; row++) {
            // rows are newest first, so the next row holds the preceding measurement
            if (row < cursorWrapper.getRowCount() - 1) {
                cursorWrapper.setPosition(row + 1);
                previousWeight = cursorWrapper.GetDouble("Weight");
            }
            // The look-ahead above moved the cursor, so it returns to the current row before
            // reading it.
            cursorWrapper.setPosition(row);
            _measuresdatatyp entry = new _measuresdatatyp();
            entry.Initialize();
            entry.ID = cursorWrapper.GetString("WeightID");
            this._measureslist.Add(entry);
            labelWrapper.Initialize(this.ba, "MeasuresLabel");
            richStringBuilder.Initialize();
            String dateText = this._globalcodes._sqldatetostring(this.ba, cursorWrapper.GetString("Date"));
            String timeText = this._globalcodes._sqltimetostring(this.ba, cursorWrapper.GetString("Time"));
            String weightText;
            String differenceText;
            try {
                double weight = cursorWrapper.GetDouble("Weight");
                // One decimal place, minimum and maximum, with grouping, e.g. 80.4.
                weightText = Common.NumberFormat2(weight, 1, 1, 1, true);
                String difference;
                if (row < cursorWrapper.getRowCount() - 1) {
                    // Newer minus older: 80.4 after 81.0 gives "-0.6".
                    difference = Common.NumberFormat2(weight - previousWeight, 1, 1, 1, true);
                } else {
                    difference = "0.0";
                }
                // Negative differences already carry their minus sign and are marked green,
                // positive ones get a "+" and red, and zero gets "±"; for example -0.6 becomes "
                // {Green}-0.6 <unit>{Green}".
                if (Double.parseDouble(difference) < 0.0d) {
                    differenceText = "  {Green}" + difference + " " + this._globalcodes._unitweight + "{Green}";
                } else if (Double.parseDouble(difference) > 0.0d) {
                    differenceText = "  {Red}+" + difference + " " + this._globalcodes._unitweight + "{Red}";
                } else {
                    differenceText = "  ±" + difference + " " + this._globalcodes._unitweight;
                }
            } catch (Exception e) {
                // Any failure while reading or formatting the weight is recorded, and the row
                // falls back to the raw column text with a dash for the difference.
                this.ba.setLastException(e);
                weightText = cursorWrapper.GetString("Weight");
                differenceText = "  - " + this._globalcodes._unitweight;
            }
            // The weight is wrapped in {Color} markers and the difference text brings its own
            // {Red} or {Green} pair, so at most one colour pair besides {Color} appears in each
            // row.
            richString.Initialize(BA.ObjectToCharSequence(dateText + "  " + timeText + " Uhr  {Color}" + weightText + " " + this._globalcodes._unitweight + "{Color}" + differenceText));
            richString.Color2(Common.Colors.RGB(38, 166, 154), "{Color}");
            richString.Color2(Common.Colors.RGB(244, 67, 54), "{Red}");
            richString.Color2(Common.Colors.RGB(76, 175, 80), "{Green}");
            richStringBuilder.Append(BA.ObjectToCharSequence(richString.getObject()));
            labelWrapper.setTextColor(Common.Colors.RGB(189, 189, 189));
            labelWrapper.setColor(Common.Colors.RGB(38, 37, 42));
            labelWrapper.setTypeface(this._globalcodes._myfontstandard.getObject());
            labelWrapper.setTextSize(this._globalcodes._toobartextsize);
            labelWrapper.setGravity(Common.Bit.Or(Common.Gravity.LEFT, Common.Gravity.TOP));
            labelWrapper.setText(BA.ObjectToCharSequence(richStringBuilder.getObject()));
            labelWrapper.setTag(row);
            Reflection reflection = new Reflection();
            reflection.Target = labelWrapper.getObject();
            reflection.RunMethod4("setPadding", new Object[]{40, 20, 10, 10}, new String[]{"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
            reflection.RunMethod4("setIncludeFontPadding", new Object[]{false}, new String[]{"java.lang.boolean"});
            panel.AddView((View) labelWrapper.getObject(), 0, (labelHeight * row) + 1 + 20, this._scrollviewmeasures.getWidth(), labelHeight);
            panelHeight = Common.DipToCurrent(4) + (labelHeight * row) + 1 + 20 + labelHeight;
        }
        panel.setHeight(panelHeight + Common.DipToCurrent(4));
        cursorWrapper.Close();
        if (!this._activemeasuresid.equals("")) {
            _selectmeasuresid(this._activemeasuresid);
            return "";
        }
        return "";
    }

    /**
     * Looks up the tapped label's entry through its tag, highlights that row and makes its ID the
     * active selection.
     */
    public String _measureslabel_click() throws Exception {
        ConcreteViewWrapper senderView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(this.ba));
        _measuresdatatyp entry = (_measuresdatatyp) this._measureslist.Get((int) BA.ObjectToNumber(senderView.getTag()));
        _selectmeasureslabel((int) BA.ObjectToNumber(senderView.getTag()));
        this._activemeasuresid = entry.ID;
        return "";
    }

    /**
     * Selects the pressed row like a click and then opens the row menu, so a delete acts on
     * exactly this row's ID.
     */
    public String _measureslabel_longclick() throws Exception {
        ConcreteViewWrapper senderView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(this.ba));
        _measuresdatatyp entry = (_measuresdatatyp) this._measureslist.Get((int) BA.ObjectToNumber(senderView.getTag()));
        _selectmeasureslabel((int) BA.ObjectToNumber(senderView.getTag()));
        this._activemeasuresid = entry.ID;
        _pmenushow();
        return "";
    }

    /**
     * Taps on the overlay background have no effect.
     */
    public String _panelmeasures_click() throws Exception {
        return "";
    }

    public String _paneltop_click() throws Exception {
        return "";
    }

    /**
     * The menu is hidden first. Value 0 asks for confirmation in a modal dialog, and only a
     * positive answer deletes the active ID from the table matching the current mode. The
     * selection is then cleared so the reload does not look for the deleted ID, and the main
     * module is told to refresh.
     */
    public String _pmenu_click(Object object) throws Exception {
        int index = (int) BA.ObjectToNumber(object);
        _pmenuhide();
        switch (index) {
            case 0:
                if (Common.Msgbox2(BA.ObjectToCharSequence("Messung löschen?"), BA.ObjectToCharSequence("Entfernen"), "Ja", "Nein", "", (Bitmap) Common.Null, this.ba) == Common.DialogResponse.POSITIVE) {
                    switch (BA.switchObjectToInt(this._globalcodes._measuresmode, 0, 1)) {
                        case 0:
                            this._globalcodes._tsql.ExecNonQuery2("DELETE FROM Weights WHERE WeightID=?", Common.ArrayToList(new Object[]{this._activemeasuresid}));
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Messung wurde gelöscht"), false);
                            this._activemeasuresid = "";
                            _loadweights();
                            // Weight deletes call main's UpdateLastWeightData, GetHomeStateData
                            // and StatistikUpdate, while muscle deletes only call
                            // UpdateLastMusclesData.
                            Common.CallSubNew(this.ba, main.getObject(), "UpdateLastWeightData");
                            Common.CallSubNew(this.ba, main.getObject(), "GetHomeStateData");
                            Common.CallSubNew(this.ba, main.getObject(), "StatistikUpdate");
                            break;
                        case 1:
                            this._globalcodes._tsql.ExecNonQuery2("DELETE FROM Muscles WHERE MuscleID=?", Common.ArrayToList(new Object[]{this._activemeasuresid}));
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Messung wurde gelöscht"), false);
                            this._activemeasuresid = "";
                            _loadmuscles();
                            Common.CallSubNew(this.ba, main.getObject(), "UpdateLastMusclesData");
                            break;
                    }
                }
                return "";
            default:
                return "";
        }
    }

    public String _pmenuhide() throws Exception {
        this._pmenu._hide();
        this._dpanel._hide();
        return "";
    }

    /**
     * The row menu's left edge is 50%x - 100dip, which centres the 200dip default width; on a
     * 360dip screen it spans 80 to 280dip. For a mode other than 0 or 1 only the dim layer is
     * shown.
     */
    public String _pmenushow() throws Exception {
        this._dpanel._show();
        switch (BA.switchObjectToInt(this._globalcodes._measuresmode, 0, 1)) {
            case 0:
                this._pmenu._show("Gewicht", Common.PerYToCurrent(50.0f, this.ba) - Common.DipToCurrent(100), Common.PerXToCurrent(50.0f, this.ba) - Common.DipToCurrent(100), true);
                break;
            case 1:
                this._pmenu._show("Muskeln", Common.PerYToCurrent(50.0f, this.ba) - Common.DipToCurrent(100), Common.PerXToCurrent(50.0f, this.ba) - Common.DipToCurrent(100), true);
                break;
        }
        return "";
    }

    /**
     * Scans the panel's labels for the one whose entry ID equals the given ID and highlights it.
     * An empty ID does nothing, children that are not TextViews are skipped, and other rows'
     * colours are left as they are.
     */
    public String _selectmeasuresid(String id) throws Exception {
        if (!id.equals("")) {
            PanelWrapper panel = this._scrollviewmeasures.getPanel();
            int lastIndex = panel.getNumberOfViews() - 1;
            int top = 0;
            int foundIndex = -1;
            for (int i = 0; i <= lastIndex; i++) {
                if (panel.GetView(i).getObjectOrNull() instanceof TextView) {
                    LabelWrapper labelWrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panel.GetView(i).getObject());
                    _measuresdatatyp entry = (_measuresdatatyp) this._measureslist.Get((int) BA.ObjectToNumber(labelWrapper.getTag()));
                    if (id.equals(entry.ID)) {
                        top = labelWrapper.getTop();
                        this._activemeasuresid = entry.ID;
                        labelWrapper.setColor(Common.Colors.RGB(60, 58, 65));
                        foundIndex = i;
                    }
                }
            }
            // Scrolls only when a match exists and is not the last child; with 5 labels a match at
            // index 2 scrolls to that row's top, but a match at index 4 leaves the view at the
            // top.
            if (foundIndex > -1 && foundIndex < lastIndex) {
                this._scrollviewmeasures.setScrollPosition(top);
            }
        }
        return "";
    }

    /**
     * Highlights the label whose tag equals the index and resets all other labels to the base row
     * colour; the tag is the boxed row index set by the loaders, so equals compares the numbers.
     */
    public String _selectmeasureslabel(int index) throws Exception {
        PanelWrapper panel = this._scrollviewmeasures.getPanel();
        int lastIndex = panel.getNumberOfViews() - 1;
        for (int i = 0; i <= lastIndex; i++) {
            if (panel.GetView(i).getObjectOrNull() instanceof TextView) {
                LabelWrapper labelWrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panel.GetView(i).getObject());
                if (labelWrapper.getTag().equals(index)) {
                    labelWrapper.setColor(Common.Colors.RGB(60, 58, 65));
                } else {
                    labelWrapper.setColor(Common.Colors.RGB(38, 37, 42));
                }
            }
        }
        return "";
    }

    public String _setmeasuresmode() throws Exception {
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        switch (BA.switchObjectToInt(this._globalcodes._measuresmode, 0, 1)) {
            case 0:
                this._labelweights.setTextColor(Common.Colors.RGB(249, 168, 37));
                canvasWrapper.Initialize(this._labelweights.getObject());
                canvasWrapper.DrawColor(Common.Colors.Transparent);
                canvasWrapper.DrawLine(0.0f, this._labelweights.getHeight() - Common.DipToCurrent(10), this._labelweights.getWidth(), this._labelweights.getHeight() - Common.DipToCurrent(10), Common.Colors.RGB(38, 166, 154), Common.DipToCurrent(2));
                this._labelmuscles.setTextColor(Common.Colors.RGB(189, 189, 189));
                canvasWrapper.Initialize(this._labelmuscles.getObject());
                canvasWrapper.DrawColor(Common.Colors.Transparent);
                canvasWrapper.DrawLine(0.0f, this._labelmuscles.getHeight() - Common.DipToCurrent(10), this._labelmuscles.getWidth(), this._labelmuscles.getHeight() - Common.DipToCurrent(10), Common.Colors.RGB(38, 37, 42), Common.DipToCurrent(2));
                return "";
            case 1:
                this._labelweights.setTextColor(Common.Colors.RGB(189, 189, 189));
                canvasWrapper.Initialize(this._labelweights.getObject());
                canvasWrapper.DrawColor(Common.Colors.Transparent);
                canvasWrapper.DrawLine(0.0f, this._labelweights.getHeight() - Common.DipToCurrent(10), this._labelweights.getWidth(), this._labelweights.getHeight() - Common.DipToCurrent(10), Common.Colors.RGB(38, 37, 42), Common.DipToCurrent(2));
                this._labelmuscles.setTextColor(Common.Colors.RGB(249, 168, 37));
                canvasWrapper.Initialize(this._labelmuscles.getObject());
                canvasWrapper.DrawColor(Common.Colors.Transparent);
                canvasWrapper.DrawLine(0.0f, this._labelmuscles.getHeight() - Common.DipToCurrent(10), this._labelmuscles.getWidth(), this._labelmuscles.getHeight() - Common.DipToCurrent(10), Common.Colors.RGB(38, 166, 154), Common.DipToCurrent(2));
                return "";
            default:
                return "";
        }
    }

    /**
     * The panel always comes to the front, but title, tabs, selection reset, reload and fade-in
     * happen only when it was hidden; calling this while visible only raises it.
     */
    public String _show() throws Exception {
        this._panelmeasures.BringToFront();
        if (!_isvisible()) {
            this._labeltitle.setText(BA.ObjectToCharSequence("Messungen"));
            _setmeasuresmode();
            this._activemeasuresid = "";
            _lademeasures();
            this._panelmeasures.setVisible(true);
            this._ainanimation.Start(this._panelmeasures.getObject());
            return "";
        }
        return "";
    }

    /**
     * Stores the sender for the current call and reports every sub name as not found.
     */
    @Override // anywheresoftware.b4a.BA.SubDelegator
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
