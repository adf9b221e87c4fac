// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private BALayout panel;

	/** Creates the ScrollView and its inner panel of the given height (px). No events. */
	public void Initialize(BA ba, int innerHeight) {
		ScrollView sv = new ScrollView(ba.context);
		panel = new BALayout(ba.context);
		sv.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
		setObject(sv);
		innerInitialize(ba, "", false);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(panel);
		return p;
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
