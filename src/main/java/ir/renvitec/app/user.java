/*
 * Holds the current user's login state and profile as static fields, plus a string-keyed map of
 * extra details. _process_globals resets every field to logged-out defaults and creates the map
 * without initializing it. _set_user_info initializes the map on first use and then stores each
 * key and value pair.
 */
package ir.renvitec.app;

import anywheresoftware.b4a.BA;

public class user {
    private static user mostCurrent = new user();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}



public anywheresoftware.b4a.keywords.Common __c = null;
public static String _encodedtext = "";
public static boolean _user_is_logged = false;
public static int _user_id = 0;
public static String _user_name = "";
public static String _user_mobile = "";
public static String _user_password = "";
public static String _user_address = "";
public static String _user_email = "";
public static String _user_city = "";
public static String _user_region = "";
public static String _user_postal_code = "";
public static anywheresoftware.b4a.objects.collections.Map _user_info = null;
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
public ir.renvitec.app.rb _rb = null;
public ir.renvitec.app.js_interface _js_interface = null;

public static String  _process_globals() throws Exception{
_encodedtext = BA.__b(new byte[]{}, 989362);
_user_is_logged = anywheresoftware.b4a.keywords.Common.False;
_user_id = (int) (0);
_user_name = "";
_user_mobile = "";
_user_password = "";
_user_address = "";
_user_email = "";
_user_city = "";
_user_region = "";
_user_postal_code = "";
_user_info = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _set_user_info(BA _ba,String _ukey,String _uvalue) throws Exception{
// _process_globals only constructs the map, so the first call initializes it here; later calls
// reuse the same map, and a repeated key replaces its earlier value.
if (_user_info.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_user_info.Initialize();
 };
_user_info.Put((Object)(_ukey),(Object)(_uvalue));
return "";
}
}
