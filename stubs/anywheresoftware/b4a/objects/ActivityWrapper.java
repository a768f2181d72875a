// Stand-in for the toolkit's runtime: an activity's root panel and its layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    /**
     * Inflates res/layout/name.xml into this panel, binds each view with an id to the module's field
     * "_" + id (a wrapper gets the view; a project class is initialized and handed it as its base),
     * then runs the layout's designer script.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        ViewGroup vg = getObject();
        Context c = ba.context;
        int first = vg.getChildCount();
        // Views come from Android's XML layout resources here, whereas B4A reads its designer
        // layouts from .bal files in the assets.
        LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), vg, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        Class<?> module = Class.forName(ba.className);
        for (int i = first; i < vg.getChildCount(); i++) {
            View v = vg.getChildAt(i);
            if (v.getId() == View.NO_ID) {
                continue;
            }
            String viewName = c.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            // A view whose id matches no public field makes getField throw NoSuchFieldException,
            // while B4A leaves views that Globals doesn't declare unbound.
            Field f = module.getField("_" + viewName);
            ViewWrapper<View> w;
            if (ViewWrapper.class.isAssignableFrom(f.getType())) {
                w = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(v);
                w.innerInitialize(ba, viewName);
                f.set(ba.activity, w);
            } else {
                Object o = f.get(ba.activity);
                if (o == null) {
                    o = f.getType().getDeclaredConstructor().newInstance();
                    f.set(ba.activity, o);
                }
                f.getType().getMethod("_initialize", BA.class, String.class).invoke(o, ba, viewName);
                f.getType().getMethod("_designercreateview", Object.class).invoke(o, v);
                w = (ViewWrapper) new ConcreteViewWrapper();
                w.setObject(v);
            }
            views.put(viewName, new ViewWrapperAndAnchor(w));
        }
        Class.forName(ba.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, vg.getWidth(), vg.getHeight(), Common.Density);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
