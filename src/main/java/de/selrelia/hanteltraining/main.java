/*
 * Runs the main activity: it connects the Android activity lifecycle to the BA event runtime and
 * builds a home screen with a top bar, a six-button bottom bar, four summary panels and a
 * slide-out menu. Android callbacks such as onCreate, onResume, onPause, key presses and menu
 * clicks are forwarded as named events (activity_create, activity_keypress and so on) to the
 * static subs in the lower half. Those subs reach the live instance through the static
 * mostCurrent. Setup is split: onCreate only installs an empty layout, and the rest runs once that
 * layout has a size. The home figures come from the SQLite database opened by _initializedb, which
 * the menu can also back up or replace.
 */
package de.selrelia.hanteltraining;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; every static sub below reaches its views
	 * through it. It is set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set, so it is null while the activity is paused. Code running later, such as WaitForLayout
	 * and ResumeMessage, checks it before use.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width and has started
	 * afterFirstLayout(). Each onCreate resets it, so a new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as _firsttime and then cleared, so every later instance in the same
	 * process, for example one created after a rotation, gets false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the modules' process globals are set up once per
     * process rather than once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by all instances. The first onCreate creates it and it survives
	 * activity restarts, so whether it is null is how onCreate tells a first launch from a
	 * re-creation.
	 */
	public static BA processBA;
    /**
     * Runtime bound to this instance and its layout. It stays null until afterFirstLayout, and
     * onResume uses that to decide whether it must post the resume event itself.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it if
     * it still exists and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists. Null means it has not been looked
     * up yet, so the lookup runs only on the first key press. onKeyUpSubExist does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * X position of the last touch-down on the home panel. _panelhome_touch compares the touch-up
     * position with it to detect a swipe.
     */
    public static float _posx = 0.0F;
    public Common __c = null;
    public clsexplorer _dlgfileexpl = null;
    public dimpanel _dpanel = null;
    public slidemenu _smenu = null;
    public instructionsmodul _instructions = null;
    public trainingmodul _training = null;
    public verlaufmodul _verlauf = null;
    public statistikmodul _statistik = null;
    public kalendermodul _kalender = null;
    public bodymodul _body = null;
    public settingsmodul _settings = null;
    public browsermodul _browser = null;
    public IME _ime1 = null;
    public Accessibility.Accessibility2 _access = null;
    public LabelWrapper _labeltitle = null;
    public PanelWrapper _paneltop = null;
    public PanelWrapper _panelbottom = null;
    public ButtonWrapper _buttonmenu = null;
    public PanelWrapper _panelhome = null;
    /**
     * Four panels with their title and legend labels, indexed 0 to 3 in the order last training,
     * best performance, totals and body weight. _globals fills each array with four wrappers, and
     * _gethomestatedata writes the legend with the same index.
     */
    public PanelWrapper[] _panelstate = null;
    public LabelWrapper[] _labelstatetitle = null;
    public LabelWrapper[] _labelstatelegend = null;
    public ButtonWrapper _buttonhome = null;
    public ButtonWrapper _buttontraining = null;
    public ButtonWrapper _buttonverlauf = null;
    public ButtonWrapper _buttonstatistik = null;
    public ButtonWrapper _buttonkalender = null;
    public ButtonWrapper _buttonbody = null;
    /**
     * Drawing surface over the bottom panel. _activity_create uses it once, to draw the separator
     * line along the panel's top edge.
     */
    public CanvasWrapper _lcanvas = null;
    public dateutils _dateutils = null;
    public globalcodes _globalcodes = null;
    public instructionsdef _instructionsdef = null;
    public charts _charts = null;
    public starter _starter = null;
    
/**
 * Passed as the owning module class to every module's _initialize call in _activity_create.
 */
public static Class<?> getObject() {
		return main.class;
	}
/**
 * Runs on every creation but only prepares an empty layout, because the BA setup needs measured
 * sizes. On the first creation in the process it builds processBA, loads the handler subs of this
 * class and records the display density. On a later creation it instead finishes a leftover paused
 * instance.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout can tell whether they still belong
        // to the current instance.
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "de.selrelia.hanteltraining", "de.selrelia.hanteltraining.main");
			processBA.loadHtSubs(this.getClass());
	        // Stored once per process. A later onCreate takes the other branch and does not set
	        // the scale again.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The old instance is finished only if its weak reference still resolves and it is not
			// the instance being created now.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime counts as paused until afterFirstLayout has raised activity_create and
        // clears the flag again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
       	// This must stay before setContentView below, because the Window API accepts
       	// requestFeature only before content is set.
       	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Drops the previous instance's activity runtime until afterFirstLayout installs a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new instance's WaitForLayout does not return early because of a flag
		// left over from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when this call returns true. Its first check runs
        // after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the new layout every 5 ms until it has a width, then copies the measured height and
	 * width into its layout parameters and starts the real setup. It returns without rescheduling
	 * when the setup has already run or when no instance is current, so stale runnables stop on
	 * their own.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that any second queued run returns at the first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Does the setup that needs a measured layout, in a fixed order: activity runtime, shell-mode
     * events when in that mode, process globals (once), per-instance globals, activity_create, and
     * then activity_resume. It returns at once if another instance became current in the meantime.
     * It checks this again after activity_create, so the runtime is unpaused and resume is raised
     * only for an instance that is still current.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "de.selrelia.hanteltraining", "de.selrelia.hanteltraining.main");		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);		
			processBA.raiseEvent2(null, true, "CREATE", true, "de.selrelia.hanteltraining.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity_create, which reads and writes fields of
        // globalcodes.
        initializeProcessGlobals();		
        // _globals fills this instance's view and module fields with new objects. Without it,
        // those fields would still be null when _activity_create uses them.
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);		
        isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");        
        // invalidateOptionsMenu is looked up by reflection and only on API level 11 or later. It
        // makes Android rebuild the options menu, so items added during activity_create appear.
        // Any error is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items for onCreateOptionsMenu. The list is created on first use, and an item added
	 * twice appears twice.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only if an activity_actionbarhomeclick sub exists, and
	 * lets a hook take over the whole menu. Otherwise it adds every collected item with its icon
	 * and a click listener. It returns false when no items were collected, which Android takes to
	 * mean there is no menu to show.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is reached by reflection and called with 1 only for
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale, so the raised <name>_click
			// event matches the lower-case sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is treated as the action bar home button and reported as
    // activity_actionbarhomeclick. Every other id falls through to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}  
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged, passing whether the window now has focus, but only when
     * such a sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click from the UI thread with the item title as sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * A key press goes first to a hook, then to the activity_keypress sub if one exists, and only
     * then to Android's default handling. On API 18 and later the back key is not handled inline:
     * a HandleKeyDelayed is posted and true is returned at once, so the sub runs after the current
     * key event has finished. Other keys run inline, and when the handler does not consume them,
     * the default handling runs.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// the back key is handled after the current event has finished
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for one key code. A null or true result counts as handled. A false
     * result for the back key finishes the activity and also counts as handled. Example: with no
     * overlay open, _activity_keypress returns False for back, so the activity finishes.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code carried from onKeyDown into the posted run().
         */
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    /**
     * Follows the same order as onKeyDown but never delays: first the hook, then activity_keyup if
     * it exists, where a null or true result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent with setIntent so that later getIntent calls see it, then runs the
	 * hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing beyond the framework call when setup never finished (_activity is null) or
     * another instance is current. Otherwise it dismisses any open message box and raises
     * activity_pause with whether the activity is finishing. Unless dontPause is set, it then
     * pauses the runtime and clears mostCurrent. An instance that pauses without finishing is
     * remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. During the first creation activityBA is still null, and
     * afterFirstLayout raises resume itself. Otherwise the resume is posted as a ResumeMessage so
     * that it runs after onResume has returned.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs. A pause or a newer instance in between makes it return
     * without effect. The check is repeated after the runtime has been unpaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to the runtime first, then runs the hook with the request and result codes
	 * but without the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals for the current instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult event per permission, carrying the permission name and
 * whether it was granted. A grant result of 0 counts as granted and any other value as denied. The
 * two arrays are read with the same index, so they must have equal length.
 */
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else 
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
		
	}
