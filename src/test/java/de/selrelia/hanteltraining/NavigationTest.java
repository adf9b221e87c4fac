/*
 * UI tests that drive the main activity through AppTest's helpers (start, click, swipe, back,
 * idle). They check which module panel is visible, which bottom-bar button is enabled and when the
 * activity finishes.
 */
package de.selrelia.hanteltraining;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;

public class NavigationTest extends AppTest {
	@Test
	public void bottomBarSwitchesScreensAndBackReturnsHome() throws Exception {
		main m = start();
		click(m._buttontraining.getObject());
		assertTrue(m._training._isvisible());
		// The button of the screen being shown is disabled, while home stays enabled.
		assertFalse(m._buttontraining.getObject().isEnabled());
		assertTrue(m._buttonhome.getObject().isEnabled());
		click(m._buttonverlauf.getObject());
		assertTrue(m._verlauf._isvisible());
		assertFalse(m._training._isvisible());
		click(m._buttonstatistik.getObject());
		assertTrue(m._statistik._isvisible());
		click(m._buttonkalender.getObject());
		assertTrue(m._kalender._isvisible());
		click(m._buttonbody.getObject());
		assertTrue(m._body._isvisible());
		assertFalse(m._kalender._isvisible());
		back();
		assertFalse(m._body._isvisible());
		assertFalse(m._buttonhome.getObject().isEnabled());
		assertFalse(m.isFinishing());
		// The first back only returned to home; back pressed on the home screen finishes the
		// activity.
		back();
		assertTrue(m.isFinishing());
	}

	@Test
	public void slideMenuOpensByButtonOrSwipeAndCloses() throws Exception {
		main m = start();
		click(m._buttonmenu.getObject());
		assertTrue(m._smenu._isvisible());
		swipe(m._dpanel._adimpanel.getObject(), 10, 10);
		assertFalse(m._smenu._isvisible());
		// Passing 10, 200 on the home panel opens the menu, while 200, 10 leaves it closed.
		swipe(m._panelhome.getObject(), 10, 200);
		assertTrue(m._smenu._isvisible());
		back();
		assertFalse(m._smenu._isvisible());
		assertFalse(m.isFinishing());
		swipe(m._panelhome.getObject(), 200, 10);
		assertFalse(m._smenu._isvisible());
	}

	@Test
	public void menuItemBeendenEndsTheApp() {
		main m = start();
		click(m._buttonmenu.getObject());
		ListView list = (ListView) m._smenu._mlistview.getObject();
		// Position 7 of the slide menu list is the entry that ends the app; idle lets its handling
		// run.
		list.performItemClick(null, 7, 7);
		idle();
		assertTrue(m.isFinishing());
	}
}
