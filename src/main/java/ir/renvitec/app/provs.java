/*
 * Lets the user choose a province, using the same start-up sequence as the other screens. onCreate
 * creates processBA once per process and sets an empty BALayout. WaitForLayout polls every 5 ms
 * until that layout has a width. afterFirstLayout then makes activityBA, runs main's shared
 * process globals and raises activity_create and activity_resume. onPause and onResume keep
 * mostCurrent and the paused state current.
 */
package ir.renvitec.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/** The province choice. */
public class provs extends Activity {
	public static provs mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "ir.renvitec.app", "ir.renvitec.app.provs");
			processBA.loadHtSubs(getClass());
		}
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		this.layout = new BALayout(this);
		setContentView(this.layout);
		afterFirstLayout = false;
		// The call is posted instead of made now because the layout has no size until Android has
		// measured it.
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}

	private void afterFirstLayout() {
		if (this == mostCurrent) {
			activityBA = new BA(this, layout, processBA, "ir.renvitec.app", "ir.renvitec.app.provs");
			processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
			_activity = new ActivityWrapper(activityBA, "activity");
			main.initializeProcessGlobals();
			BA.LogInfo("** Activity (provs) Create, isFirst = " + isFirst + " **");
			processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
			isFirst = false;
			// Checked again after activity_create, so activity_resume goes out only while this
			// instance is still current.
			if (this == mostCurrent) {
				processBA.setActivityPaused(false);
				processBA.raiseEvent(null, "activity_resume");
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// _activity is only set in afterFirstLayout, so a pause before the first layout raises no
		// activity_pause. isFinishing tells the handler whether the activity is closing.
		if (_activity != null) {
			processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
			processBA.setActivityPaused(true);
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
		return provs.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (!provs.afterFirstLayout && provs.mostCurrent != null) {
				if (provs.mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5L);
				} else {
					provs.afterFirstLayout = true;
					provs.mostCurrent.afterFirstLayout();
				}
			}
		}
	}
}