/**
 * True from onCreate until onPause clears mostCurrent, that is, while some instance is current.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Builds the home screen. Settings are read first because every size below depends on the chosen
 * text size. Then it initializes the dim panel, the state panel wrappers and the eight feature
 * modules, and places the bars, title and six buttons. Next it stacks the four state panels on the
 * home panel and gives the slide menu its eight items. Finally it opens the database and loads the
 * home figures. _firsttime is not read.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _buttonsize = 0;
int _buttongap = 0;
int _lineheight = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _smsize = 0;
// The layout file is loaded first; everything below positions its top panel, bottom panel, title
// label, menu button, six tool buttons and home panel.
mostCurrent._activity.LoadLayout("HantelTraining",mostCurrent.activityBA);
mostCurrent._globalcodes._fontscale = mostCurrent._access.GetUserFontScale();
mostCurrent._globalcodes._settingsdata.Initialize();
mostCurrent._globalcodes._readsetting(mostCurrent.activityBA);
// Toolbar height is 40dip plus twice the text-size setting, added in pixels. Example at density 2
// with TextSize 1: 80 + 2 = 82 px. The title text size then becomes 14 + 4 = 18, and the bottom
// bar 82 + 20 = 102 px.
mostCurrent._globalcodes._toobarheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))+mostCurrent._globalcodes._settingsdata.TextSize*2);
mostCurrent._globalcodes._toobartextsize = (int) (14+mostCurrent._globalcodes._settingsdata.TextSize*4);
mostCurrent._globalcodes._bootomtoolbarheight = (int) (mostCurrent._globalcodes._toobarheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Each module, and the dim panel here, is initialized at left 0 with the full screen width. The
// expression 0*Density is always 0.
mostCurrent._dpanel._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"DimPanel",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// Runs for 0 to 3 inclusive, matching the four-element arrays built in _globals. Each event name
// gets the index appended, for example PanelState2.
for (int _i = 0; _i <= 3; _i++) {
mostCurrent._panelstate[_i].Initialize(mostCurrent.activityBA,"PanelState"+BA.NumberToString(_i));
mostCurrent._labelstatetitle[_i].Initialize(mostCurrent.activityBA,"LabelStateTitle"+BA.NumberToString(_i));
mostCurrent._labelstatelegend[_i].Initialize(mostCurrent.activityBA,"LabelStateLegend"+BA.NumberToString(_i));
 }
mostCurrent._settings._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"SettingsModul",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._instructions._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"InstructionsModul",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._training._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"TrainingModul",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._verlauf._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"VerlaufModul",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._statistik._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"StatistikModul",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._kalender._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"KalenderModul",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._body._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"BodyModul",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._browser._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"BrowserModul",(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._paneltop.setTop((int) (0));
mostCurrent._paneltop.setHeight(mostCurrent._globalcodes._toobarheight);
mostCurrent._panelbottom.setHeight(mostCurrent._globalcodes._bootomtoolbarheight);
// The bottom bar is pinned to the screen bottom by subtracting its own height from 100%y, so its
// height must be set before this line, as it is.
mostCurrent._panelbottom.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panelbottom.getHeight()));
// The title starts after the square menu button and leaves the same width free on the right, which
// centres it between two button-sized spaces. Example: on a 360 px screen with an 82 px bar, left
// is 82 and width is 360 - 164 = 196.
mostCurrent._labeltitle.setLeft(mostCurrent._globalcodes._toobarheight);
mostCurrent._labeltitle.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._globalcodes._toobarheight*2));
mostCurrent._labeltitle.setHeight(mostCurrent._paneltop.getHeight());
mostCurrent._labeltitle.setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontstandard.getObject()));
mostCurrent._labeltitle.setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labeltitle.setText(BA.ObjectToCharSequence(mostCurrent._globalcodes._appname));
mostCurrent._buttonmenu.setLeft((int) (0));
mostCurrent._buttonmenu.setWidth(mostCurrent._globalcodes._toobarheight);
mostCurrent._buttonmenu.setHeight(mostCurrent._globalcodes._toobarheight);
// six toolbar buttons of equal size, evenly spaced across the bottom panel
_buttonsize = (int) (mostCurrent._panelbottom.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// This is the gap between neighbouring buttons: the width left after six buttons and a 20dip total
// margin, split into five gaps. Example at density 1 with TextSize 0: the bottom bar is 50, so
// _buttonsize is 40. On a 360 wide screen _buttongap = (360 - 240 - 20) / 5 = 20, and the button
// lefts are 10, 70, 130, 190, 250 and 310. The last button ends at 350, which leaves 10 on the
// right to match the left margin. The int cast drops the remainder, so up to 4 extra pixels can end
// up on the right.
_buttongap = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_buttonsize*6)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)5));
// Home starts disabled because the home panel is what is shown at start. Each following button's
// left is the previous button's left plus one button width and one gap.
mostCurrent._buttonhome.setHeight(_buttonsize);
mostCurrent._buttonhome.setWidth(_buttonsize);
mostCurrent._buttonhome.setTop((int) (5*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._buttonhome.setLeft((int) (10*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._buttonhome.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttontraining.setHeight(_buttonsize);
mostCurrent._buttontraining.setWidth(_buttonsize);
mostCurrent._buttontraining.setTop((int) (5*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._buttontraining.setLeft((int) (mostCurrent._buttonhome.getLeft()+_buttonsize+_buttongap));
mostCurrent._buttontraining.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonverlauf.setWidth(_buttonsize);
mostCurrent._buttonverlauf.setHeight(_buttonsize);
mostCurrent._buttonverlauf.setTop((int) (5*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._buttonverlauf.setLeft((int) (mostCurrent._buttontraining.getLeft()+_buttonsize+_buttongap));
mostCurrent._buttonverlauf.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonstatistik.setWidth(_buttonsize);
mostCurrent._buttonstatistik.setHeight(_buttonsize);
mostCurrent._buttonstatistik.setTop((int) (5*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._buttonstatistik.setLeft((int) (mostCurrent._buttonverlauf.getLeft()+_buttonsize+_buttongap));
mostCurrent._buttonstatistik.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonkalender.setWidth(_buttonsize);
mostCurrent._buttonkalender.setHeight(_buttonsize);
mostCurrent._buttonkalender.setTop((int) (5*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._buttonkalender.setLeft((int) (mostCurrent._buttonstatistik.getLeft()+_buttonsize+_buttongap));
mostCurrent._buttonkalender.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonbody.setWidth(_buttonsize);
mostCurrent._buttonbody.setHeight(_buttonsize);
mostCurrent._buttonbody.setTop((int) (5*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._buttonbody.setLeft((int) (mostCurrent._buttonkalender.getLeft()+_buttonsize+_buttongap));
mostCurrent._buttonbody.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelhome.setLeft((int) (0));
mostCurrent._panelhome.setTop(mostCurrent._globalcodes._toobarheight);
mostCurrent._panelhome.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
// The home panel fills the space between the two bars. Example: a 640 px tall screen with 82 px
// and 102 px bars leaves 456 px.
mostCurrent._panelhome.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._globalcodes._toobarheight-mostCurrent._globalcodes._bootomtoolbarheight));
mostCurrent._panelhome.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (23),(int) (23)));
// Drawn once onto the bottom panel's own view: a 2dip line in the state panels' colour across the
// full width at y 0.
mostCurrent._lcanvas.Initialize((android.view.View)(mostCurrent._panelbottom.getObject()));
mostCurrent._lcanvas.DrawLine((float) (0),(float) (0),mostCurrent._panelbottom.getWidth(),(float) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// _lineheight is the height of one line of toolbar-sized text plus 8dip. Each state panel is
// 3*_lineheight - 30dip tall. The panels are stacked with 20 px gaps and a 20 px margin on each
// side.
_lineheight = (int) (mostCurrent._globalcodes._getlabelheightfromtextsize(mostCurrent.activityBA,(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panelhome.getObject()))),mostCurrent._globalcodes._toobartextsize,"123")+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// One image wrapper serves all four panels. It is initialized again before each AddView, so each
// panel gets its own image view.
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Panel 0 sits 20 px from the home panel's top-left corner and is 40 px narrower than the screen,
// leaving 20 px on each side.
mostCurrent._panelhome.AddView((android.view.View)(mostCurrent._panelstate[(int) (0)].getObject()),(int) (20),(int) (20),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-40),(int) (_lineheight*3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._panelstate[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
// Titles are inset 40 px from the left and 20 px from the top, and legends start one _lineheight
// down. Panel 0's title is 4dip taller than _lineheight and its legend spans two lines plus 8dip.
// Panels 1 to 3 use 8dip for the title and one line plus 8dip for the legend.
mostCurrent._panelstate[(int) (0)].AddView((android.view.View)(mostCurrent._labelstatetitle[(int) (0)].getObject()),(int) (40),(int) (20),(int) (mostCurrent._panelstate[(int) (0)].getWidth()-40),(int) (_lineheight+4*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelstatetitle[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
mostCurrent._labelstatetitle[(int) (0)].setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontbold.getObject()));
mostCurrent._labelstatetitle[(int) (0)].setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labelstatetitle[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._labelstatetitle[(int) (0)].setText(BA.ObjectToCharSequence("Letztes Training"));
mostCurrent._panelstate[(int) (0)].AddView((android.view.View)(mostCurrent._labelstatelegend[(int) (0)].getObject()),(int) (40),(int) (_lineheight),(int) (mostCurrent._panelstate[(int) (0)].getWidth()-40),(int) (_lineheight*2+8*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelstatelegend[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
mostCurrent._labelstatelegend[(int) (0)].setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontstandard.getObject()));
mostCurrent._labelstatelegend[(int) (0)].setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labelstatelegend[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
// Legends start empty; _gethomestatedata fills them at the end of _activity_create.
mostCurrent._labelstatelegend[(int) (0)].setText(BA.ObjectToCharSequence(""));
// Icons are added only when the HomeSymbols setting is on. Each is 48dip square and placed 58dip
// in from the panel's right edge, leaving 10dip. It is centred vertically: half the panel height
// minus 24dip, which is half the icon.
if (mostCurrent._globalcodes._settingsdata.HomeSymbols==anywheresoftware.b4a.keywords.Common.True) { 
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._panelstate[(int) (0)].AddView((android.view.View)(_img.getObject()),(int) (mostCurrent._panelstate[(int) (0)].getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),(int) (mostCurrent._panelstate[(int) (0)].getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (48*anywheresoftware.b4a.keywords.Common.Density),(int) (48*anywheresoftware.b4a.keywords.Common.Density));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dumbbell.png").getObject());
 }
// Each next panel starts 20 px below the bottom of the previous one, whose position is read back
// with getTop and getHeight after its AddView.
mostCurrent._panelhome.AddView((android.view.View)(mostCurrent._panelstate[(int) (1)].getObject()),(int) (20),(int) (mostCurrent._panelstate[(int) (0)].getTop()+mostCurrent._panelstate[(int) (0)].getHeight()+20),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-40),(int) (_lineheight*3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._panelstate[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
mostCurrent._panelstate[(int) (1)].AddView((android.view.View)(mostCurrent._labelstatetitle[(int) (1)].getObject()),(int) (40),(int) (20),(int) (mostCurrent._panelstate[(int) (1)].getWidth()-40),(int) (_lineheight+8*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelstatetitle[(int) (1)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
mostCurrent._labelstatetitle[(int) (1)].setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontbold.getObject()));
mostCurrent._labelstatetitle[(int) (1)].setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labelstatetitle[(int) (1)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._labelstatetitle[(int) (1)].setText(BA.ObjectToCharSequence("Beste Leistung"));
mostCurrent._panelstate[(int) (1)].AddView((android.view.View)(mostCurrent._labelstatelegend[(int) (1)].getObject()),(int) (40),(int) (_lineheight),(int) (mostCurrent._panelstate[(int) (1)].getWidth()-40),(int) (_lineheight+8*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelstatelegend[(int) (1)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
mostCurrent._labelstatelegend[(int) (1)].setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontstandard.getObject()));
mostCurrent._labelstatelegend[(int) (1)].setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labelstatelegend[(int) (1)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._labelstatelegend[(int) (1)].setText(BA.ObjectToCharSequence(""));
if (mostCurrent._globalcodes._settingsdata.HomeSymbols==anywheresoftware.b4a.keywords.Common.True) { 
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._panelstate[(int) (1)].AddView((android.view.View)(_img.getObject()),(int) (mostCurrent._panelstate[(int) (1)].getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),(int) (mostCurrent._panelstate[(int) (1)].getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (48*anywheresoftware.b4a.keywords.Common.Density),(int) (48*anywheresoftware.b4a.keywords.Common.Density));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cup.png").getObject());
 }
mostCurrent._panelhome.AddView((android.view.View)(mostCurrent._panelstate[(int) (2)].getObject()),(int) (20),(int) (mostCurrent._panelstate[(int) (1)].getTop()+mostCurrent._panelstate[(int) (1)].getHeight()+20),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-40),(int) (_lineheight*3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._panelstate[(int) (2)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
mostCurrent._panelstate[(int) (2)].AddView((android.view.View)(mostCurrent._labelstatetitle[(int) (2)].getObject()),(int) (40),(int) (20),(int) (mostCurrent._panelstate[(int) (2)].getWidth()-40),(int) (_lineheight+8*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelstatetitle[(int) (2)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
mostCurrent._labelstatetitle[(int) (2)].setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontbold.getObject()));
mostCurrent._labelstatetitle[(int) (2)].setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labelstatetitle[(int) (2)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._labelstatetitle[(int) (2)].setText(BA.ObjectToCharSequence("Gesamt"));
mostCurrent._panelstate[(int) (2)].AddView((android.view.View)(mostCurrent._labelstatelegend[(int) (2)].getObject()),(int) (40),(int) (_lineheight),(int) (mostCurrent._panelstate[(int) (2)].getWidth()-40),(int) (_lineheight+8*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelstatelegend[(int) (2)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
mostCurrent._labelstatelegend[(int) (2)].setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontstandard.getObject()));
mostCurrent._labelstatelegend[(int) (2)].setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labelstatelegend[(int) (2)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._labelstatelegend[(int) (2)].setText(BA.ObjectToCharSequence(""));
if (mostCurrent._globalcodes._settingsdata.HomeSymbols==anywheresoftware.b4a.keywords.Common.True) { 
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._panelstate[(int) (2)].AddView((android.view.View)(_img.getObject()),(int) (mostCurrent._panelstate[(int) (2)].getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),(int) (mostCurrent._panelstate[(int) (2)].getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (48*anywheresoftware.b4a.keywords.Common.Density),(int) (48*anywheresoftware.b4a.keywords.Common.Density));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"total.png").getObject());
 }
mostCurrent._panelhome.AddView((android.view.View)(mostCurrent._panelstate[(int) (3)].getObject()),(int) (20),(int) (mostCurrent._panelstate[(int) (2)].getTop()+mostCurrent._panelstate[(int) (2)].getHeight()+20),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-40),(int) (_lineheight*3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._panelstate[(int) (3)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (37),(int) (42)));
mostCurrent._panelstate[(int) (3)].AddView((android.view.View)(mostCurrent._labelstatetitle[(int) (3)].getObject()),(int) (40),(int) (20),(int) (mostCurrent._panelstate[(int) (3)].getWidth()-40),(int) (_lineheight+8*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelstatetitle[(int) (3)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (168),(int) (37)));
mostCurrent._labelstatetitle[(int) (3)].setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontbold.getObject()));
mostCurrent._labelstatetitle[(int) (3)].setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labelstatetitle[(int) (3)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._labelstatetitle[(int) (3)].setText(BA.ObjectToCharSequence("Körpergewicht"));
mostCurrent._panelstate[(int) (3)].AddView((android.view.View)(mostCurrent._labelstatelegend[(int) (3)].getObject()),(int) (40),(int) (_lineheight),(int) (mostCurrent._panelstate[(int) (3)].getWidth()-40),(int) (_lineheight+8*anywheresoftware.b4a.keywords.Common.Density));
mostCurrent._labelstatelegend[(int) (3)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189)));
mostCurrent._labelstatelegend[(int) (3)].setTypeface((android.graphics.Typeface)(mostCurrent._globalcodes._myfontstandard.getObject()));
mostCurrent._labelstatelegend[(int) (3)].setTextSize((float) (mostCurrent._globalcodes._toobartextsize));
mostCurrent._labelstatelegend[(int) (3)].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._labelstatelegend[(int) (3)].setText(BA.ObjectToCharSequence(""));
if (mostCurrent._globalcodes._settingsdata.HomeSymbols==anywheresoftware.b4a.keywords.Common.True) { 
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._panelstate[(int) (3)].AddView((android.view.View)(_img.getObject()),(int) (mostCurrent._panelstate[(int) (3)].getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),(int) (mostCurrent._panelstate[(int) (3)].getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (48*anywheresoftware.b4a.keywords.Common.Density),(int) (48*anywheresoftware.b4a.keywords.Common.Density));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scales.png").getObject());
 }
// The slide menu is 350dip wide when TextSize is above 1 and 250dip otherwise, for example 700 or
// 500 px at density 2.
_smsize = 0;
if (mostCurrent._globalcodes._settingsdata.TextSize>1) { 
_smsize = (int) (350*anywheresoftware.b4a.keywords.Common.Density);
 }else {
_smsize = (int) (250*anywheresoftware.b4a.keywords.Common.Density);
 };
mostCurrent._smenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"SlideMenu",(int) (0),_smsize);
// The numbers 1 to 8 are the item tags. _slidemenu_click dispatches on exactly these values, so a
// new item needs a matching case there.
mostCurrent._smenu._additem("Übungen",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"note.png"),(int) (1));
mostCurrent._smenu._additem("Einstellungen",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings.png"),(int) (2));
mostCurrent._smenu._additem("Daten sichern",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backup.png"),(int) (3));
mostCurrent._smenu._additem("Wiederherstellen",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"restore.png"),(int) (4));
mostCurrent._smenu._additem("Information",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png"),(int) (5));
mostCurrent._smenu._additem("Anleitung",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help.png"),(int) (6));
mostCurrent._smenu._additem("Unterstützen",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"support.png"),(int) (7));
mostCurrent._smenu._additem("Beenden",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"),(int) (8));
mostCurrent._smenu._addslideimage("menulogo.png");
mostCurrent._ime1.Initialize("IME1");
// The database must be open and its tables created before _gethomestatedata queries them.
_initializedb();
_gethomestatedata();
return "";
}
/**
 * Decides what the back key closes. It checks the most deeply nested overlay first and closes only
 * the first visible one it finds. True means the key was handled. False is returned only when
 * nothing is open, and HandleKeyDelayed then finishes the activity. Any other key code returns
 * false, which the caller treats as not handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// While the file explorer dialog is initialized and active, back is swallowed without closing
// anything. IsInitialized is tested first, so an explorer that was never opened is not queried.
if (mostCurrent._dlgfileexpl.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._dlgfileexpl._isactive()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._dpanel._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._smenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_menuhide();
 };
 }else if(mostCurrent._training._workoutpanel._workoutname._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._training._workoutpanel._workoutnamehide();
 }else if(mostCurrent._verlauf._fmenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._fmenuhide();
 }else if(mostCurrent._verlauf._pmenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._pmenuhide();
 }else if(mostCurrent._verlauf._workoutedit._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._workoutedithide();
 }else if(mostCurrent._statistik._fmenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statistik._fmenuhide();
 }else if(mostCurrent._body._bmigraph._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._bmigraphhide();
 }else if(mostCurrent._body._measures._pmenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._measures._pmenuhide();
 }else if(mostCurrent._body._measures._fmenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._measures._fmenuhide();
 }else if(mostCurrent._body._measures._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._measures._hide();
 }else if(mostCurrent._training._isvisible()==anywheresoftware.b4a.keywords.Common.True || mostCurrent._verlauf._isvisible()==anywheresoftware.b4a.keywords.Common.True || mostCurrent._statistik._isvisible()==anywheresoftware.b4a.keywords.Common.True || mostCurrent._kalender._isvisible()==anywheresoftware.b4a.keywords.Common.True || mostCurrent._body._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._training._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._training._hide();};
if (mostCurrent._verlauf._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._hide();};
if (mostCurrent._statistik._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statistik._hide();};
if (mostCurrent._kalender._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._kalender._hide();};
if (mostCurrent._body._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._hide();};
mostCurrent._buttonhome.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttontraining.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonverlauf.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonstatistik.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonkalender.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonbody.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._instructions._instructdetails._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._instructions._instructdetails._hide();
 }else if(mostCurrent._instructions._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._instructions._hide();
 }else if(mostCurrent._settings._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._settings._hide();
 }else if(mostCurrent._browser._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._browser._hide();
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the body module's BMI graph, but only if it is visible.
 */
