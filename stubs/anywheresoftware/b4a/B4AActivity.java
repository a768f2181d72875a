// Stand-in for the toolkit's runtime: what an activity of the app offers to the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
