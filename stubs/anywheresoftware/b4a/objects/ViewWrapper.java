// Stand-in for the toolkit's runtime: the base of the view wrappers. Places and sizes are pixels,
// kept in the view's AbsoluteLayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Makes the view; each kind of wrapper that can be initialized says which. */
    protected T create(Context context) {
        throw new UnsupportedOperationException();
    }

    /** Makes the view and wires its click to the event "name_click" in the module that owns ba. */
    public void Initialize(BA ba, String eventName) {
        setObject(create(ba.context));
        innerInitialize(ba, eventName);
    }

    public void innerInitialize(BA ba, String eventName) {
        String event = eventName.toLowerCase(BA.cul) + "_click";
        // The toolkit's runtime sets this listener only when the module has an eventName_click
        // sub, and wires eventName_longclick too; this stub sets it on every view, which makes
        // each one clickable, and raises no long click.
        getObject().setOnClickListener(v -> ba.raiseEvent(v, event));
        lp();
    }

    private AbsoluteLayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof AbsoluteLayout.LayoutParams) {
            return (AbsoluteLayout.LayoutParams) p;
        }
        AbsoluteLayout.LayoutParams n = p == null ? new AbsoluteLayout.LayoutParams(0, 0, 0, 0)
                : new AbsoluteLayout.LayoutParams(p.width, p.height, 0, 0);
        getObject().setLayoutParams(n);
        return n;
    }

    public int getLeft() {
        return lp().x;
    }

    public void setLeft(int left) {
        lp().x = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return lp().y;
    }

    public void setTop(int top) {
        lp().y = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return lp().width;
    }

    public void setWidth(int width) {
        lp().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return lp().height;
    }

    public void setHeight(int height) {
        lp().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
