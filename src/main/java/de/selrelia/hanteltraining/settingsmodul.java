/*
 * Builds and runs a full-screen settings overlay on top of a caller's activity. _initialize lays
 * out a toolbar with back and OK buttons above a scrollable list holding one text-size spinner and
 * three toggles, then hides the panel. show loads the controls from globalcodes._settingsdata and
 * fades the panel in. hide fades it out, and the panel is only made invisible once the fade-out
 * animation ends. OK copies the control states back into _settingsdata, saves them through
 * _writesetting, hides the panel and restarts the main activity; _initialize must run before show,
 * hide or isvisible, because those use the views it creates.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import b4a.example.dateutils;

/**
 * Events reach the handler methods by the event name given to each Initialize call, lowercased,
 * with the event suffix added: for example "ButtonOK" and a click lead to _buttonok_click, and
 * "aOutAnimation" and an animation end lead to _aoutanimation_animationend.
 */
public class settingsmodul extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This table of subs is static, so every instance shares it. The first instance that runs
     * innerInitialize fills it with loadHtSubs, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    /**
     * This is the root overlay, and its visibility is the state that _isvisible reports and that
     * show and hide test.
     */
    public PanelWrapper _panelsettings = null;
    public PanelWrapper _paneltop = null;
    public ButtonWrapper _buttonback = null;
    public ButtonWrapper _buttonok = null;
    public LabelWrapper _labelsettingstitle = null;
    public ScrollViewWrapper _scrollviewsettings = null;
    public LabelWrapper _labelsettingsgeneral = null;
    public LabelWrapper _labeltextsize = null;
    public SpinnerWrapper _spinnertextsize = null;
    public LabelWrapper _labelhomesymbols = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _checkhomesymbols = null;
    public LabelWrapper _labelfavorites = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _checkfavorites = null;
    public LabelWrapper _labelsumexercises = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _checksumexercises = null;
    /**
     * _hide uses this to close the soft keyboard before the fade-out starts.
     */
    public IME _ime1 = null;
    /**
     * These are opacity animations: the in-animation goes from 0 to 1 and the out-animation from 1
     * to 0. Only the end of the out-animation is handled, and that handler is what finally hides
     * the panel.
     */
    public AnimationWrapper _ainanimation = null;
    public AnimationWrapper _aoutanimation = null;
    /**
     * The host activity is kept so that _reloadactivity can finish it.
     */
    public ActivityWrapper _myactivity = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public globalcodes _globalcodes = null;
    public instructionsdef _instructionsdef = null;
    public charts _charts = null;
    public starter _starter = null;
    /**
     * The BA context is created once per instance, and only when ba is still null. Then
     * class_globals runs, which replaces every view field with a new, uninitialized wrapper.
     * _initialize calls this first, so all of its Initialize calls act on those fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.selrelia.hanteltraining.settingsmodul");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode class_globals is called directly by reflection; otherwise it is raised as
        // an event through the BA. Both paths run the same method.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", settingsmodul.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * The panel is hidden here rather than in _hide so that the 200 ms fade stays visible. Until this
 * runs, _isvisible stays true, so show does nothing during a fade-out and a second hide restarts
 * the fade.
 */
