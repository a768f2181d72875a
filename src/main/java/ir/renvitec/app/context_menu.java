/*
 * Runs a menu screen on the B4A runtime. Android lifecycle callbacks are forwarded to a
 * process-wide BA, which raises named events such as "activity_create", "activity_keypress" and
 * "btn_item_click"; these match the static methods named with a leading underscore. onCreate sets
 * the content view and posts WaitForLayout, which waits until the layout has a width and then
 * calls afterFirstLayout. afterFirstLayout builds the per-activity BA, runs the globals and raises
 * create and resume. _activity_create fills the list with one tagged row per menu entry, and
 * _btn_item_click reads that tag to decide which screen to open next. Static fields such as
 * mostCurrent, processBA, isFirst and callingActivity are shared by every instance of this class.
 */
package ir.renvitec.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class context_menu extends android.app.Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event methods reach the
	 * views only through it, so they need a resumed instance.
	 */
	public static context_menu mostCurrent;
	/**
	 * Reset by each onCreate and set by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * it as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null, so every later instance reuses the same BA and its loaded subs.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false unless a
     * hook handles the menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing and cleared in onDestroy. The next
     * onCreate uses it to finish the older instance.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * _process_globals sets this to a plain Object. _activity_create compares it with main's
         * class.
         */
        public static Object callingActivity = null;
    /**
     * Cached results of subExists. Null means the lookup has not run yet, so each lookup runs at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public customlistview _clv_menus = null;
    public httputils2service _httputils2service = null;
    public main _main = null;
    public app_upgrade _app_upgrade = null;
    public browserx _browserx = null;
    public home _home = null;
    public settings _settings = null;
    public provs _provs = null;
    public starter _starter = null;
    public functions _functions = null;
    public user _user = null;
    public rb _rb = null;
    public js_interface _js_interface = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the first creation in the process, so the BA is built here and the device scale
        // is recorded once.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.renvitec.app", "ir.renvitec.app.context_menu");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (context_menu).");
                activity.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // Must come before setContentView, because window features can't be requested after
        // content is set; no title, matching includeTitle = false.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Cleared until afterFirstLayout stores a weak reference to the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // WaitForLayout is posted here, with a 5 ms delay, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // If another instance became current while the layout was pending, this older one builds
        // nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "ir.renvitec.app", "ir.renvitec.app.context_menu");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "ir.renvitec.app.context_menu", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals run before activity globals, and both run before activity_create.
            // _globals creates _clv_menus, which _activity_create then positions and fills.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (context_menu) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // From now on, later creations in this process pass firstTime = false.
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (context_menu) Resume **");
                // Resume is raised here because on the first start activityBA was still null when
                // onResume ran, so no ResumeMessage was posted.
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        // Invoked by reflection so the options menu is rebuilt from the items
                        // added during create.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when a handler for home
            // clicks exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over building the menu, and menuItems are then skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem,
                                    MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased, and a click raises "<name>_click" with the item
                // title as sender.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is routed to activity_actionbarhomeclick and counts as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Always returns true, so the menu is shown whatever the hook did.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return context_menu.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook that returns true consumes the key, and nothing else runs.
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On API 18 or later, the back key is reported as handled at once, and
                // activity_keypress runs on a later handler pass.
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return true;
                }
                // For other keys, or older API levels, the event runs at once. Its result decides
                // whether the key is consumed.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return true;
                }
            }
            return super.onKeyDown(kc, event);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result or true means handled. Only an explicit false passes the key on to
            // super.
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (result == null || result) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so a later getIntent returns it and not the original one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null until the first layout, so a pause before that raises no events.
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (context_menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Cleared so that pending ResumeMessage or WaitForLayout runnables skip this paused
            // instance.
            mostCurrent = null;
            // Only an instance that is not finishing is kept, so the next onCreate can finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Posted only after the first layout. On the first start, afterFirstLayout raises resume
        // itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BA gets the result first. The hook then receives only the request and result codes,
        // not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The names and grant codes are read pairwise, so both arrays need the same length. One
        // event is raised per permission.
        for (int i = 0; i < permissions.length; i++) {
            // The permission name goes with a boolean that is true only for PERMISSION_GRANTED.
            Object[] params = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection, using the package name. Any
            // failure there is rethrown unchecked and aborts the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        mostCurrent._activity.LoadLayout("layout_context_menu", mostCurrent.activityBA);
        // The background bitmap is resized to the full screen, 100%x by 100%y.
        mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(), "back.jpg",
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA), false).getObject());
        // The list spans x from 2% to 98% and y from 10% to 99%. The top 10% is left for the
        // header added at the end.
        mostCurrent._clv_menus._asview().setLeft(Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        mostCurrent._clv_menus._asview().setWidth(Common.PerXToCurrent(96.0F, mostCurrent.activityBA));
        mostCurrent._clv_menus._asview().setTop(Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._clv_menus._asview().setHeight(Common.PerYToCurrent(89.0F, mostCurrent.activityBA));
        mostCurrent._clv_menus._asview().setColor(Colors.White);
        List list = settings._menu_list(mostCurrent.activityBA);
        // Each element of the menu list is a map with at least "img", "caption", "type" and
        // "target"; "remove" is also read when the menu was opened from main.
        for (int i = 0; i < list.getSize(); i++) {
            Map map = new Map();
            map.setObject((Map.MyMap) list.Get(i));
            // callingActivity is a plain Object until a caller stores its class, so by default no
            // entry is hidden.
            // entries flagged "remove" are hidden when the menu was opened from main
            if (!callingActivity.equals(main.getObject()) || !map.Get("remove").equals(true)) {
                PanelWrapper row = new PanelWrapper();
                row.Initialize(mostCurrent.activityBA, "pnl_item");
                row.setWidth(Common.PerXToCurrent(92.0F, mostCurrent.activityBA));
                row.setHeight(Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
                row.setLeft(Common.DipToCurrent(0));
                row.setColor(Colors.White);
                ImageViewWrapper icon = new ImageViewWrapper();
                icon.Initialize(mostCurrent.activityBA, "img_item");
                // The icon is a square with sides of 10%y. On a 1080x1920 screen that is about 192
                // px.
                icon.setWidth(Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
                icon.setHeight(Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
                icon.setLeft(Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        - Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
                // The final true keeps the aspect ratio when the asset bitmap is fitted into the
                // icon square.
                icon.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),
                        BA.ObjectToString(map.Get("img")), icon.getWidth(), icon.getHeight(), true).getObject());
                ButtonWrapper button = new ButtonWrapper();
                button.Initialize(mostCurrent.activityBA, "btn_item");
                // The whole entry map rides on the button, so _btn_item_click can read type and
                // target from the tag.
                button.setTag(map.getObject());
                button.setText(BA.ObjectToCharSequence(map.Get("caption")));
                button.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                button.setTextColor(Colors.Black);
                button.setColor(Colors.Transparent);
                button.setHeight(Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
                // The width is 100%x minus 15%y. On a 1080x1920 screen that is about 1080 - 288 =
                // 792 px, which ends before the icon.
                button.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        - Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
                button.setLeft(Common.DipToCurrent(0));
                row.AddView(button.getObject(), 0, 0, button.getWidth(), button.getHeight());
                // AddView places the icon at 100%x minus 14%y, about 1080 - 268 = 812 px on a
                // 1080x1920 screen. That leaves a gap of about 20 px after the button.
                row.AddView(icon.getObject(),
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        - Common.PerYToCurrent(14.0F, mostCurrent.activityBA), 0, icon.getWidth(),
                        icon.getHeight());
                // Each row is 10%y high, and the entry map is stored as the row's value in the
                // list.
                mostCurrent._clv_menus._add(row, Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                        map.getObject());
            }
        }
        Map map = new Map();
        map.Initialize();
        map.Put("caption", settings._menu_title);
        // The action bar panel carries the menu title as its caption. It is added at 0,0, over the
        // top strip the list leaves free.
        PanelWrapper header = functions._createactionbar(mostCurrent.activityBA, map);
        mostCurrent._activity.AddView(header.getObject(), 0, 0, header.getWidth(), header.getHeight());
        return "";
    }

    public static boolean _activity_keypress(int keyCode) throws Exception {
        // Back closes this screen and opens provs. Returning true stops HandleKeyDelayed from
        // finishing the activity a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, provs.getObject());
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _btn_item_click() throws Exception {
        ButtonWrapper button = new ButtonWrapper();
        // Sender is the button that was clicked. Its tag is the entry map stored in
        // _activity_create.
        button.setObject((Button) Common.Sender(mostCurrent.activityBA));
        Map map = new Map();
        map.setObject((Map.MyMap) button.getTag());
        // A "url" entry opens browserx at the target address and records this class as its caller.
        if (map.Get("type").equals("url")) {
            browserx.callingActivity = getObject();
            browserx._page_url = BA.ObjectToString(map.Get("target"));
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, browserx.getObject());
        }
        // An "activity" entry opens home, provs or app_upgrade. Any other target, or any other
        // type, leaves this screen open with no change. Both "type" and "target" must be non-null,
        // since equals is called on them.
        if (map.Get("type").equals("activity")) {
            if (map.Get("target").equals("home")) {
                mostCurrent._activity.Finish();
                home.callingActivity = getObject();
                Common.StartActivity(processBA, home.getObject());
            }
            if (map.Get("target").equals("provs")) {
                mostCurrent._activity.Finish();
                Common.StartActivity(processBA, provs.getObject());
            }
            if (map.Get("target").equals("app_upgrade")) {
                mostCurrent._activity.Finish();
                app_upgrade.callingActivity = getObject();
                Common.StartActivity(processBA, app_upgrade.getObject());
            }
        }
        return "";
    }

    public static String _globals() throws Exception {
        // A fresh list wrapper is made for each creation. It is then positioned and filled in
        // _activity_create.
        mostCurrent._clv_menus = new customlistview();
        return "";
    }

    public static String _process_globals() throws Exception {
        // A new plain Object here means no caller has been recorded yet.
        callingActivity = new Object();
        return "";
    }

    /**
     * Raises resume later on the handler, but only if the instance it was made for is still the
     * current one. The weak reference keeps a destroyed activity from being held.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (context_menu.mostCurrent != null && context_menu.mostCurrent == activity.get()) {
                context_menu.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (context_menu) Resume **");
                context_menu.processBA.raiseEvent(context_menu.mostCurrent._activity, "activity_resume",
                        (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress and maps its result to whether the key was consumed. It is posted for
     * back on newer API levels and called directly for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean result = (Boolean) context_menu.processBA.raiseEvent2(context_menu.this._activity, false,
                    "activity_keypress", false, keyCode);
            // An explicit false on back finishes the activity. False on any other key is not
            // consumed. Null or true counts as consumed.
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    context_menu.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            context_menu.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops once the layout is done or when no instance is current. Otherwise it polls
            // every 5 ms until the layout has a width.
            if (!context_menu.afterFirstLayout && context_menu.mostCurrent != null) {
                if (context_menu.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured size is fixed into the layout params before the views are built
                    // against it.
                    context_menu.mostCurrent.layout.getLayoutParams().height = context_menu.mostCurrent.layout.getHeight();
                    context_menu.mostCurrent.layout.getLayoutParams().width = context_menu.mostCurrent.layout.getWidth();
                    context_menu.afterFirstLayout = true;
                    context_menu.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