public static String  _bmigraphhide() throws Exception{
if (mostCurrent._body._bmigraph._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._bmigraphhide();};
return "";
}
/**
 * The six tool button handlers pass fixed numbers to _toolbuttonclick: home 1, training 2, verlauf
 * 3, statistik 4, kalender 5 and body 6.
 */
public static String  _buttonbody_click() throws Exception{
_toolbuttonclick((int) (6));
return "";
}
public static String  _buttonhome_click() throws Exception{
_toolbuttonclick((int) (1));
return "";
}
public static String  _buttonkalender_click() throws Exception{
_toolbuttonclick((int) (5));
return "";
}
/**
 * Opens the slide menu together with its dim panel.
 */
public static String  _buttonmenu_click() throws Exception{
_menushow();
return "";
}
public static String  _buttonstatistik_click() throws Exception{
_toolbuttonclick((int) (4));
return "";
}
public static String  _buttontraining_click() throws Exception{
_toolbuttonclick((int) (2));
return "";
}
public static String  _buttonverlauf_click() throws Exception{
_toolbuttonclick((int) (3));
return "";
}
/**
 * Creates the six tables if they are missing, so every call after the first changes nothing.
 * _initializedb runs it on each open, including after a backup or restore. IDs are TEXT primary
 * keys, except in Favorites, whose INTEGER PRIMARY KEY is the row id. The table name Exersices is
 * spelled this way in every query here, so renaming it means changing all of them.
 */
