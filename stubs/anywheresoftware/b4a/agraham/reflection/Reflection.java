// Stand-in for the toolkit's runtime: calls by reflection on Target.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    /** Parameter types by name; "java.lang.int" and the like name the primitive types. */
    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] c = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) {
            switch (names[i]) {
                // Only int, boolean, float and long are mapped; "java.lang.double" and the other
                // primitive names reach Class.forName and throw, unlike the Reflection library,
                // which maps every primitive.
                case "java.lang.int": c[i] = int.class; break;
                case "java.lang.boolean": c[i] = boolean.class; break;
                case "java.lang.float": c[i] = float.class; break;
                case "java.lang.long": c[i] = long.class; break;
                default: c[i] = Class.forName(names[i]);
            }
        }
        return c;
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return Class.forName(className).getMethod(method, types(types)).invoke(null, args);
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return Target.getClass().getMethod(method, types(types)).invoke(Target, args);
    }

    public Object GetField(String field) throws Exception {
        return Target.getClass().getField(field).get(Target);
    }

    /** The BA of the process's current activity. */
    public BA GetActivityBA(BA processBA) {
        return processBA.sharedProcessBA.activityBA.get();
    }
}
