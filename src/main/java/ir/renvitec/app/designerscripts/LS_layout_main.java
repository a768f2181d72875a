/*
 * Sets the layout builder's scale rate to 0.3 first, so that rate is already in place when every
 * view in the passed map is scaled.
 */
package ir.renvitec.app.designerscripts;

public class LS_layout_main {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