public static String  _createtables() throws Exception{
mostCurrent._globalcodes._tsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS Workouts (WorkoutID TEXT PRIMARY KEY, Name TEXT, Description TEXT, Type TINYINT)");
mostCurrent._globalcodes._tsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS Exersices (ExersiceID TEXT PRIMARY KEY, WorkoutID TEXT, Date TEXT, Time TEXT, Duration TEXT, Weight REAL, Reps INTEGER, Condition TINYINT, Note TEXT)");
mostCurrent._globalcodes._tsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS Body (BodyID TEXT PRIMARY KEY, Name TEXT, Gender TINYINT, Date TEXT, Height INTEGER, Note TEXT)");
mostCurrent._globalcodes._tsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS Weights (WeightID TEXT PRIMARY KEY, BodyID TEXT, Date TEXT, Time TEXT, Weight REAL)");
mostCurrent._globalcodes._tsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS Muscles (MuscleID TEXT PRIMARY KEY, BodyID TEXT, Date TEXT, Time TEXT, BizepcL INTEGER, BizepcR INTEGER, ForearmL INTEGER, ForearmR INTEGER, Neck INTEGER, Shoulder INTEGER, Chest INTEGER, Belly INTEGER)");
mostCurrent._globalcodes._tsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS Favorites (FavoriteID INTEGER PRIMARY KEY, Title TEXT)");
return "";
}
/**
 * A tap on the dim panel hides the soft keyboard and, if it is open, the slide menu.
 */
