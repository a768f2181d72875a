/*
 * Checks the helpers in functions with worked inputs, after main has started so that its
 * activityBA exists and the process globals have opened the app database. The database tests go
 * through starter._sql, which each fresh process state reopens. The HTTP tests point the API
 * addresses in settings at a local server or at a socket that never answers. They then wait on the
 * main looper until the finished jobs arrive in Target._jobdone.
 */
package ir.renvitec.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class FunctionsTest extends AppTestBase {
    BA ba;

    @Before
    public void startMain() {
        ba = start(main.class).activityBA;
    }

    static Map map(Object... kv) {
        Map m = new Map();
        m.Initialize();
        // Keys and values alternate, and the toString check relies on the map keeping insertion
        // order.
        for (int i = 0; i < kv.length; i += 2) m.Put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void currencyIsTruncatedAmountOverRatio() throws Exception {
        settings._currency_caption = "تومان";
        // 12345.9 divided by ten is 1234.59, which is cut to 1234.5, not rounded. With true, the
        // currency caption follows after a space.
        assertEquals("1234.5", functions._apply_currency(ba, 12345.9, false));
        assertEquals("1500 تومان", functions._apply_currency(ba, "15000", true));
    }

    @Test
    public void copyMapIsAnIndependentCopyInOrder() throws Exception {
        Map src = map("b", 2, "a", "x");
        Map copy = functions._copy_map(ba, src);
        assertEquals("{b=2, a=x}", copy.getObject().toString());
        copy.Put("c", 3);
        // The source still has 2 entries after the copy gained a third, so the copy does not share
        // the source's storage.
        assertEquals(2, src.getSize());
    }

    @Test
    public void dateReorderAndDigitsAndSmallHelpers() throws Exception {
        assertEquals("2021/03/21", functions._correct_date_fromat(ba, "03/21/2021"));
        assertEquals("a1290 ب", functions._en_digits(ba, "a۱۲۹۰ ب"));
        assertEquals("x۳۴۵۶۷۸", functions._fa_digits(ba, "x345678"));
        // A six-digit colour gets full alpha FF in front, and lowercase hex is read as well.
        assertEquals(0xFFFF8000, functions._hex_to_color(ba, "#FF8000"));
        assertEquals(0xFF0A141E, functions._hex_to_color(ba, "#0a141e"));
        assertEquals("t", functions._iif(ba, true, "t", "f"));
        assertEquals("f", functions._iif(ba, false, "t", "f"));
    }

    @Test
    public void jsonCheckAndOutput() throws Exception {
        assertTrue(functions._is_valid_json(ba, "[1,{\"a\":2}]"));
        assertTrue(functions._is_valid_json(ba, "{\"a\":[1]}"));
        // Only an object or an array counts as valid JSON; a bare number and a cut-off object do
        // not.
        assertFalse(functions._is_valid_json(ba, "5"));
        assertFalse(functions._is_valid_json(ba, "{\"a\":"));
        assertEquals("{\"a\":1,\"b\":\"x\"}", functions._map_to_json(ba, map("a", 1, "b", "x")));
        anywheresoftware.b4a.objects.collections.List l = Common.ArrayToList(new Object[] {1, "x", true});
        assertEquals("[1,\"x\",true]", functions._list_to_json(ba, l));
    }

    @Test
    public void phpSerializeAndDeserializeRoundTrip() throws Exception {
        // Lengths count UTF-8 bytes, so the single letter ñ is s:2, and the number 5 is written as
        // the string "5".
        assertEquals("a:2:{s:1:\"a\";s:2:\"ñ\";s:1:\"n\";s:1:\"5\";}", functions._php_serialize(ba, map("a", "ñ", "n", 5)));
        // Values containing quotes and serialize-like text, an empty value and the three-byte €
        // must all come back unchanged.
        Map m = map("نام", "علی \"x\";s:1:", "k", "", "e", "€");
        String s = functions._php_serialize(ba, m);
        assertEquals(m.getObject(), functions._php_deserialize_map(ba, s).getObject());
        assertEquals(0, functions._php_deserialize_map(ba, "a:0:{}").getSize());
    }

    @Test
    public void stripLettersAndNonDigits() throws Exception {
        assertEquals("12C ", functions._strip_chars(ba, "ab12zC "));
        // Only ASCII digits and line breaks remain; the Persian digit is dropped along with the
        // other characters.
        assertEquals("1\r\n2", functions._strip_non_digits(ba, "a1\r\nb-2۳ ."));
    }

    @Test
    public void sumTruncatesAndGivesNaNOnNonNumber() throws Exception {
        assertEquals("5", functions._sum_numeric_objects(ba, 2, "3"));
        // Each value is truncated before adding: 2.9 gives 2 and 1.5 gives 1, so the sum is 3.
        assertEquals("3", functions._sum_numeric_objects(ba, "2.9", 1.5));
        assertEquals("NaN", functions._sum_numeric_objects(ba, "x", 1));
    }

    @Test
    public void durationAndDigests() throws Exception {
        // 3723000 ms is 1 h 2 min 3 s. 59999 ms shows as 59 s, with the leftover milliseconds
        // dropped.
        assertEquals("01 : 02 : 03", functions._formatduration(ba, 3723000));
        assertEquals("00 : 00 : 59", functions._formatduration(ba, 59999));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", functions._md5hex(ba, "abc"));
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", functions._sha1hex(ba, "abc"));
    }

    @Test
    public void jalaliDates() throws Exception {
        assertEquals("1400/01/01", functions._datetopersian(ba, "2021/03/21"));
        // A one-digit month is accepted, and the output is zero-padded.
        assertEquals("1357/11/22", functions._datetopersian(ba, "1979/2/11"));
        assertEquals("1403/01/01 14:05:09", functions._gregorian_to_jalali(ba, "2024-03-20 14:05:09"));
        // Text with no time part is returned unchanged instead of being converted.
        assertEquals("2024-03-20", functions._gregorian_to_jalali(ba, "2024-03-20"));
    }

    @Test
    public void readMessagesMatchWholeEntries() throws Exception {
        functions._set_message_readed(ba, "112");
        functions._set_message_readed(ba, "5");
        // Marking 5 a second time adds nothing, so the stored list stays comma-joined without
        // duplicates.
        functions._set_message_readed(ba, "5");
        assertEquals("112,5", starter._sql.ExecQuerySingleResult("select readed_messages from member"));
        assertTrue(functions._message_is_readed(ba, "5"));
        // 12 is part of 112 but not an entry of its own, so it does not count as read.
        assertFalse(functions._message_is_readed(ba, "12"));
    }

    @Test
    public void jobCacheReplacesAndReadsUnknownAsUnset() throws Exception {
        functions._update_job(ba, "j", "a");
        functions._update_job(ba, "j", "b");
        functions._update_job(ba, "n", "null");
        assertEquals("b", functions._read_job(ba, "j"));
        // A stored "null" reads back as empty text, and a job that was never stored reads as
        // unset.
        assertEquals("", functions._read_job(ba, "n"));
        assertEquals("unset", functions._read_job(ba, "none"));
    }

    public static class Target {
        static final List<httpjob> done = new ArrayList<>();

        /**
         * Receives each finished job, failed or not, from the request helpers that were given
         * Target.class.
         */
        public static void _jobdone(httpjob j) {
            done.add(j);
        }
    }

    static httpjob awaitJob(int n) throws InterruptedException {
        // Polls for up to 40 seconds, idling the main looper between sleeps so that callbacks
        // queued there can run. If the jobs never come, get throws and the test fails.
        for (long end = System.currentTimeMillis() + 40000; Target.done.size() < n && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return Target.done.get(n - 1);
    }

    @Test
    public void apiPostsReachServerAndReplyInJobDone() throws Exception {
        Target.done.clear();
        List<String> got = new ArrayList<>();
        // Port 0 takes a free port. The handler records the path and body and echoes the body
        // after "re:".
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            String body = new String(x.getRequestBody().readAllBytes(), "UTF-8");
            got.add(x.getRequestURI().getPath() + "?" + body);
            byte[] r = ("re:" + body).getBytes("UTF-8");
            x.sendResponseHeaders(200, r.length);
            x.getResponseBody().write(r);
            x.close();
        });
        s.start();
        try {
            String u = "http://127.0.0.1:" + s.getAddress().getPort();
            settings._api_url = u + "/api";
            settings._manufacturer_api_url = u + "/mf";
            functions._post_api_request(ba, "a=سلام", "j1", "/x", Target.class);
            httpjob j = awaitJob(1);
            assertEquals("j1 true re:a=سلام", j._jobname + " " + j._success + " " + j._getstring());
            functions._executeremotequery_on_manufacturer(ba, "q=2", "j2", "/y", Target.class);
            j = awaitJob(2);
            assertEquals("j2 true re:q=2", j._jobname + " " + j._success + " " + j._getstring());
            // Each request went to its API address plus the given path, with the body posted as
            // given and the Persian text intact through UTF-8.
            assertEquals("[/api/x?a=سلام, /mf/y?q=2]", got.toString());
        } finally {
            s.stop(0);
        }
    }

    @Test
    public void refusedConnectionOrSilentServerIsAFailedJob() throws Exception {
        Target.done.clear();
        int port;
        try (ServerSocket ss = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = ss.getLocalPort();
            // accepted by the system but never answered: the job still ends, as a failure
            settings._api_url = "http://127.0.0.1:" + port;
            functions._post_api_request(ba, "a=1", "j4", "/x", Target.class);
            assertEquals("j4 false", awaitJob(1)._jobname + " " + awaitJob(1)._success);
        }
        // The socket is closed by now, so this connection is refused and the job ends as a
        // failure.
        functions._post_api_request(ba, "a=1", "j3", "/x", Target.class);
        httpjob j = awaitJob(2);
        assertEquals("j3", j._jobname);
        assertFalse(j._success);
    }
}
