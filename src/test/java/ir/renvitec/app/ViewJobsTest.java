/*
 * Drives the view and device helpers of functions against a started main and checks their
 * geometry, colors, spinner selection, PNG files and intents. Expected pixel values are derived
 * from the root layout's size and Common.DipToCurrent, so the checks hold at any screen size and
 * density. The private helpers build option maps, read absolute layout params and read plain-color
 * backgrounds. The capture checks look for exactly one twelve-digit PNG in external storage, so
 * each file must be checked and then deleted before the next capture.
 */
package ir.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** functions' view and device jobs, called with the BA of a started main. */
public class ViewJobsTest extends AppTestBase {
    /**
     * Arguments alternate key, value, key, value. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map map(Object... kv) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < kv.length; i += 2) m.Put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * The cast holds only for children of an AbsoluteLayout, so using it also asserts that the
     * helpers place views by absolute x and y.
     */
    private static AbsoluteLayout.LayoutParams lp(View v) {
        return (AbsoluteLayout.LayoutParams) v.getLayoutParams();
    }

    /**
     * A background that is not a ColorDrawable fails the cast, so a color check also requires a
     * plain color fill.
     */
    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void actionBarHidesButtonOnlyForBooleanTrueAndItsClickReachesTheOwningModule() throws Exception {
        main a = start(main.class);
        // Only the Boolean true hides the menu button (child 0); the string "true" passed below
        // leaves it VISIBLE.
        ViewGroup hidden = functions._createactionbar(a.activityBA, map("caption", "c", "no_menu_button", true)).getObject();
        assertEquals(View.GONE, hidden.getChildAt(0).getVisibility());
        PanelWrapper bar = functions._createactionbar(a.activityBA, map("caption", "c", "no_menu_button", "true"));
        ViewGroup g = bar.getObject();
        // The bar is 9% of the layout height in integer arithmetic; an 800-pixel layout gives 72.
        assertEquals(a.layout.getHeight() * 9 / 100, bar.getHeight());
        assertEquals(settings._actionbar_backcolor, color(g));
        View logo = g.getChildAt(2);
        int gap = Common.DipToCurrent(10);
        // The title (child 1) starts one logo width plus a 10-dip gap from the left, and the logo
        // sits 10 dip from the right edge. At density 1 with a 50-pixel logo on a 480-pixel bar,
        // the title x is 60 and the logo x is 420.
        assertEquals(lp(logo).width + gap, lp(g.getChildAt(1)).x);
        assertEquals(bar.getWidth(), lp(logo).x + lp(logo).width + gap);
        assertEquals(View.VISIBLE, g.getChildAt(0).getVisibility());
        // The click must reach the module that owns the bar: it starts context_menu and records
        // main as the activity that called it.
        g.getChildAt(0).performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(context_menu.class.getName(), i.getComponent().getClassName());
        assertEquals(main.class, context_menu.callingActivity);
    }

    @Test
    public void footerHasFiveButtonsInSlotsAndHomeAtRight() throws Exception {
        main a = start(main.class);
        PanelWrapper f = functions._createfooter(a.activityBA, map());
        ViewGroup g = f.getObject();
        assertEquals("footer", f.getTag());
        assertEquals(a.layout.getWidth(), f.getWidth());
        assertEquals(settings._footer_backcolor, color(g));
        // Five buttons come first, then the home image, which is always the last child.
        assertEquals(6, g.getChildCount());
        // Slot n has x = gap + n*(w+gap). With an 800-pixel height, w is 48 and gap is 15 at
        // density 1, giving 15, 78, 141, 204 and 267, and every y is 16.
        int w = a.layout.getHeight() * 6 / 100, gap = Common.DipToCurrent(15);
        for (int n = 0; n < 5; n++) {
            assertTrue(g.getChildAt(n) instanceof Button);
            assertEquals(gap + n * (w + gap), lp(g.getChildAt(n)).x);
            assertEquals(a.layout.getHeight() * 2 / 100, lp(g.getChildAt(n)).y);
        }
        View home = g.getChildAt(5);
        assertTrue(home instanceof ImageView && !(home instanceof Button));
        // The home image is right-aligned with a 10-dip margin, so a 480-pixel footer puts it at
        // 480-48-10 = 422.
        assertEquals(f.getWidth() - w - Common.DipToCurrent(10), lp(home).x);
    }