public static String  _dimpanel_click() throws Exception{
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._smenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_menuhide();};
return "";
}
/**
 * Fills the four state legends, each from one query, following the same pattern. It builds text
 * with {R} markers around the date line and {Color} markers around the figures, formats those
 * spans, and sets the label. _info and _data are reused for all four, and _data is re-initialized
 * before each so earlier text does not carry over. Each cursor is closed before the next query
 * runs.
 */
public static String  _gethomestatedata() throws Exception{
SQL.CursorWrapper _c1 = null;
RichStringBuilder _data = null;
RichStringBuilder.RichString _info = null;
SQL.CursorWrapper _c2 = null;
SQL.CursorWrapper _c3 = null;
SQL.CursorWrapper _c4 = null;
String _datum = "";
String _time = "";
String _gewicht = "";
String _wh = "";
String _dauer = "";
int _n = 0;
String _anzahl = "";
String _gesgew = "";
String _bmi = "";
int _height = 0;
double _kg = 0;
// last training
_c1 = new SQL.CursorWrapper();
_info = new RichStringBuilder.RichString();
_data = new RichStringBuilder();
// Takes the latest set by date and then time, which relies on the stored Date and Time strings
// sorting in time order.
_c1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._globalcodes._tsql.ExecQuery("SELECT Date, Time, Weight, Reps, Duration FROM Exersices ORDER BY Date DESC, Time DESC LIMIT 1")));
_data.Initialize();
// An empty table gives no row, and the legend then shows the not-found text.
if (_c1.getRowCount()>0) { 
_c1.setPosition((int) (0));
_datum = mostCurrent._globalcodes._sqldatetostring(mostCurrent.activityBA,_c1.GetString("Date"));
_time = mostCurrent._globalcodes._sqltimetostring(mostCurrent.activityBA,_c1.GetString("Time"));
try {
// Weight is shown with exactly one decimal, so 80 becomes 80.0. If reading it as a number fails,
// the raw stored text is shown instead.
_gewicht = anywheresoftware.b4a.keywords.Common.NumberFormat2(_c1.GetDouble("Weight"),(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_gewicht = _c1.GetString("Weight");
 };
_wh = _c1.GetString("Reps");
_dauer = _c1.GetString("Duration");
// The text has the date and time line between {R} markers, then the weight with its unit, the reps
// and the duration between {Color} markers.
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}"+_datum+"  "+_time+" Uhr{R}\n{Color}"+_gewicht+" "+mostCurrent._globalcodes._unitweight+"  "+_wh+" Whg  "+_dauer+"{Color}")));
 }else {
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}Kein Training gefunden{R}")));
 };
