/*
 * Holds the app's shared settings as static fields and builds the description of its menu.
 * _process_globals assigns every field in one top-to-bottom pass. Strings come from BA.__b calls
 * or literals, colors from Colors.RGB or Colors.ARGB, and one typeface is loaded from assets.
 * Several URLs are built from fields set earlier in the same pass, so statement order matters.
 * _menu_list returns a fresh List of nine Maps, each with caption, img, type, target and remove
 * keys. Its url targets read _main_url at call time, so _process_globals must run first for them
 * to include the assigned address.
 */
package ir.renvitec.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * Every value is a public static field, so all code shares one copy. No field is final, so a later
 * write replaces what _process_globals set.
 */
public class settings {
	private static settings mostCurrent = new settings();
	/**
	 * Input to _main_url and _api_url. Changing it after _process_globals does not update them,
	 * because they are plain strings concatenated once.
	 */
	public static String _base_url = "";
	public static String _main_url = "";
	public static String _api_url = "";
	public static String _api_id = "";
	public static String _api_key = "";
	public static int _caption_color = 0;
	/**
	 * Input to both manufacturer URLs, which are also concatenated once and do not follow later
	 * changes to this host.
	 */
	public static String _manufacturer_host = "";
	public static String _manufacturer_main_url = "";
	public static String _manufacturer_api_url = "";
	public static int _currency_ratio = 0;
	public static String _currency_caption = "";
	public static String _mainmenu_style = "";
	public static String _default_text = "";
	public static int _actionbar_backcolor = 0;
	public static int _footer_backcolor = 0;
	public static int _actionbar_textcolor = 0;
	public static int _actionbar_textsize = 0;
	public static String _net_connection_error = "";
	public static String _net_connection_error_title = "";
	public static String _net_connection_error_message = "";
	public static String _net_connection_error_icon = "";
	public static String _net_connection_error_btn_exit = "";
	public static String _net_connection_error_btn_return = "";
	public static String _net_connection_error_btn_retry = "";
	public static String _button_bg_src1 = "";
	public static String _button_bg_src2 = "";
	public static int _backcolor_danger = 0;
	public static int _backcolor_success = 0;
	public static int _backcolor_primary = 0;
	public static int _backcolor_info = 0;
	/**
	 * Stays null until _process_globals creates the wrapper and sets its typeface.
	 */
	public static TypefaceWrapper _public_fontface = null;
	public static String _default_value = "";
	public static String _description_text = "";
	public static int _globalspinner_backcolor = 0;
	public static int _globalspinner_popupbackcolor = 0;
	public static int _globalspinner_textcolor = 0;
	public static int _globalspinner_popuptextcolor = 0;
	public static String _globalspinner_allgroups = "";
	public static int _globallabel_textcolor = 0;
	public static int _globallabel_textsize = 0;
	public static String _cntent_style = "";
	public static String _connection_test_job_name = "";
	public static String _connection_test_uri = "";
	public static String _connection_error_file = "";
	public static String _menu_title = "";
	public Common __c = null;
	public httputils2service _httputils2service = null;
	public main _main = null;
	public app_upgrade _app_upgrade = null;
	public browserx _browserx = null;
	public context_menu _context_menu = null;
	public home _home = null;
	public provs _provs = null;
	public starter _starter = null;
	public functions _functions = null;
	public user _user = null;
	public rb _rb = null;
	public js_interface _js_interface = null;

