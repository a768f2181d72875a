/*
 * Builds a vertically scrolling stack of row panels inside a base view supplied by a layout.
 * _designercreateview wraps that base and fills it with a ScrollView holding an inner panel. _add
 * places each row under the previous one and keeps the values in the same order as the rows.
 * _initialize must run before _add so that _values exists, and _designercreateview must run before
 * it so that _panel does.
 */
package ir.renvitec.app;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A scrolling list whose rows stack one under another; layouts hold it by its base panel. */
public class customlistview {
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
public android.widget.ScrollView _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.collections.List _values = null;
public String _eventname = "";

public String  _initialize(BA _ba,String _event_name) throws Exception{
_eventname = _event_name;
_values = new anywheresoftware.b4a.objects.collections.List();
_values.Initialize();
return "";
}
public String  _designercreateview(Object _base_view) throws Exception{
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_base.setObject((ViewGroup)(_base_view));
_sv = new ScrollView(_base.getObject().getContext());
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject(new BALayout(_base.getObject().getContext()));
// The inner panel starts 0 high; _add reads that height as the running total of the row heights.
_sv.addView(_panel.getObject(),new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0));
// the scroll view fills the base, whatever size the base is given later
_base.AddView(_sv,0,0,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject(_base.getObject());
return _v;
}
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _height,Object _value) throws Exception{
int _top = 0;
// the new row goes under the last one, and the inner panel grows by its height
_top = _panel.getObject().getLayoutParams().height;
_panel.AddView(_pnl.getObject(),0,_top,_pnl.getWidth(),_height);
// With rows 60 and then 40 high, the tops are 0 and 60 and the panel ends 100 high. requestLayout
// makes the scroll view pick up the new height.
_panel.getObject().getLayoutParams().height = _top+_height;
_panel.getObject().requestLayout();
_values.Add(_value);
return "";
}
}