_c1.Close();
// Color2 and RelativeSize2 format the text between each pair of markers and remove the markers.
// The figures get the accent colour, and the date line is shrunk to 0.8 of the label size.
_info.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)),"{Color}");
_info.RelativeSize2((float) (0.8),"{R}");
_data.Append((CharSequence)(_info.getObject()));
mostCurrent._labelstatelegend[(int) (0)].setText(BA.ObjectToCharSequence(_data.getObject()));
// best training
_c2 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._globalcodes._tsql.ExecQuery("SELECT Date, Time, Weight, Reps, Duration FROM Exersices ORDER BY (weight * Reps) DESC LIMIT 1")));
_data.Initialize();
if (_c2.getRowCount()>0) { 
_c2.setPosition((int) (0));
_datum = mostCurrent._globalcodes._sqldatetostring(mostCurrent.activityBA,_c2.GetString("Date"));
_time = mostCurrent._globalcodes._sqltimetostring(mostCurrent.activityBA,_c2.GetString("Time"));
try {
_gewicht = anywheresoftware.b4a.keywords.Common.NumberFormat2(_c2.GetDouble("Weight"),(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_gewicht = _c2.GetString("Weight");
 };
_wh = _c2.GetString("Reps");
_dauer = _c2.GetString("Duration");
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}"+_datum+"  "+_time+" Uhr{R}\n{Color}"+_gewicht+" "+mostCurrent._globalcodes._unitweight+"  "+_wh+" Whg  "+_dauer+"{Color}")));
 }else {
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}Kein Training gefunden{R}")));
 };
_c2.Close();
_info.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)),"{Color}");
_info.RelativeSize2((float) (0.8),"{R}");
_data.Append((CharSequence)(_info.getObject()));
mostCurrent._labelstatelegend[(int) (1)].setText(BA.ObjectToCharSequence(_data.getObject()));
// totals
_c3 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._globalcodes._tsql.ExecQuery("SELECT COUNT(*) AS Anzahl, sum(Weight * Reps) AS GesGew, sum(Reps) AS GesReps, (sum(strftime('%H', Duration)) * 60) + sum(strftime('%M', Duration)) AS GesDur FROM Exersices")));
_data.Initialize();
if (_c3.getRowCount()>0) { 
_c3.setPosition((int) (0));
if (_c3.GetInt("Anzahl")==0) { 
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}Kein Training gefunden{R}")));
 }else {
_anzahl = _c3.GetString("Anzahl");
_gesgew = _c3.GetString("GesGew");
_wh = _c3.GetString("GesReps");
// GesDur is total minutes: the summed hour fields times 60 plus the summed minute fields. Example:
// GesDur 125 gives _n = 2 and the text 2 h 5 min, because the int cast truncates the division.
_n = _c3.GetInt("GesDur");
_n = (int) (_n/(double)60);
_dauer = BA.NumberToString(_n)+" h "+BA.NumberToString(_c3.GetInt("GesDur")-_n*60);
// The summed kilograms are passed to _convertkgtonne as text, and its result replaces _gesgew for
// display.
_gesgew = mostCurrent._globalcodes._convertkgtonne(mostCurrent.activityBA,_gesgew,anywheresoftware.b4a.keywords.Common.True);
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}"+_anzahl+" Übungen  "+_dauer+" min{R}\n{Color}"+_gesgew+"  "+_wh+" Whg{Color}")));
 };
 }else {
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}Kein Training gefunden{R}")));
 };
_c3.Close();
_info.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)),"{Color}");
_info.RelativeSize2((float) (0.8),"{R}");
_data.Append((CharSequence)(_info.getObject()));
mostCurrent._labelstatelegend[(int) (2)].setText(BA.ObjectToCharSequence(_data.getObject()));
// body weight
_c4 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._globalcodes._tsql.ExecQuery2("SELECT Date, Time, Weight,(SELECT Height FROM Body WHERE BodyID = ?1) AS Height FROM Weights WHERE BodyID = ?1 ORDER BY Date DESC, Time DESC LIMIT 1",new String[]{mostCurrent._globalcodes._activebodyid})));
_data.Initialize();
if (_c4.getRowCount()>0) { 
_c4.setPosition((int) (0));
_datum = mostCurrent._globalcodes._sqldatetostring(mostCurrent.activityBA,_c4.GetString("Date"));
_time = mostCurrent._globalcodes._sqltimetostring(mostCurrent.activityBA,_c4.GetString("Time"));
try {
_gewicht = anywheresoftware.b4a.keywords.Common.NumberFormat2(_c4.GetDouble("Weight"),(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_gewicht = _c4.GetString("Weight");
 };
// BMI needs the stored height and the formatted weight as numbers. If either fails to parse, for
// instance when no height is stored and the value is null, BMI is shown as -.
try {
_height = (int)(Double.parseDouble(_c4.GetString("Height")));
_kg = (double)(Double.parseDouble(_gewicht));
_bmi = mostCurrent._globalcodes._bmicalculate(mostCurrent.activityBA,_height,_kg);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_bmi = "-";
 };
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}"+_datum+"  "+_time+" Uhr{R}\n{Color}"+_gewicht+" "+mostCurrent._globalcodes._unitweight+"   BMI: "+_bmi+"{Color}")));
 }else {
_info.Initialize((CharSequence)(BA.ObjectToCharSequence("{R}Keine Daten gefunden{R}")));
 };
_c4.Close();
_info.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154)),"{Color}");
_info.RelativeSize2((float) (0.8),"{R}");
_data.Append((CharSequence)(_info.getObject()));
mostCurrent._labelstatelegend[(int) (3)].setText(BA.ObjectToCharSequence(_data.getObject()));
return "";
}
/**
 * Runs once per activity instance through the globals event. It replaces every view and module
 * field with a new, uninitialized object, so nothing from a previous instance is reused. The three
 * arrays are filled element by element so that none of their four slots stays null, and _posx is
 * reset as well.
 */
