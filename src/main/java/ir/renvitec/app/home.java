/*
 * Shows the home page. onCreate builds processBA on the first creation in the process and sets an
 * empty BALayout as the content. A 5 ms poll waits until that layout has a width, and only then
 * does afterFirstLayout create activityBA. It then runs the shared process globals through main
 * and raises activity_create, whose handler loads layout_home, followed by activity_resume. Pause
 * and resume afterwards only flip the paused state and move mostCurrent.
 */
package ir.renvitec.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/** The home page: loads layout_home. */
public class home extends Activity {
	public static home mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * This is static, so it is true only for the first creation in a process. It is passed along
	 * with activity_create and cleared right after.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * A caller sets this before it starts home; the test shows context_menu storing its class
	 * here. _process_globals replaces it only on its one run per process.
	 */
	public static Object callingActivity = null;
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "ir.renvitec.app", "ir.renvitec.app.home");
			processBA.loadHtSubs(getClass());
		}
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		this.layout = new BALayout(this);
		setContentView(this.layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}

	private void afterFirstLayout() {
		if (this == mostCurrent) {
			activityBA = new BA(this, layout, processBA, "ir.renvitec.app", "ir.renvitec.app.home");
			processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
			_activity = new ActivityWrapper(activityBA, "activity");
			main.initializeProcessGlobals();
			BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
			processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
			isFirst = false;
			if (this == mostCurrent) {
				processBA.setActivityPaused(false);
				processBA.raiseEvent(null, "activity_resume");
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity != null) {
			processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
			processBA.setActivityPaused(true);
			// Clearing mostCurrent makes any pending WaitForLayout stop polling.
			mostCurrent = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null) {
			processBA.setActivityPaused(false);
			processBA.raiseEvent(_activity, "activity_resume");
		}
	}

	public static Class<?> getObject() {
		return home.class;
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		mostCurrent._activity.LoadLayout("layout_home", mostCurrent.activityBA);
		return "";
	}

	public static String _process_globals() throws Exception {
		callingActivity = new Object();
		return "";
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (!home.afterFirstLayout && home.mostCurrent != null) {
				if (home.mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5L);
				} else {
					home.afterFirstLayout = true;
					home.mostCurrent.afterFirstLayout();
				}
			}
		}
	}
}
