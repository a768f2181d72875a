/*
 * Feeds rb a fixed province text and checks the three maps it parses from it, then its capital
 * search, then how user._set_user_info fills user._user_info. The BA comes from a main started in
 * @Before, and the text is assigned only after that start. The lookups can therefore pass only by
 * reading settings._description_text at call time, not at launch.
 */
package ir.renvitec.app;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import org.junit.Before;
import org.junit.Test;

public class RbUserTest extends AppTestBase {
    BA ba;

    @Before
    public void startMain() {
        ba = start(main.class).activityBA;
        // a header line, then "id,province,capital" lines, then a closing line: both ends are skipped
        settings._description_text = "id,province,capital\n1,کرمانشاه,کرمانشاه\r\n2,کرمان,کرمان\n3,خراسان رضوی,مشهد\n";
    }

    @Test
    public void provinceMaps() throws Exception {
        // The first data row ends in \r\n, yet its capital must equal the bare name, so the
        // parsing has to strip the carriage return. The toString order also requires the maps to
        // keep rows in text order.
        assertEquals("{کرمانشاه=کرمانشاه, کرمان=کرمان, خراسان رضوی=مشهد}", rb._get_province_capital_map(ba).getObject().toString());
        assertEquals("{1=کرمانشاه, 2=کرمان, 3=مشهد}", rb._get_province_id_to_capital_map(ba).getObject().toString());
        assertEquals("{1=کرمانشاه, 2=کرمان, 3=خراسان رضوی}", rb._get_province_id_to_province_map(ba).getObject().toString());
    }

    @Test
    public void capitalSearchExactThenPartThenNone() throws Exception {
        assertEquals("کرمان", rb._search_province_capital(ba, "کرمان"));
        // No name equals this word, but it is part of the third province's name, so the search
        // falls back to a partial match and returns that province's capital.
        assertEquals("مشهد", rb._search_province_capital(ba, "رضوی"));
        // With no exact or partial match the result is the four-letter string "null", not a Java
        // null.
        assertEquals("null", rb._search_province_capital(ba, "یزد"));
    }

    @Test
    public void setUserInfoInitializesOnceAndKeepsEntries() throws Exception {
        user._set_user_info(ba, "name", "علی");
        user._set_user_info(ba, "mobile", "0912");
        // Setting "name" again replaces its value but leaves the key in first place, so the map is
        // created once and not reset by later calls.
        user._set_user_info(ba, "name", "رضا");
        assertEquals("{name=رضا, mobile=0912}", user._user_info.getObject().toString());
    }
}
