// Stand-in for the toolkit's runtime: a spinner over its adapter's entries.
package anywheresoftware.b4a.objects;

import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    public int getSize() {
        return getObject().getCount();
    }

    public String GetItem(int index) {
        return String.valueOf(getObject().getItemAtPosition(index));
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }
}
