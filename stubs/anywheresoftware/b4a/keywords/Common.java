// Stand-in for the toolkit's runtime: the keywords that the generated code calls on Common.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    /** Set by BALayout.setDeviceScale when the first activity starts. */
    public static float Density = 1;
    // The toolkit's keyword groups: their members are static and reached through these fields.
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
    public static final TypefaceWrapper Typeface = null;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = null;
    public static final anywheresoftware.b4a.keywords.Regex Regex = null;
    public static final anywheresoftware.b4a.keywords.Bit Bit = null;

    /** The root view of the activity that owns ba, or of the process's current activity. */
    private static BALayout current(BA ba) {
        return ba.vg != null ? ba.vg : ba.sharedProcessBA.activityBA.get().vg;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (current(ba).getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (current(ba).getHeight() * percent / 100);
    }

    public static int DipToCurrent(int dips) {
        return (int) (dips * Density);
    }

    public static BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws Exception {
        Bitmap b;
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInputStream(dir, fileName)) {
            b = BitmapFactory.decodeStream(in);
        }
        if (keepAspectRatio) {
            float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
            width = Math.round(b.getWidth() * r);
            height = Math.round(b.getHeight() * r);
        }
        BitmapWrapper bw = new BitmapWrapper();
        bw.setObject(Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
        return bw;
    }

    public static void Log(String message) {
        Log.i("B4A", String.valueOf(message));
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new ArrayList<>(Arrays.asList(array)));
        return list;
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(Locale.US);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        return f.format(number);
    }

    /** Starts an activity given by its class, or an Intent as it is. */
    public static void StartActivity(BA ba, Object activity) {
        // A String naming the target module fails the Class cast here, unlike B4A's StartActivity,
        // which also accepts the activity's name as a string.
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
        if (!(ba.context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ba.context.startActivity(i);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** The view whose event is running. */
    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }
}
