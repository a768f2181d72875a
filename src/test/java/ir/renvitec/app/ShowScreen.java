/*
 * Prints the view tree of main as a runnable program. main() runs this class's one test through
 * JUnitCore, prints the trace of each failure and exits with 0 on success or 1 otherwise. The test
 * starts main and walks depth-first from the window's decor view, so the window's own frame views
 * print as well as the app's layout.
 */
package ir.renvitec.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start: launches main under Robolectric and prints each view of its screen. */
public class ShowScreen extends AppTestBase {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(ShowScreen.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        System.out.println("Screen of main:");
        print(start(main.class).getWindow().getDecorView(), 0);
    }

    private static void print(View v, int depth) {
        // Each line gives the class name, the text of a TextView, the tag only when it is a
        // String, the position relative to the parent, the size, and " hidden" for both INVISIBLE
        // and GONE.
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName()
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
                + (v.getTag() instanceof String ? " [" + v.getTag() + "]" : "")
                + " at " + v.getLeft() + "," + v.getTop() + " size " + v.getWidth() + "x" + v.getHeight()
                + (v.getVisibility() == View.VISIBLE ? "" : " hidden"));
        // The recursion adds one level per group, so each child prints two spaces deeper than its
        // parent.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), depth + 1);
            }
        }
    }
}