public static String  _globals() throws Exception{
mostCurrent._dlgfileexpl = new clsexplorer();
mostCurrent._dpanel = new dimpanel();
mostCurrent._smenu = new slidemenu();
mostCurrent._instructions = new de.selrelia.hanteltraining.instructionsmodul();
mostCurrent._training = new de.selrelia.hanteltraining.trainingmodul();
mostCurrent._verlauf = new de.selrelia.hanteltraining.verlaufmodul();
mostCurrent._statistik = new de.selrelia.hanteltraining.statistikmodul();
mostCurrent._kalender = new de.selrelia.hanteltraining.kalendermodul();
mostCurrent._body = new de.selrelia.hanteltraining.bodymodul();
mostCurrent._settings = new de.selrelia.hanteltraining.settingsmodul();
mostCurrent._browser = new de.selrelia.hanteltraining.browsermodul();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
mostCurrent._labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelhome = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelstate = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int length = mostCurrent._panelstate.length;
for (int index = 0;index < length;index++) {
mostCurrent._panelstate[index] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._labelstatetitle = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int length = mostCurrent._labelstatetitle.length;
for (int index = 0;index < length;index++) {
mostCurrent._labelstatetitle[index] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._labelstatelegend = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int length = mostCurrent._labelstatelegend.length;
for (int index = 0;index < length;index++) {
mostCurrent._labelstatelegend[index] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._buttonhome = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttontraining = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonverlauf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonstatistik = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonkalender = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonbody = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_posx = 0f;
return "";
}
/**
 * Opens the database file in internal storage, creating it if absent, and makes sure the tables
 * exist. It then runs globalcodes' workout and body ID checks, which come after table creation. It
 * is called at startup and again after every backup or restore, because both close the database.
 */
public static String  _initializedb() throws Exception{
mostCurrent._globalcodes._tsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._globalcodes._tdbfilename,anywheresoftware.b4a.keywords.Common.True);
_createtables();
mostCurrent._globalcodes._workoutidcheck(mostCurrent.activityBA);
mostCurrent._globalcodes._bodyidcheck(mostCurrent.activityBA);
return "";
}
/**
 * Clears the selection in the instructions module.
 */
public static String  _instructionsunselct() throws Exception{
mostCurrent._instructions._panelinstructunselect();
return "";
}
/**
 * Hides the menu before the dim panel. _menushow uses the reverse order and shows the dim panel
 * first.
 */
public static String  _menuhide() throws Exception{
mostCurrent._smenu._hide();
mostCurrent._dpanel._hide();
return "";
}
public static String  _menushow() throws Exception{
mostCurrent._dpanel._show();
mostCurrent._smenu._show();
return "";
}
/**
 * Detects a swipe on the home panel: touch-down records x, and touch-up compares against it. Only
 * a move of more than 20dip to the right opens the menu. For example, down at 100 and up at 160 on
 * a density-2 screen passes the 40 px threshold. Any action other than down or up falls to the
 * default case.
 */
public static String  _panelhome_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,(Object)(mostCurrent._panelhome.TOUCH_ACTION_DOWN),(Object)(mostCurrent._panelhome.TOUCH_ACTION_UP))) {
case 0: {
_posx = _x;
 break; }
case 1: {
// a swipe to the right opens the menu
if (_x>_posx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))) { 
_menushow();
 }else if(_x<_posx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))) { 
 };
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _paneltop_click() throws Exception{
return "";
}
/**
 * Sets up each listed module's process globals once per process. The flag is set before the calls,
 * so if one of them throws, the setup is not attempted again, and the checked exception is
 * rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
		main._process_globals();
		globalcodes._process_globals();
		instructionsdef._process_globals();
		charts._process_globals();
		starter._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the training module without changing the tool button states.
 */
public static String  _showtrainingedit() throws Exception{
mostCurrent._training._show();
return "";
}
/**
 * Handles a slide menu item by its tag, 1 to 8 as set in _activity_create: 1 exercises, 2
 * settings, 3 backup, 4 restore, 5 to 7 text pages in the browser module, and 8 exit. The menu is
 * hidden first in every case, so a tag outside 1 to 8 only hides it.
 */
public static String  _slidemenu_click(Object _tag) throws Exception{
int _tag1 = 0;
_tag1 = (int)(BA.ObjectToNumber(_tag));
_menuhide();
switch (_tag1) {
case 1:
mostCurrent._instructions._show();
 break;
case 2:
mostCurrent._settings._show();
 break;
case 3:
// back up the database into the chosen folder
mostCurrent._dlgfileexpl._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,"OK");
mostCurrent._dlgfileexpl._dialogrect.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._dlgfileexpl._dialogrect.setRight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA));
mostCurrent._dlgfileexpl._dialogrect.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._dlgfileexpl._dialogrect.setBottom(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA));
mostCurrent._dlgfileexpl._fastscrollenabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dlgfileexpl._bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (37),(int) (41));
mostCurrent._dlgfileexpl._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (37),(int) (41));
mostCurrent._dlgfileexpl._foldertextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189));
mostCurrent._dlgfileexpl._filetextcolor1 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189));
mostCurrent._dlgfileexpl._filetextcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154));
mostCurrent._dlgfileexpl._dividercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (82),(int) (90));
mostCurrent._dlgfileexpl._explorer2();
// Nothing is done if the dialog was cancelled or returned no folder.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dlgfileexpl._selection.Canceled || (mostCurrent._dlgfileexpl._selection.ChosenPath).equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._globalcodes._tdbfilename)) { 
try {
// The database is closed before the file is copied, so the copy is taken from a closed file.
// _initializedb reopens it afterwards, after a failed copy too.
if (mostCurrent._globalcodes._tsql.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._globalcodes._tsql.Close();
 };
// The backup is written into the chosen folder under the same file name as the internal database.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._globalcodes._tdbfilename,mostCurrent._dlgfileexpl._selection.ChosenPath,mostCurrent._globalcodes._tdbfilename);
_initializedb();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Datenbank wurde gesichert"),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_initializedb();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Datensicherung fehlgeschlagen!"),BA.ObjectToCharSequence("Fehler"),mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Datenbank wurde nicht gefunden."),BA.ObjectToCharSequence("Fehler"),mostCurrent.activityBA);
 };
 };
 break;
