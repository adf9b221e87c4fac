// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): starts the Starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * The project's starter has no service subs, so there is nothing to wait for: the activity
		 * goes on with its own layout wait (true).
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			return true;
		}
	}
}
