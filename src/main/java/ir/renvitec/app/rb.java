/*
 * Builds lookup maps from a comma-separated province table held in the settings module's
 * description text, and resolves a province name to its capital. Each of the three map getters
 * splits that text into lines, drops the first and last, and splits each remaining line into id,
 * province name and capital. Each getter then keys a fresh map by one column and stores another
 * column as the value. _search_province_capital uses the name-to-capital map, trying an exact key
 * first and then a substring match. Nothing is cached, so every getter call parses the text again
 * through mostCurrent's _starter and _settings references.
 */
package ir.renvitec.app;

import anywheresoftware.b4a.BA;

public class rb {
    private static rb mostCurrent = new rb();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}



public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.renvitec.app.main _main = null;
public ir.renvitec.app.app_upgrade _app_upgrade = null;
public ir.renvitec.app.browserx _browserx = null;
public ir.renvitec.app.context_menu _context_menu = null;
public ir.renvitec.app.home _home = null;
public ir.renvitec.app.settings _settings = null;
public ir.renvitec.app.provs _provs = null;
public ir.renvitec.app.starter _starter = null;
public ir.renvitec.app.functions _functions = null;
public ir.renvitec.app.user _user = null;
public ir.renvitec.app.js_interface _js_interface = null;

public static String  _handle_navigation(BA _ba,String _url) throws Exception{
return "";
}
public static anywheresoftware.b4a.objects.collections.Map  _get_province_capital_map(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _lines = null;
String _line = "";
anywheresoftware.b4a.objects.collections.List _pair = null;
anywheresoftware.b4a.objects.collections.Map _province_to_capital = null;
int _i = 0;
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines = mostCurrent._starter._str_func.split(mostCurrent._settings._description_text /*String*/ ,"");
_line = "";
_pair = new anywheresoftware.b4a.objects.collections.List();
_province_to_capital = new anywheresoftware.b4a.objects.collections.Map();
_province_to_capital.Initialize();
// each inner line holds "id,province,capital"; the first and last lines are skipped
{
final int step5 = 1;
// With five split entries the limit is 3, so indices 1 to 3 are read; with two or fewer entries
// the limit falls below 1 and the map comes back empty.
final int limit5 = (int) (_lines.getSize()-2);
for (_i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_line = BA.ObjectToString(_lines.Get(_i));
_pair = mostCurrent._starter._str_func.split(_line,",");
// Each line needs at least three comma fields or Get fails; if a province name repeats, the
// capital from its last line is kept.
_province_to_capital.Put(_pair.Get((int) (1)),_pair.Get((int) (2)));
 }
};
return _province_to_capital;
}
public static anywheresoftware.b4a.objects.collections.Map  _get_province_id_to_capital_map(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _lines = null;
String _line = "";
anywheresoftware.b4a.objects.collections.List _pair = null;
anywheresoftware.b4a.objects.collections.Map _id_to_capital = null;
int _i = 0;
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines = mostCurrent._starter._str_func.split(mostCurrent._settings._description_text /*String*/ ,"");
_line = "";
_pair = new anywheresoftware.b4a.objects.collections.List();
_id_to_capital = new anywheresoftware.b4a.objects.collections.Map();
_id_to_capital.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_lines.getSize()-2);
for (_i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_line = BA.ObjectToString(_lines.Get(_i));
_pair = mostCurrent._starter._str_func.split(_line,",");
// Keyed by the id column, so this map and the id-to-province map share the same keys.
_id_to_capital.Put(_pair.Get((int) (0)),_pair.Get((int) (2)));
 }
};
return _id_to_capital;
}
public static anywheresoftware.b4a.objects.collections.Map  _get_province_id_to_province_map(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _lines = null;
String _line = "";
anywheresoftware.b4a.objects.collections.List _pair = null;
anywheresoftware.b4a.objects.collections.Map _id_to_province = null;
int _i = 0;
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines = mostCurrent._starter._str_func.split(mostCurrent._settings._description_text /*String*/ ,"");
_line = "";
_pair = new anywheresoftware.b4a.objects.collections.List();
_id_to_province = new anywheresoftware.b4a.objects.collections.Map();
_id_to_province.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_lines.getSize()-2);
for (_i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_line = BA.ObjectToString(_lines.Get(_i));
_pair = mostCurrent._starter._str_func.split(_line,",");
_id_to_province.Put(_pair.Get((int) (0)),_pair.Get((int) (1)));
 }
};
return _id_to_province;
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _search_province_capital(BA _ba,String _pname) throws Exception{
String _result = "";
int _i = 0;
String _fkey = "";
// The check below relies on a missing key coming back as the text null.
_result = BA.ObjectToString(_get_province_capital_map(_ba).Get((Object)(_pname)));
// no exact match: fall back to the first province whose name contains the given text
if ((_result).equals("null")) { 
{
final int step3 = 1;
// Each getter call rebuilds the map from the text, so the limit and every key and value read below
// come from separate parses of the same text.
final int limit3 = (int) (_get_province_capital_map(_ba).getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_fkey = BA.ObjectToString(_get_province_capital_map(_ba).GetKeyAt(_i));
// The match is case-sensitive, and the first key by index that contains the text wins; with 31
// entries, indices 0 to 30 are tried in turn. An empty name is contained in every key, so it
// returns the first entry's capital.
if (_fkey.contains(_pname)) { 
_result = BA.ObjectToString(_get_province_capital_map(_ba).GetValueAt(_i));
return _result;
 }else {
anywheresoftware.b4a.keywords.Common.Log(_fkey+"--has no--"+_pname);
 };
 }
};
 };
// When neither the exact lookup nor any substring match succeeds, the text null is returned, not
// an empty string.
return _result;
}
}
