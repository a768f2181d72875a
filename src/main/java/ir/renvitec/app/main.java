/*
 * Launcher activity. onCreate creates the process-wide processBA once and sets the device scale.
 * It installs an empty BALayout and polls every 5 ms until that layout has a width.
 * afterFirstLayout then makes activityBA and runs initializeProcessGlobals, which every screen
 * shares and which also opens the app database. It raises activity_create and then
 * activity_resume. _activity_create loads layout_main and adds an action bar, built by functions
 * from a caption map, as the last child. _btnmenu_click records main as the menu's caller before
 * starting context_menu.
 */
package ir.renvitec.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

/** The launcher activity: its layout with the action bar on top; its menu button opens context_menu. */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	/**
	 * initializeProcessGlobals sets this to true before it runs the modules; the test base clears
	 * it to mimic a new process.
	 */
	static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "ir.renvitec.app", "ir.renvitec.app.main");
			processBA.loadHtSubs(getClass());
			// The screen density is set only in this once-per-process branch, before any layout is
			// built.
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		// No title: the app draws its own action bar.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		this.layout = new BALayout(this);
		setContentView(this.layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}

	private void afterFirstLayout() {
		if (this == mostCurrent) {
			activityBA = new BA(this, layout, processBA, "ir.renvitec.app", "ir.renvitec.app.main");
			processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
			_activity = new ActivityWrapper(activityBA, "activity");
			initializeProcessGlobals();
			BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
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
		return main.class;
	}

	/** Runs every module's process globals once per process; the other activities call it too. */
	public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
			// The flag is set before the calls, so if a module throws it stays set and the globals
			// are not tried again. The exception leaves wrapped in a RuntimeException.
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				settings._process_globals();
				// starter's process globals create the SQL object that _service_create opens
				// below, so that call must stay after this one.
				starter._process_globals();
				functions._process_globals();
				user._process_globals();
				rb._process_globals();
				context_menu._process_globals();
				home._process_globals();
				provs._process_globals();
				browserx._process_globals();
				app_upgrade._process_globals();
				// No starter service runs here, so its database is created with the process globals.
				starter._service_create();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		Map _params = null;
		PanelWrapper _bar = null;
		mostCurrent._activity.LoadLayout("layout_main", mostCurrent.activityBA);
		_params = new Map();
		_params.Initialize();
		_params.Put((Object)("caption"),(Object)("صفحه اصلی"));
		_bar = functions._createactionbar(mostCurrent.activityBA, _params);
		// The bar is added after LoadLayout, so it is the layout's last child and sits above the
		// loaded views; the tests look for it there.
		mostCurrent._activity.AddView(_bar.getObject(), 0, 0, _bar.getWidth(), _bar.getHeight());
		return "";
	}

	public static String _btnmenu_click() throws Exception {
		// The caller is recorded before the start. The test shows that when the menu is opened
		// from main it leaves out the entries flagged remove.
		context_menu.callingActivity = main.getObject();
		Common.StartActivity(processBA, context_menu.getObject());
		return "";
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (!main.afterFirstLayout && main.mostCurrent != null) {
				if (main.mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5L);
				} else {
					main.afterFirstLayout = true;
					main.mostCurrent.afterFirstLayout();
				}
			}
		}
	}
}
