// Stand-in for the toolkit's runtime: JSON reading and writing on org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public List NextArray() throws JSONException {
        return toList(new JSONArray(text));
    }

    public Map NextObject() throws JSONException {
        return toMap(new JSONObject(text));
    }

    private static Object convert(Object o) throws JSONException {
        return o instanceof JSONArray ? toList((JSONArray) o).getObject()
                : o instanceof JSONObject ? toMap((JSONObject) o).getObject() : o;
    }

    private static List toList(JSONArray a) throws JSONException {
        List l = new List();
        l.Initialize();
        for (int i = 0; i < a.length(); i++) {
            l.Add(convert(a.get(i)));
        }
        return l;
    }

    private static Map toMap(JSONObject o) throws JSONException {
        Map m = new Map();
        m.Initialize();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            m.Put(k, convert(o.get(k)));
        }
        return m;
    }

    public static class JSONGenerator {
        private Object json;

        public void Initialize(Map map) {
            json = new JSONObject(map.getObject());
        }

        public void Initialize2(List list) {
            json = new JSONArray(list.getObject());
        }

        public String ToString() {
            return json.toString();
        }
    }
}
