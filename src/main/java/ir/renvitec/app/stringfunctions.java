/*
 * Splits text into lists and turns lists back into arrays of strings.
 */
package ir.renvitec.app;

import anywheresoftware.b4a.objects.collections.List;

import java.util.regex.Pattern;

/** The string helper that starter holds as _str_func. */
public class stringfunctions {
    /** The parts of text between the delimiters, empty ones kept; an empty delimiter splits into lines. */
    public List split(String text, String delimiter) {
        List parts = new List();
        parts.Initialize();
        // The -1 limit keeps trailing empty parts, and quote makes the delimiter literal: "a.b."
        // split on "." gives a, b and an empty part. With no delimiter, \r\n is tried first, so a
        // Windows line break counts once.
        for (String part : text.split(delimiter.length() == 0 ? "\r\n|\n|\r" : Pattern.quote(delimiter), -1)) {
            parts.Add(part);
        }
        return parts;
    }

    /** The list's items as text, each trimmed when trim is set, the empty ones left out when skipEmpty is set. */
    public String[] listToStringArray(List list, boolean trim, boolean skipEmpty) {
        java.util.List<String> items = new java.util.ArrayList<>();
        for (Object o : list.getObject()) {
            // String.valueOf turns a null item into the text "null", so such items are never
            // dropped as empty.
            String s = trim ? String.valueOf(o).trim() : String.valueOf(o);
            if (!skipEmpty || s.length() > 0) {
                items.add(s);
            }
        }
        return items.toArray(new String[0]);
    }
}
