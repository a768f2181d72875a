/*
 * Drives context_menu as a user would, either opened from main's action-bar button or started
 * directly. Rows are read from the list's inner panel. Clicking a row is checked to close the menu
 * and start the target with the right static fields set. Row tags are the entries of
 * settings._menu_list, so the tests compare tags with that list instead of fixed captions. Every
 * test begins from a new process state, so the process globals and the database are set up again.
 */
package ir.renvitec.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ContextMenuTest extends AppTestBase {
    /** Clicks main's menu button (btnMenu of its action bar) and starts the menu it asks for. */
    static context_menu openMenu(main a) throws Exception {
        // main's _activity_create adds the action bar last, so it is the layout's last child, and
        // its first child is the menu button.
        ViewGroup bar = (ViewGroup) a.layout.getChildAt(a.layout.getChildCount() - 1);
        bar.getChildAt(0).performClick();
        assertEquals(main.getObject(), context_menu.callingActivity);
        return (context_menu) followStart();
    }

    static List<Button> buttons(context_menu m) {
        ViewGroup rows = m._clv_menus._panel.getObject();
        List<Button> l = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row is a panel whose first child is the caption button; the button's tag holds
            // the menu entry map.
            l.add((Button) ((ViewGroup) rows.getChildAt(i)).getChildAt(0));
        }
        return l;
    }

    static List<Object> tags(context_menu m) {
        List<Object> l = new ArrayList<>();
        buttons(m).forEach(b -> l.add(b.getTag()));
        return l;
    }

    static Button button(context_menu m, String key, Object value) {
        for (Button b : buttons(m)) {
            // The first matching row wins, so when several entries share a value the earliest one
            // is chosen.
            if (((Map<?, ?>) b.getTag()).get(key).equals(value)) return b;
        }
        throw new AssertionError("no row with " + key + " " + value);
    }

    /** Clicks the row's button; the menu closes and the activity it asked for starts. */
    static Activity choose(context_menu m, Button b) throws Exception {
        b.performClick();
        assertTrue(m.isFinishing());
        return followStart();
    }

    @Test
    public void menuFromMainShowsBackgroundHeaderAndRows() throws Exception {
        context_menu m = openMenu(start(main.class));
        BitmapDrawable back = (BitmapDrawable) m.layout.getBackground();
        // The background is a bitmap of exactly the layout's size.
        assertEquals(m.layout.getWidth(), back.getBitmap().getWidth());
        assertEquals(m.layout.getHeight(), back.getBitmap().getHeight());
        ViewGroup bar = (ViewGroup) m.layout.getChildAt(m.layout.getChildCount() - 1);
        assertEquals("actionbar", bar.getTag());
        assertEquals(settings._menu_title, ((TextView) bar.getChildAt(1)).getText().toString());
        // a row per entry not flagged remove, in order, each with its caption and its icon
        List<Object> shown = new ArrayList<>(settings._menu_list(null).getObject());
        shown.removeIf(e -> ((Map<?, ?>) e).get("remove").equals(true));
        assertEquals(shown, tags(m));
        List<Button> bs = buttons(m);
        for (int i = 0; i < bs.size(); i++) {
            ViewGroup row = (ViewGroup) bs.get(i).getParent();
            // Rows stack with no gap. With equal heights h, row i starts at i times h, because
            // customlistview._add places each row at the sum of the heights above it.
            assertEquals(i * row.getHeight(), row.getTop());
            assertEquals(((Map<?, ?>) shown.get(i)).get("caption"), bs.get(i).getText().toString());
            Bitmap icon = ((BitmapDrawable) row.getChildAt(1).getBackground()).getBitmap();
            Bitmap asset = BitmapFactory.decodeStream(m.getAssets().open((String) ((Map<?, ?>) shown.get(i)).get("img")));
            // The icon is compared with the asset scaled to the icon's size, so the menu may scale
            // the image as long as the pixels match.
            assertTrue(Bitmap.createScaledBitmap(asset, icon.getWidth(), icon.getHeight(), true).sameAs(icon));
            assertTrue(row.getChildAt(1).getLeft() >= bs.get(i).getRight());
        }
        // From main the remaining rows fit, so the list cannot scroll down. Started directly with
        // all nine entries, it can.
        assertFalse(m._clv_menus._sv.canScrollVertically(1));
    }

    @Test
    public void openedElsewhereAllNineShowAndScroll() throws Exception {
        context_menu m = start(context_menu.class);
        assertEquals(settings._menu_list(null).getObject(), tags(m)); // all nine
        assertTrue(m._clv_menus._sv.canScrollVertically(1));
    }

    @Test
    public void choicesCloseTheMenuAndOpenTheirTarget() throws Exception {
        // home's entries show only when the menu was not opened from main
        context_menu m = start(context_menu.class);
        // choose also checks that the menu finishes. home's callingActivity then shows that the
        // menu stored itself before starting home.
        assertTrue(choose(m, button(m, "target", "home")) instanceof home);
        assertEquals(context_menu.getObject(), home.callingActivity);

        main a = start(main.class);
        m = openMenu(a);
        Button url = button(m, "type", "url");
        // The first entry of type url opens browserx with that entry's target as the page address.
        browserx b = (browserx) choose(m, url);
        String target = (String) ((Map<?, ?>) url.getTag()).get("target");
        assertEquals(target, browserx._page_url);
        WebView w = b._webview1.getObject();
        assertSame(b.layout, w.getParent());
        assertEquals(target, shadowOf(w).getLastLoadedUrl());
        // the page's links and redirects stay in this browser rather than going to another app
        assertFalse(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, target + "/next"));
        assertEquals(context_menu.getObject(), browserx.callingActivity);
        // Each choice finishes the menu, so it is opened again from main for the next one.
        m = openMenu(a);
        assertTrue(choose(m, button(m, "target", "app_upgrade")) instanceof app_upgrade);
        assertEquals(context_menu.getObject(), app_upgrade.callingActivity);
        m = openMenu(a);
        assertTrue(choose(m, button(m, "target", "provs")) instanceof provs);
    }

    @Test
    public void backKeyOpensProvsOtherKeysPassOn() throws Exception {
        context_menu m = openMenu(start(main.class));
        // Returning false hands the key back to Android; the idle confirms that nothing delayed
        // closes the menu afterwards.
        assertFalse(m.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        idle();
        assertFalse(m.isFinishing());
        // Back is consumed: the menu finishes and starts provs.
        assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        assertTrue(m.isFinishing());
        assertTrue(followStart() instanceof provs);
    }

    @Test
    public void pausedMenuIgnoresClicksAndAnswersAgainAfterResume() throws Exception {
        context_menu m = openMenu(start(main.class));
        // onPause is called directly to put the menu into its paused state without leaving it.
        m.onPause();
        Button provsRow = button(m, "target", "provs");
        provsRow.performClick();
        assertFalse(m.isFinishing());
        // No intent was queued while the menu was paused, so the click was dropped, not delayed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        m.onResume();
        idle();
        assertTrue(choose(m, provsRow) instanceof provs);
    }
}
