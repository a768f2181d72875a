// Stand-in for the toolkit's runtime: an HTTP job. It posts on a worker thread, then raises
// "jobdone" with itself in its target module (the class given as target) on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class httpjob {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    private String reply = "";
    private Object target;

    public String _initialize(BA ba, String name, Object target) {
        _jobname = name;
        this.target = target;
        return "";
    }

    public String _poststring(String link, String text) {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
                c.setRequestMethod("POST");
                // a server that never answers ends the job as a failure instead of leaving it open
                c.setConnectTimeout(30000);
                c.setReadTimeout(30000);
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(text.getBytes(StandardCharsets.UTF_8));
                }
                _success = c.getResponseCode() < 300;
                String body = read(_success ? c.getInputStream() : c.getErrorStream());
                if (_success) {
                    reply = body;
                } else {
                    _errormessage = body;
                }
            } catch (IOException e) {
                _success = false;
                _errormessage = e.toString();
            }
            BA.handler.post(this::done);
        }).start();
        return "";
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            i.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * The toolkit's job reaches its target through CallSubDelayed2, which waits for a paused
     * activity to resume; here the target must be a class with a public static _jobdone(httpjob),
     * called at once whatever the pause state, and a missing one is logged.
     */
    private void done() {
        try {
            ((Class<?>) target).getMethod("_jobdone", httpjob.class).invoke(null, this);
        } catch (NoSuchMethodException e) {
            BA.LogInfo("no jobdone in " + target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public String _getstring() {
        return reply;
    }
}
