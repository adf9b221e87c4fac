// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): the activity (or any BALayout wrapped
// as one), with LoadLayout for Android layout resources.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;

	public ActivityWrapper() {
	}

	/** Wraps the activity's root layout; its events use the prefix name. */
	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
		innerInitialize(ba, name.toLowerCase(BA.cul), true);
	}

	public void reinitializeForShell(BA ba, String name) {
		innerInitialize(ba, name.toLowerCase(BA.cul), true);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		Activity activity = ba != null && ba.activity != null ? ba.activity : (Activity) getObject().getContext();
		activity.finish();
	}

	/**
	 * Inflates res/layout/<name>.xml into this layout. Each view whose android:tag is a name is
	 * bound to the module's field _<name> (a wrapper of the field's type) and raises its events under
	 * that name. Then the layout's designer script LS_<name>.LS_general runs.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		String lower = name.toLowerCase(BA.cul);
		// In this stub the layout is an Android layout resource found by its lowercased name, and
		// a missing one throws; B4A's LoadLayout instead reads a .bal designer file from the app's
		// assets.
		int id = ba.context.getResources().getIdentifier(lower, "layout", ba.context.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		BALayout parent = getObject();
		View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
		int first = parent.getChildCount();
		if (root instanceof BALayout && root.getTag() == null && root.getBackground() == null) {
			ViewGroup g = (ViewGroup) root;
			while (g.getChildCount() > 0) {
				View child = g.getChildAt(0);
				g.removeViewAt(0);
				parent.addView(child);
			}
		} else
			parent.addView(root, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, module, views);
		String cls = ba.className.substring(0, ba.className.lastIndexOf('.') + 1) + "designerscripts.LS_" + lower;
		Class<?> script;
		try {
			script = Class.forName(cls);
		} catch (ClassNotFoundException e) {
			return;
		}
		try {
			script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views,
					parent.getWidth(), parent.getHeight(), Common.Density);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(View view, BA ba, Object module, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views)
			throws Exception {
		if (view.getTag() instanceof String) {
			String name = ((String) view.getTag()).toLowerCase(BA.cul);
			Field field = null;
			try {
				field = module.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				// no field: the view still raises its events
			}
			if (field != null && !ViewWrapper.class.isAssignableFrom(field.getType()))
				field = null;
			ViewWrapper w = field != null ? (ViewWrapper) field.getType().getDeclaredConstructor().newInstance()
					: new ConcreteViewWrapper();
			AbsObjectWrapper.ConvertToWrapper(w, view);
			w.innerInitialize(ba, name, true);
			if (field != null)
				field.set(Modifier.isStatic(field.getModifiers()) ? null : module, w);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(w));
		}
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++)
				bind(g.getChildAt(i), ba, module, views);
		}
	}
}
