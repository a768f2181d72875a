/*
 * Launches main through the base class's start helper and checks the screen that launch builds: an
 * action bar tagged "actionbar", added last to the root layout, exactly as wide as that layout,
 * with the title text in its second child and a background set on its first child.
 */
package ir.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class MainTest extends AppTestBase {
    @Test
    public void mainStartsWithProcessGlobalsAndActionBar() throws Exception {
        main a = start(main.class);
        // process globals ran: settings' values and starter's database with the member row
        assertEquals("منو", settings._menu_title);
        assertEquals("", starter._sql.ExecQuerySingleResult("select `readed_messages` from `member`"));
        ViewGroup bar = (ViewGroup) a.layout.getChildAt(a.layout.getChildCount() - 1);
        assertEquals("actionbar", bar.getTag());
        assertEquals(a.layout.getWidth(), bar.getWidth());
        assertEquals("صفحه اصلی", ((TextView) bar.getChildAt(1)).getText().toString());
        assertNotNull(bar.getChildAt(0).getBackground());
    }
}
