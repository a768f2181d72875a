// Stand-in for the toolkit's runtime: a web view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class WebViewWrapper extends ViewWrapper<WebView> {
    /** Links and redirects load in this view; with no client Android would hand them to another app. */
    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        // This plain client raises no events, whereas B4A's WebView raises PageFinished and
        // OverrideUrl in its module.
        getObject().setWebViewClient(new WebViewClient());
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }

    /** The web view drawn as it shows now. */
    public BitmapWrapper CaptureBitmap() {
        WebView w = getObject();
        Bitmap b = Bitmap.createBitmap(Math.max(1, w.getWidth()), Math.max(1, w.getHeight()), Bitmap.Config.ARGB_8888);
        w.draw(new Canvas(b));
        BitmapWrapper bw = new BitmapWrapper();
        bw.setObject(b);
        return bw;
    }
}