    @Test
    public void spinnerSelectsFirstEqualEntryAndBottomsOfViews() throws Exception {
        main a = start(main.class);
        Spinner sp = new Spinner(a);
        // "b" appears at positions 1 and 2, so a selection of 1 proves that the first equal entry
        // wins.
        sp.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_spinner_item, new String[] {"x", "b", "b"}));
        SpinnerWrapper s = new SpinnerWrapper();
        s.setObject(sp);
        functions._select_spinner_item(a.activityBA, s, "b");
        assertEquals(1, sp.getSelectedItemPosition());
        // An absent value leaves the previous selection unchanged rather than resetting it.
        functions._select_spinner_item(a.activityBA, s, "z");
        assertEquals(1, sp.getSelectedItemPosition());

        PanelWrapper p = new PanelWrapper();
        p.Initialize(a.activityBA, "p");
        // An empty panel gives 0.
        assertEquals(0, functions._get_last_view_bottom(a.activityBA, p));
        // AddView takes left, top, width and height, so this view's bottom is 100+50 = 150 and the
        // next one's is 10+20 = 30.
        p.AddView(new View(a), 0, 100, 10, 50);
        p.AddView(new View(a), 0, 10, 10, 20);
        assertEquals(150, functions._get_bottom(a.activityBA, p.GetView(0)));
        // The result is the last added child's bottom (30), not the largest one (150).
        assertEquals(30, functions._get_last_view_bottom(a.activityBA, p));
    }

    @Test
    public void scaleBitmapAndScreenshotsWritePngs() throws Exception {
        main a = start(main.class);
        BitmapWrapper b = new BitmapWrapper();
        b.InitializeMutable(10, 20);
        // The 10x20 bitmap becomes exactly 4x6, so scaling ignores the aspect ratio.
        Bitmap scaled = functions._scalebitmap(a.activityBA, b, 4, 6).getObject();
        assertEquals(4, scaled.getWidth());
        assertEquals(6, scaled.getHeight());

        File dir = Environment.getExternalStorageDirectory();
        // The directory is created first because png() lists it and the captures are written
        // there.
        dir.mkdirs();
        int[] drawnOn = {0};
        // The view records the width of the canvas it is drawn on, which shows the screenshot drew
        // the live view hierarchy.
        a.layout.addView(new View(a) {
            @Override
            protected void onDraw(Canvas c) {
                drawnOn[0] = c.getWidth();
            }
        }, new AbsoluteLayout.LayoutParams(5, 5, 0, 50));
        idle();
        functions._takescreenshot(a.activityBA, 100, 60);
        // the activity's root view was drawn onto the 100x60 picture that the PNG holds
        assertEquals(100, drawnOn[0]);
        assertEquals(60, BitmapFactory.decodeFile(png(dir).getPath()).getHeight());

        // The file is deleted so that png() below, which requires exactly one match, finds only
        // the WebView capture.
        png(dir).delete();
        // Robolectric's WebView never gets a size (its provider keeps the frame), so the picture is 1x1
        WebView w = new WebView(a) {
            @Override
            protected void onDraw(Canvas c) {
                // Setting -1 only marks that the WebView's onDraw was called by the capture.
                drawnOn[0] = -1;
            }
        };
        WebViewWrapper ww = new WebViewWrapper();
        ww.setObject(w);
        functions._capturewebview(a.activityBA, ww);
        assertEquals(-1, drawnOn[0]);
        // The check succeeds only if the capture wrote one new PNG, even though the picture is
        // 1x1.
        png(dir);
    }

    /** The one PNG named yyMMddHHmmss in dir, checked by its magic bytes. */
    private static File png(File dir) throws Exception {
        // The twelve digits match the yyMMddHHmmss pattern; other files in the directory are
        // ignored.
        File[] f = dir.listFiles((d, n) -> n.matches("\\d{12}\\.png"));
        assertEquals(1, f.length);
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(f[0])) {
            in.read(head);
        }
        assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
        return f[0];
    }

    @Test
    public void dialPhoneAndOnlineState() throws Exception {
        main a = start(main.class);
        // The dialer is reached with ACTION_VIEW on a tel: URI, and the # must arrive
        // percent-encoded as %23.
        functions._dialphone(a.activityBA, "*123#");
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("tel:*123%23", i.getDataString());

        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDataState(TelephonyManager.DATA_DISCONNECTED);
        boolean address = false;
        // The loop works out whether the host has a non-loopback IPv4 address. With mobile data
        // disconnected, _isonline is expected to match that answer.
        for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
            for (InetAddress ad : Collections.list(n.getInetAddresses()))
                address |= ad instanceof Inet4Address && !ad.isLoopbackAddress();
        assertEquals(address, functions._isonline(a.activityBA));
        shadowOf(tm).setDataState(TelephonyManager.DATA_CONNECTED);
        // With data connected, the result is true whatever the network interfaces show.
        assertTrue(functions._isonline(a.activityBA));
    }
}