public String  _aoutanimation_animationend() throws Exception{
_panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back discards edits: the controls are not read, so _settingsdata stays unchanged and the next
 * show reloads the stored values.
 */
public String  _buttonback_click() throws Exception{
_hide();
return "";
}
/**
 * TextSize stores the spinner index, which follows the order in which show adds the items: picking
 * the third item stores 2. The values are saved before the panel is hidden and the activity is
 * restarted.
 */
public String  _buttonok_click() throws Exception{
_globalcodes._settingsdata.TextSize /*int*/  = _spinnertextsize.getSelectedIndex();
_globalcodes._settingsdata.HomeSymbols /*boolean*/  = _checkhomesymbols.getChecked();
_globalcodes._settingsdata.Favorites /*boolean*/  = _checkfavorites.getChecked();
_globalcodes._settingsdata.SumExercises /*boolean*/  = _checksumexercises.getChecked();
_globalcodes._writesetting(ba);
_hide();
_reloadactivity();
return "";
}
/**
 * Each wrapper made here is only an empty shell until _initialize calls its Initialize method and
 * adds it to a parent view.
 */
public String  _class_globals() throws Exception{
_panelsettings = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
_labelsettingstitle = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollviewsettings = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_labelsettingsgeneral = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltextsize = new anywheresoftware.b4a.objects.LabelWrapper();
_spinnertextsize = new anywheresoftware.b4a.objects.SpinnerWrapper();
_labelhomesymbols = new anywheresoftware.b4a.objects.LabelWrapper();
_checkhomesymbols = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_labelfavorites = new anywheresoftware.b4a.objects.LabelWrapper();
_checkfavorites = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_labelsumexercises = new anywheresoftware.b4a.objects.LabelWrapper();
_checksumexercises = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_ime1 = new anywheresoftware.b4a.objects.IME();
_ainanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_aoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_myactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Nothing happens when the panel is already hidden. The visibility flag is not changed here; it is
 * left to the fade-out's end handler.
 */
public String  _hide() throws Exception{
if (_isvisible()) {
_ime1.HideKeyboard(ba);
_aoutanimation.Start((android.view.View)(_panelsettings.getObject()));
 };
return "";
}
/**
 * The view tree is built in one pass. The overlay is attached to _activity at full size and left
 * hidden, and _show later fills and reveals it.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
innerInitialize(_ba);
_myactivity = _activity;
// The names given to these Initialize calls decide which handler methods receive the views'
// events.
_panelsettings.Initialize(ba,"PanelSettings");
_paneltop.Initialize(ba,"PanelTop");
// The second argument is the height of the scroll view's inner panel, 100%y minus the toolbar
// height. It is replaced later by setHeight once the row height is known.
_scrollviewsettings.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight /*int*/ );
_buttonback.Initialize(ba,"ButtonBack");
_buttonok.Initialize(ba,"ButtonOK");
_labelsettingstitle.Initialize(ba,"LabelSettingsTitle");
_labelsettingsgeneral.Initialize(ba,"LabelSettingsGeneral");
_labeltextsize.Initialize(ba,"LabelTextSize");
_spinnertextsize.Initialize(ba,"SpinnerTextSize");
_labelhomesymbols.Initialize(ba,"LabelHomeSymbols");
_checkhomesymbols.Initialize(ba,"CheckHomeSymbols");
_labelfavorites.Initialize(ba,"LabelFavorites");
_checkfavorites.Initialize(ba,"CheckFavorites");
_labelsumexercises.Initialize(ba,"LabelSumExercises");
_checksumexercises.Initialize(ba,"CheckSumExercises");
// fade in / fade out of the settings panel
_ainanimation.InitializeAlpha(ba,"aInAnimation",(float) (0),(float) (1));
_ainanimation.setDuration((long) (200));
// A repeat count of 0 makes each fade run once.
_ainanimation.setRepeatCount((int) (0));
_aoutanimation.InitializeAlpha(ba,"aOutAnimation",(float) (1),(float) (0));
_aoutanimation.setDuration((long) (200));
_aoutanimation.setRepeatCount((int) (0));
// The overlay covers the whole activity from (0,0), so when it is visible it hides the activity's
// own views.
_activity.AddView((android.view.View)(_panelsettings.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_panelsettings.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
// The toolbar takes the top _toobarheight pixels. The scroll view below starts at that offset with
// a height of 100%y minus that value, so together they fill the panel exactly.
_panelsettings.AddView((android.view.View)(_paneltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_globalcodes._toobarheight /*int*/ );
_paneltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
_panelsettings.AddView((android.view.View)(_scrollviewsettings.getObject()),(int) (0),_globalcodes._toobarheight /*int*/ ,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_globalcodes._toobarheight /*int*/ );
_scrollviewsettings.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_globalcodes._setbuttonimages(ba,_buttonback,"back.png","back_press.png");
// The back button is a square as tall as the toolbar, at the left edge. The OK button is the same
// square at the right edge, and the title fills the space between them.
_paneltop.AddView((android.view.View)(_buttonback.getObject()),(int) (0),(int) (0),_globalcodes._toobarheight /*int*/ ,_globalcodes._toobarheight /*int*/ );
_buttonback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonback.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_buttonback.setTextSize((float) (14));
_buttonback.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The text is empty, so the button shows only the images set by _setbuttonimages.
_buttonback.setText(BA.ObjectToCharSequence(""));
// The title starts at toolbar height plus 1%x and is 98%x minus twice the toolbar height wide. At
// 1000 px width and a 100 px toolbar it runs from 110 to 890, which leaves 10 px before the OK
// button at 900.
_paneltop.AddView((android.view.View)(_labelsettingstitle.getObject()),_globalcodes._toobarheight /*int*/ +anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba)-_globalcodes._toobarheight /*int*/ *2,_globalcodes._toobarheight /*int*/ );
_labelsettingstitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelsettingstitle.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelsettingstitle.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_labelsettingstitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelsettingstitle.setText(BA.ObjectToCharSequence("Einstellungen"));
_globalcodes._setbuttonimages(ba,_buttonok,"ok.png","ok_press.png");
_paneltop.AddView((android.view.View)(_buttonok.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_globalcodes._toobarheight /*int*/ ,(int) (0),_globalcodes._toobarheight /*int*/ ,_globalcodes._toobarheight /*int*/ );
_buttonok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_buttonok.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_buttonok.setTextSize((float) (14));
_buttonok.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_buttonok.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.objects.PanelWrapper _ppanel = new anywheresoftware.b4a.objects.PanelWrapper();
// All rows are placed on the scroll view's inner panel, not on _panelsettings, so they scroll
// together.
_ppanel = _scrollviewsettings.getPanel();
// row height of the settings list, derived from the toolbar text size
int _labelheight = 0;
// The height is measured with the sample text "123" at 1.2 times the toolbar text size, and 4 dip
// of padding is added. The inner panel is wrapped as an ActivityWrapper so that the helper can
// measure text on it.
_labelheight = _globalcodes._getlabelheightfromtextsize(ba,(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ppanel.getObject())),(int) (_globalcodes._toobartextsize /*float*/ *1.2),"123")+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
int _captionwidth = 0;
// This is the width of the text-size caption with its trailing space. The spinner starts where
// the caption text ends, on the same row.
_captionwidth = _globalcodes._gettextwidth(ba,"Schriftgröße: ",_globalcodes._toobartextsize /*float*/ ,_globalcodes._myfontstandard);
// Rows sit at y = 20 + n × labelheight for n from 0 to 4, with a 20 px margin on both sides. With
// labelheight 60 they start at 20, 80, 140, 200 and 260.
_ppanel.AddView((android.view.View)(_labelsettingsgeneral.getObject()),(int) (20),(int) (20),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40,_labelheight);
_labelsettingsgeneral.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
_labelsettingsgeneral.setTypeface((android.graphics.Typeface)(_globalcodes._myfontbold.getObject()));
_labelsettingsgeneral.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_labelsettingsgeneral.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelsettingsgeneral.setText(BA.ObjectToCharSequence("Allgemein"));
_ppanel.AddView((android.view.View)(_labeltextsize.getObject()),(int) (20),(int) (20+_labelheight),_captionwidth+20,_labelheight);
_labeltextsize.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labeltextsize.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labeltextsize.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_labeltextsize.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeltextsize.setText(BA.ObjectToCharSequence("Schriftgröße:"));
// The spinner runs from 20 + captionwidth to 100%x − 20, so its right edge matches the 20 px right
// margin of the other rows.
_ppanel.AddView((android.view.View)(_spinnertextsize.getObject()),(int) (20+_captionwidth),(int) (20+_labelheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_captionwidth-40,_labelheight);
_spinnertextsize.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)));
_spinnertextsize.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_spinnertextsize.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
_spinnertextsize.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
// In each toggle row the label is labelheight narrower than the full row. The square toggle sits
// at 100%x − 20 − labelheight, exactly where the label ends.
_ppanel.AddView((android.view.View)(_labelhomesymbols.getObject()),(int) (20),(int) (20+_labelheight*2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40-_labelheight,_labelheight);
_labelhomesymbols.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelhomesymbols.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelhomesymbols.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_labelhomesymbols.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelhomesymbols.setText(BA.ObjectToCharSequence("Symbole auf der Startseite"));
_ppanel.AddView((android.view.View)(_checkhomesymbols.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-20-_labelheight,(int) (20+_labelheight*2),_labelheight,_labelheight);
_checkhomesymbols.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_checkhomesymbols.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_checkhomesymbols.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_checkhomesymbols.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The on and off texts are empty, so the toggle shows only the images from _settogglebuttonimages.
_checkhomesymbols.setTextOff(BA.ObjectToCharSequence(""));
_checkhomesymbols.setTextOn(BA.ObjectToCharSequence(""));
_globalcodes._settogglebuttonimages(ba,_checkhomesymbols,"toggle_off.png","toggle_on.png");
_ppanel.AddView((android.view.View)(_labelfavorites.getObject()),(int) (20),(int) (20+_labelheight*3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40-_labelheight,_labelheight);
_labelfavorites.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelfavorites.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelfavorites.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_labelfavorites.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelfavorites.setText(BA.ObjectToCharSequence("Favoriten in den Übungen"));
_ppanel.AddView((android.view.View)(_checkfavorites.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-20-_labelheight,(int) (20+_labelheight*3),_labelheight,_labelheight);
_checkfavorites.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_checkfavorites.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_checkfavorites.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_checkfavorites.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_checkfavorites.setTextOff(BA.ObjectToCharSequence(""));
_checkfavorites.setTextOn(BA.ObjectToCharSequence(""));
_globalcodes._settogglebuttonimages(ba,_checkfavorites,"toggle_off.png","toggle_on.png");
_ppanel.AddView((android.view.View)(_labelsumexercises.getObject()),(int) (20),(int) (20+_labelheight*4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-40-_labelheight,_labelheight);
_labelsumexercises.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_labelsumexercises.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_labelsumexercises.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_labelsumexercises.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labelsumexercises.setText(BA.ObjectToCharSequence("Übungen zusammenfassen"));
_ppanel.AddView((android.view.View)(_checksumexercises.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-20-_labelheight,(int) (20+_labelheight*4),_labelheight,_labelheight);
_checksumexercises.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
_checksumexercises.setTypeface((android.graphics.Typeface)(_globalcodes._myfontstandard.getObject()));
_checksumexercises.setTextSize((float) (_globalcodes._toobartextsize /*float*/ ));
_checksumexercises.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_checksumexercises.setTextOff(BA.ObjectToCharSequence(""));
_checksumexercises.setTextOn(BA.ObjectToCharSequence(""));
_globalcodes._settogglebuttonimages(ba,_checksumexercises,"toggle_off.png","toggle_on.png");
// scroll content ends below the last of the five rows
_ppanel.setHeight(_labelheight*5+20);
// The IME object is initialized here so that _hide can call HideKeyboard.
_ime1.Initialize("IME1");
// The overlay starts hidden; only _show makes it visible.
_panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * This reads the view's visibility, which stays true for the whole fade-out until
 * _aoutanimation_animationend clears it.
 */
public boolean  _isvisible() throws Exception{
return _panelsettings.getVisible();
}
public String  _paneltop_click() throws Exception{
return "";
}
/**
 * The current activity is finished first, and then the main module's activity is started again.
 */
public String  _reloadactivity() throws Exception{
// restart the main activity so the saved settings are applied
_myactivity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_main.getObject()));
return "";
}
/**
 * Show only acts while the panel is hidden. The spinner is cleared and refilled on every show so
 * that items do not pile up. The stored TextSize is applied only after the three items exist, so
 * index 0, 1 or 2 picks the first, second or third item.
 */
public String  _show() throws Exception{
if (_isvisible()==anywheresoftware.b4a.keywords.Common.False) {
// The overlay is raised above any views added to the activity after _initialize attached it.
_panelsettings.BringToFront();
_spinnertextsize.Clear();
_spinnertextsize.Add("Klein");
_spinnertextsize.Add("Standard");
_spinnertextsize.Add("Groß");
_spinnertextsize.setSelectedIndex(_globalcodes._settingsdata.TextSize /*int*/ );
_checkhomesymbols.setChecked(_globalcodes._settingsdata.HomeSymbols /*boolean*/ );
_checkfavorites.setChecked(_globalcodes._settingsdata.Favorites /*boolean*/ );
_checksumexercises.setChecked(_globalcodes._settingsdata.SumExercises /*boolean*/ );
// Scrolling is reset to the top, so every show starts at the first row.
_scrollviewsettings.setScrollPosition((int) (0));
// The panel is made visible before the fade-in starts so that the animation is seen.
_panelsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ainanimation.Start((android.view.View)(_panelsettings.getObject()));
 };
return "";
}
/**
 * This stores the sender in BA.senderHolder and reports SubNotFound for every name, so no sub is
 * run through this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