	public static Object getObject() {
		// A code module has no instance to expose, so this always throws a RuntimeException
		// instead of returning.
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Always returns an empty string. Calling it again resets every field assigned here and
	 * discards any value written since.
	 */
	public static String _process_globals() throws Exception {
		_base_url = BA.__b(new byte[]{}, 128826);
		// Built as prefix + _base_url + suffix, so it must come after the line above; reading
		// _base_url earlier would capture its previous value.
		_main_url = BA.__b(new byte[]{}, 347337) + settings._base_url + BA.__b(new byte[]{}, 125698);
		_api_url = BA.__b(new byte[]{}, 511966) + settings._base_url + BA.__b(new byte[]{}, 43762);
		_api_id = "";
		_api_key = "";
		// Colors.RGB gives a fully opaque color, with alpha fixed at 255; (0,0,0) is opaque black.
		_caption_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
		_manufacturer_host = BA.__b(new byte[]{}, 471515);
		// Follows the same pattern as _main_url and reads _manufacturer_host, assigned just above.
		// Both manufacturer URLs share that host.
		_manufacturer_main_url = BA.__b(new byte[]{}, 46380) + settings._manufacturer_host + BA.__b(new byte[]{}, 891150);
		_manufacturer_api_url = BA.__b(new byte[]{}, 220953) + settings._manufacturer_host + BA.__b(new byte[]{}, 336737);
		_currency_ratio = (int) (10);
		_currency_caption = BA.__b(new byte[]{}, 288601);
		_mainmenu_style = BA.__b(new byte[]{}, 766184);
		_default_text = BA.__b(new byte[]{}, 324568);
		// RGB(255,200,0) means full red, green at 200/255 (about 78%), no blue, and alpha 255.
		_actionbar_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (200),(int) (0));
		_footer_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
		_actionbar_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
		_actionbar_textsize = (int) (18);
		_net_connection_error = BA.__b(new byte[]{}, 627620);
		_net_connection_error_title = BA.__b(new byte[]{}, 137873);
		_net_connection_error_message = BA.__b(new byte[]{}, 174066);
		_net_connection_error_icon = BA.__b(new byte[]{}, 763842);
		_net_connection_error_btn_exit = BA.__b(new byte[]{}, 632575);
		_net_connection_error_btn_return = BA.__b(new byte[]{}, 544667);
		_net_connection_error_btn_retry = BA.__b(new byte[]{}, 266133);
		_button_bg_src1 = BA.__b(new byte[]{}, 505446);
		_button_bg_src2 = BA.__b(new byte[]{}, 34583);
		// ARGB takes alpha first. An alpha of 200 out of 255 is about 78% opaque, so these four
		// backgrounds let whatever is behind them show through slightly. Only their RGB parts
		// differ.
		_backcolor_danger = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (240),(int) (240));
		_backcolor_success = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (230),(int) (255),(int) (230));
		_backcolor_primary = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (240),(int) (255));
		_backcolor_info = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (230),(int) (230),(int) (230));
		_public_fontface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
		// Any exception from loading the asset propagates out of _process_globals, and every
		// assignment after this line would then not run.
		_public_fontface.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.__b(new byte[]{}, 39151)));
		_default_value = BA.__b(new byte[]{}, 114995);
		// Joined from many BA.__b pieces in the listed order. Each piece is a separate call, so
		// reordering the terms changes the resulting text.
		_description_text = BA.__b(new byte[]{}, 975783) + BA.__b(new byte[]{}, 513599) + BA.__b(new byte[]{}, 975202) + BA.__b(new byte[]{}, 6415) + BA.__b(new byte[]{}, 608889) + BA.__b(new byte[]{}, 543020)
				+ BA.__b(new byte[]{}, 386517) + BA.__b(new byte[]{}, 742441) + BA.__b(new byte[]{}, 994921) + BA.__b(new byte[]{}, 519511)
				+ BA.__b(new byte[]{}, 851315) + BA.__b(new byte[]{}, 184703) + BA.__b(new byte[]{}, 60964) + BA.__b(new byte[]{}, 835341)
				+ BA.__b(new byte[]{}, 340124) + BA.__b(new byte[]{}, 501814)
				+ BA.__b(new byte[]{}, 265386) + BA.__b(new byte[]{}, 643302)
				+ BA.__b(new byte[]{}, 12905)
				+ BA.__b(new byte[]{}, 719795)
				+ BA.__b(new byte[]{}, 562773) + BA.__b(new byte[]{}, 515996) + BA.__b(new byte[]{}, 627000)
				+ BA.__b(new byte[]{}, 705383) + BA.__b(new byte[]{}, 564452) + BA.__b(new byte[]{}, 17841) + BA.__b(new byte[]{}, 496250)
				+ BA.__b(new byte[]{}, 697061) + BA.__b(new byte[]{}, 81203)
				+ BA.__b(new byte[]{}, 620251)
				+ BA.__b(new byte[]{}, 652482) + BA.__b(new byte[]{}, 472814);
		_globalspinner_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
		_globalspinner_popupbackcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
		_globalspinner_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
		_globalspinner_popuptextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
		_globalspinner_allgroups = BA.__b(new byte[]{}, 928765);
		_globallabel_textcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100));
		_globallabel_textsize = (int) (17);
		// Joined from eight BA.__b pieces in order, following the same rule as _description_text.
		_cntent_style = BA.__b(new byte[]{}, 932391) + BA.__b(new byte[]{}, 532779)
				+ BA.__b(new byte[]{}, 915947) + BA.__b(new byte[]{}, 443816)
				+ BA.__b(new byte[]{}, 612062)
				+ BA.__b(new byte[]{}, 793715)
				+ BA.__b(new byte[]{}, 902082) + BA.__b(new byte[]{}, 23742);
		_connection_test_job_name = BA.__b(new byte[]{}, 329646);
		_connection_test_uri = BA.__b(new byte[]{}, 108108);
		_connection_error_file = BA.__b(new byte[]{}, 286556);
		_menu_title = "منو";
		return "";
	}

	/**
	 * Builds a new List on every call, so changing one result does not affect later calls. Entries
	 * keep the order they are added in. An entry of type activity names a module as its target. An
	 * entry of type url uses _main_url followed by a path.
	 */
	public static List _menu_list(BA ba) throws Exception {
		anywheresoftware.b4a.objects.collections.List _list1 = null;
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		anywheresoftware.b4a.objects.collections.Map _map2 = null;
		anywheresoftware.b4a.objects.collections.Map _map3 = null;
		anywheresoftware.b4a.objects.collections.Map _map4 = null;
		anywheresoftware.b4a.objects.collections.Map _map5 = null;
		anywheresoftware.b4a.objects.collections.Map _map6 = null;
		anywheresoftware.b4a.objects.collections.Map _map7 = null;
		anywheresoftware.b4a.objects.collections.Map _map8 = null;
		anywheresoftware.b4a.objects.collections.Map _map9 = null;
		// B4A collections must be initialized before Add or Put. The list is initialized first,
		// and all nine maps are initialized below before any is filled.
		_list1 = new anywheresoftware.b4a.objects.collections.List();
		_list1.Initialize();
		_map1 = new anywheresoftware.b4a.objects.collections.Map();
		_map2 = new anywheresoftware.b4a.objects.collections.Map();
		_map3 = new anywheresoftware.b4a.objects.collections.Map();
		_map4 = new anywheresoftware.b4a.objects.collections.Map();
		_map5 = new anywheresoftware.b4a.objects.collections.Map();
		_map6 = new anywheresoftware.b4a.objects.collections.Map();
		_map7 = new anywheresoftware.b4a.objects.collections.Map();
		_map8 = new anywheresoftware.b4a.objects.collections.Map();
		_map9 = new anywheresoftware.b4a.objects.collections.Map();
		// Each map is a separate object, so the entries share no keys or values with one another.
		_map1.Initialize();
		_map2.Initialize();
		_map3.Initialize();
		_map4.Initialize();
		_map5.Initialize();
		_map6.Initialize();
		_map7.Initialize();
		_map8.Initialize();
		_map9.Initialize();
		_map1.Put((Object)("caption"),(Object)("صفحه نخست"));
		_map1.Put((Object)("img"),(Object)("item_home.png"));
		_map1.Put((Object)("type"),(Object)("activity"));
		_map1.Put((Object)("target"),(Object)("home"));
		// remove is True for this entry and for the fourth and fifth. It is False for the other
		// six.
		_map1.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.True));
		// getObject hands over the underlying map, so the list holds plain maps rather than B4A
		// wrappers.
		_list1.Add(_map1.getObject());
		_map2.Put((Object)("caption"),(Object)("درباره ما"));
		_map2.Put((Object)("img"),(Object)("text-icon.png"));
		_map2.Put((Object)("type"),(Object)("url"));
		// No separator is inserted: the target is _main_url immediately followed by
		// m/content/aboutus.
		_map2.Put((Object)("target"),(Object)(_main_url+"m/content/aboutus"));
		_map2.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.False));
		_list1.Add(_map2.getObject());
		_map3.Put((Object)("caption"),(Object)("انتخاب استان"));
		_map3.Put((Object)("img"),(Object)("map-icon.png"));
		_map3.Put((Object)("type"),(Object)("activity"));
		_map3.Put((Object)("target"),(Object)("provs"));
		_map3.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.False));
		_list1.Add(_map3.getObject());
		_map4.Put((Object)("caption"),(Object)("دسته بندی"));
		_map4.Put((Object)("img"),(Object)("products-icon.png"));
		_map4.Put((Object)("type"),(Object)("activity"));
		// Shares its target with the first entry. The list is ordered rather than keyed, so both
		// entries stay.
		_map4.Put((Object)("target"),(Object)("home"));
		_map4.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.True));
		_list1.Add(_map4.getObject());
		// The caption is an empty string, unlike every other entry.
		_map5.Put((Object)("caption"),(Object)(""));
		_map5.Put((Object)("img"),(Object)("search-icon.png"));
		_map5.Put((Object)("type"),(Object)("activity"));
		_map5.Put((Object)("target"),(Object)("home"));
		_map5.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.True));
		_list1.Add(_map5.getObject());
		_map6.Put((Object)("caption"),(Object)("ورود و ثبت نام"));
		_map6.Put((Object)("img"),(Object)("login-icon.png"));
		_map6.Put((Object)("type"),(Object)("url"));
		_map6.Put((Object)("target"),(Object)(_main_url+"m/dashboard"));
		_map6.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.False));
		_list1.Add(_map6.getObject());
		_map7.Put((Object)("caption"),(Object)("ثبت اطلاعات شغلی"));
		_map7.Put((Object)("img"),(Object)("new-business-icon.png"));
		_map7.Put((Object)("type"),(Object)("url"));
		// Same target as the previous entry; the two entries differ only in caption and icon.
		_map7.Put((Object)("target"),(Object)(_main_url+"m/dashboard"));
		_map7.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.False));
		_list1.Add(_map7.getObject());
		_map8.Put((Object)("caption"),(Object)("تماس با ما"));
		_map8.Put((Object)("img"),(Object)("contactus-icon.png"));
		_map8.Put((Object)("type"),(Object)("url"));
		_map8.Put((Object)("target"),(Object)(_main_url+"m/form/106"));
		_map8.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.False));
		_list1.Add(_map8.getObject());
		_map9.Put((Object)("caption"),(Object)("بروز رسانی"));
		_map9.Put((Object)("img"),(Object)("item_update.png"));
		_map9.Put((Object)("type"),(Object)("activity"));
		// The target is a module name, like the other activity entries, not a URL.
		_map9.Put((Object)("target"),(Object)("app_upgrade"));
		_map9.Put((Object)("remove"),(Object)(anywheresoftware.b4a.keywords.Common.False));
		// This is the last Add, so the returned list has exactly nine elements in this order.
		_list1.Add(_map9.getObject());
		return _list1;
	}
}
