/*
 * Gives the Robolectric tests a fresh process state before each test. It also provides helpers
 * that start an activity, let its 5 ms layout polling run, and start whichever activity the app
 * asked Android to open next.
 */
package ir.renvitec.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's activities as Android would, each test in a new process state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void newProcess() {
        // Robolectric keeps the classes' statics between tests; a new process would start without them.
        main.processBA = null;
        main.processGlobalsRun = false;
        context_menu.processBA = null;
        home.processBA = null;
        provs.processBA = null;
        browserx.processBA = null;
        app_upgrade.processBA = null;
    }

    /** Starts the activity and runs the main looper until its first layout has raised activity_create. */
    static <T extends Activity> T start(Class<T> activity) {
        // setup takes the activity through create, start and resume. activity_create still waits
        // for the 5 ms post, which is why idle follows.
        T a = Robolectric.buildActivity(activity).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the activity that the app asked for last. */
    static Activity followStart() throws ClassNotFoundException {
        // Each call consumes one started intent; with none left, i is null.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class));
    }
}