case 4:
// restore the database from a chosen .db file
mostCurrent._dlgfileexpl._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),".db",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,"OK");
mostCurrent._dlgfileexpl._dialogrect.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._dlgfileexpl._dialogrect.setRight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA));
mostCurrent._dlgfileexpl._dialogrect.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._dlgfileexpl._dialogrect.setBottom(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA));
mostCurrent._dlgfileexpl._fastscrollenabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dlgfileexpl._bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (37),(int) (41));
mostCurrent._dlgfileexpl._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (37),(int) (41));
mostCurrent._dlgfileexpl._foldertextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189));
mostCurrent._dlgfileexpl._filetextcolor1 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (189),(int) (189));
mostCurrent._dlgfileexpl._filetextcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (166),(int) (154));
mostCurrent._dlgfileexpl._dividercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (82),(int) (90));
mostCurrent._dlgfileexpl._explorer2();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dlgfileexpl._selection.Canceled || (mostCurrent._dlgfileexpl._selection.ChosenFile).equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._dlgfileexpl._selection.ChosenPath,mostCurrent._dlgfileexpl._selection.ChosenFile)) { 
// The open database is closed before its file is overwritten and reopened by _initializedb
// afterwards. The chosen file always lands under the internal database name, whatever it was
// called. _gethomestatedata then refreshes the home figures from the restored data.
if (mostCurrent._globalcodes._tsql.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._globalcodes._tsql.Close();
 };
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._dlgfileexpl._selection.ChosenPath,mostCurrent._dlgfileexpl._selection.ChosenFile,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._globalcodes._tdbfilename);
_initializedb();
_gethomestatedata();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Datenbank wurde übernommen"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Datenbank wurde nicht gefunden."),BA.ObjectToCharSequence("Fehler"),mostCurrent.activityBA);
 };
 };
 break;
case 5:
// Items 5 to 7 open the browser module with a title and a text built by globalcodes.
mostCurrent._browser._show("Information","",mostCurrent._globalcodes._generateinfotext(mostCurrent.activityBA));
 break;
case 6:
mostCurrent._browser._show("Anleitung","",mostCurrent._globalcodes._generatehelptext(mostCurrent.activityBA));
 break;
case 7:
mostCurrent._browser._show("Unterstützen","",mostCurrent._globalcodes._generatesupporttext(mostCurrent.activityBA));
 break;
case 8:
// Ends the activity, so the following onPause reports it as finishing.
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Reloads the statistics and then updates their legend, in that order.
 */
public static String  _statistikupdate() throws Exception{
mostCurrent._statistik._ladestatistik();
mostCurrent._statistik._updatelegende();
return "";
}
/**
 * Switches the main area to home or one of five views. The matching button is disabled and all
 * others enabled. Each case then hides the other views if they are shown and shows its own, while
 * case 1 only hides, leaving the home panel visible. Example: 4 disables Statistik, hides
 * training, verlauf, kalender and body, and shows statistik. A value outside 1 to 6 enables every
 * button and changes no view.
 */
public static String  _toolbuttonclick(int _button) throws Exception{
// the button of the shown view is disabled, all others enabled
mostCurrent._buttonhome.setEnabled(_button!=1);
mostCurrent._buttontraining.setEnabled(_button!=2);
mostCurrent._buttonverlauf.setEnabled(_button!=3);
mostCurrent._buttonstatistik.setEnabled(_button!=4);
mostCurrent._buttonkalender.setEnabled(_button!=5);
mostCurrent._buttonbody.setEnabled(_button!=6);
switch (_button) {
case 1:
if (mostCurrent._training._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._training._hide();};
if (mostCurrent._verlauf._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._hide();};
if (mostCurrent._statistik._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statistik._hide();};
if (mostCurrent._kalender._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._kalender._hide();};
if (mostCurrent._body._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._hide();};
 break;
case 2:
if (mostCurrent._verlauf._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._hide();};
if (mostCurrent._statistik._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statistik._hide();};
if (mostCurrent._kalender._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._kalender._hide();};
if (mostCurrent._body._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._hide();};
mostCurrent._training._show();
 break;
case 3:
if (mostCurrent._training._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._training._hide();};
if (mostCurrent._statistik._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statistik._hide();};
if (mostCurrent._kalender._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._kalender._hide();};
if (mostCurrent._body._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._hide();};
mostCurrent._verlauf._show();
 break;
case 4:
if (mostCurrent._training._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._training._hide();};
if (mostCurrent._verlauf._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._hide();};
if (mostCurrent._kalender._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._kalender._hide();};
if (mostCurrent._body._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._hide();};
mostCurrent._statistik._show();
 break;
case 5:
if (mostCurrent._training._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._training._hide();};
if (mostCurrent._verlauf._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._hide();};
if (mostCurrent._statistik._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statistik._hide();};
if (mostCurrent._body._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._body._hide();};
mostCurrent._kalender._show();
 break;
case 6:
if (mostCurrent._training._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._training._hide();};
if (mostCurrent._verlauf._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._verlauf._hide();};
if (mostCurrent._statistik._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statistik._hide();};
if (mostCurrent._kalender._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._kalender._hide();};
mostCurrent._body._show();
 break;
}
;
return "";
}
/**
 * Asks the body module to reload its latest muscle data.
 */
public static String  _updatelastmusclesdata() throws Exception{
mostCurrent._body._loadlastmusclesdata();
return "";
}
/**
 * Asks the body module to reload its latest weight data.
 */
public static String  _updatelastweightdata() throws Exception{
mostCurrent._body._loadlastweightdata();
return "";
}
/**
 * Asks the verlauf module to reload its list.
 */
public static String  _verlaufupdate() throws Exception{
mostCurrent._verlauf._ladeverlauf();
return "";
}
/**
 * Works on the training module's workout panel, which at once replaces the newly created workout
 * object. The panel's name list is hidden only if it is visible.
 */
public static String  _workoutnamehide() throws Exception{
de.selrelia.hanteltraining.workout _wo1 = null;
_wo1 = new de.selrelia.hanteltraining.workout();
_wo1 = mostCurrent._training._workoutpanel;
if (_wo1._workoutname._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_wo1._workoutnamehide();};
return "";
}
/**
 * Reloads the workout names on the training module's workout panel, then hides that panel's own
 * dim panel if it is shown.
 */
public static String  _workoutnameupdate() throws Exception{
de.selrelia.hanteltraining.workout _wo1 = null;
_wo1 = new de.selrelia.hanteltraining.workout();
_wo1 = mostCurrent._training._workoutpanel;
_wo1._loadworkoutname();
if (_wo1._dpanel._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
_wo1._dpanel._hide();};
return "";
}
}
