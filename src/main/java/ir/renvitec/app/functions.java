/*
 * Static helpers shared by the app's screens: number and digit formatting, date conversion through
 * PersianDate, JSON and PHP-serialize encoding, hashing, building the action bar and footer
 * panels, screenshots, and small SQLite-backed lookups. Helpers read configuration from the
 * settings module (currency ratio and caption, colors, API base URLs) and the database handle and
 * string utilities from the starter module, all through the static mostCurrent instance. Those
 * references must be filled before any helper that reads them runs. The request helpers only start
 * an HTTP job, and its result arrives later as an event in the target module. Persistent state
 * lives in the member and cache tables. The screenshot helpers also change the process-wide date
 * format.
 */
package ir.renvitec.app;

import anywheresoftware.b4a.BA;

/**
 * Code module with only static helpers. Each helper takes the caller's BA so that events, started
 * activities and recorded exceptions attach to the right context.
 */
public class functions {
    /**
     * The single instance whose module fields the static helpers read. It is created when the
     * class loads, so its fields hold null until they are set from outside.
     */
    private static  functions mostCurrent = new  functions();    
    /**
     * References to other modules. Of these, only settingsModule and starterModule are read in
     * this class.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.samples.httputils2.httputils2service httputils2serviceModule = null;
    public main mainModule = null;
    public app_upgrade _app_upgrade = null;
    public browserx browserxModule = null;
    public context_menu _context_menu = null;
    public home homeModule = null;
    public settings settingsModule = null;
    public provs provsModule = null;
    public starter starterModule = null;
    public user userModule = null;
    public rb rbModule = null;
    public js_interface _js_interface = null;

    
    /**
     * A code module has no instance to hand out, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    /**
     * Converts a stored amount to display currency. For example, 125000.7 with a ratio of 10
     * becomes (int)125000 / 10.0 = 12500.0, printed by NumberToString as "12500". With the caption
     * flag set, a space and the caption follow. Because the division is done in double, a ratio of
     * zero gives an infinite value instead of an exception.
     */
    public static String  _apply_currency(final BA ba, final Object _number,final 
            boolean _include_currency_caption) throws Exception{
double _vamount = 0;
// the amount is truncated to an integer before it is divided by the currency ratio
_vamount = (double)((int)BA.ObjectToNumber(_number)/(double)mostCurrent.settingsModule._currency_ratio);
if (_include_currency_caption) { 
return BA.NumberToString(_vamount)+" "+mostCurrent.settingsModule._currency_caption;
 }else {
return BA.NumberToString(_vamount);
 }
}
/**
 * Matching uses exact String.equals, so text that matches no item leaves the current selection as
 * it was. Always returns an empty string.
 */
public static Object  _select_spinner_item(final BA ba, anywheresoftware.b4a.objects.SpinnerWrapper _spinner,String _item) throws Exception{
int _i = 0;
// selects the first spinner entry equal to the given text
{
final int step1 = 1;
final int limit1 = (int) (_spinner.getSize()-1);
_i = (int) (0) ;
// With a positive step, only the first half of the condition can hold, so this counts from 0 up to
// size-1 inclusive. An empty spinner gives a limit of -1 and no pass.
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1);_i = ((int)(0 + _i + step1)) ) {
if ((_spinner.GetItem(_i)).equals(_item)) { 
_spinner.setSelectedIndex(_i);
break;
 }
 }
}
return "";
}
/**
 * Returns a new map filled entry by entry in the source's index order. Adding or removing entries
 * in the source later does not change the copy's set of entries.
 */
public static anywheresoftware.b4a.objects.collections.Map  _copy_map(final BA ba, anywheresoftware.b4a.objects.collections.Map _source) throws Exception{
anywheresoftware.b4a.objects.collections.Map _copy = null;
int _i = 0;
_copy = new anywheresoftware.b4a.objects.collections.Map();
_copy.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_source.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_copy.Put(_source.GetKeyAt(_i),_source.GetValueAt(_i));
 }
}
return _copy;
}
/**
 * For "2020/05/14" the parts are 2020, 05 and 14, and the result is "14/2020/05". Input with fewer
 * than three "/"-separated parts makes Get throw. Parts after the third are ignored.
 */
public static String  _correct_date_fromat(final BA ba, String _dt) throws Exception{
anywheresoftware.b4a.objects.collections.List _az = null;
_az = new anywheresoftware.b4a.objects.collections.List();
_az = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("/",_dt));
// reorders the three "/"-separated parts as 2/0/1
return BA.ObjectToString(_az.Get((int)(2)))+"/"+BA.ObjectToString(_az.Get((int)(0)))+"/"+BA.ObjectToString(_az.Get((int)(1)));
}
/**
 * Builds a full-width panel 9% of the screen height tall, holding a menu button, a title label and
 * a logo button, colored from the settings module. The params map is read for "no_menu_button" and
 * "caption". The event names given to Initialize route clicks to handlers such as btnMenu_Click in
 * the calling module.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createactionbar(final BA ba, anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _back = null;
anywheresoftware.b4a.objects.ButtonWrapper _logo = null;
int _top = 0;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(ba,"btnMenu");
_btn.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_btn.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_btn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_menu.png",_btn.getWidth(),_btn.getHeight(),anywheresoftware.b4a.keywords.Common.False).getObject()));
// The button is hidden only when the key exists and its value equals Boolean true. A missing key,
// or a value such as the string "true", leaves it visible.
if (_params.ContainsKey((Object)("no_menu_button"))) { 
if (_params.Get((Object)("no_menu_button")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
 }
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"title");
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
// The label spans 70% of the screen width and the full bar height.
_lbl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba));
_lbl.setTextSize((float)(mostCurrent.settingsModule._actionbar_textsize));
_lbl.setTextColor(mostCurrent.settingsModule._actionbar_textcolor);
_lbl.setColor(mostCurrent.settingsModule._actionbar_backcolor);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// a title image in the assets takes the place of the caption text
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title.png")) { 
_lbl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title.png",_lbl.getWidth(),_lbl.getHeight(),anywheresoftware.b4a.keywords.Common.False).getObject()));
 }else {
_lbl.setText(BA.ObjectToCharSequence(_params.Get((Object)("caption"))));
 }
_logo = new anywheresoftware.b4a.objects.ButtonWrapper();
_logo.Initialize(ba,"logo");
_logo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The logo bitmap is loaded at the label's size without keeping its aspect ratio. The button is
// then resized to a 6%-of-height square, which stretches the image again to fit.
_logo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png",_lbl.getWidth(),_lbl.getHeight(),anywheresoftware.b4a.keywords.Common.False).getObject()));
_logo.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_logo.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_back = new anywheresoftware.b4a.objects.PanelWrapper();
_back.Initialize(ba,"pnl_action");
_back.setTop((int) (0));
// The tags "actionbar" and "footer" are what tell the two panels built here apart.
_back.setTag((Object)("actionbar"));
_back.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_back.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_back.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_back.setColor(mostCurrent.settingsModule._actionbar_backcolor);
// The 6%-tall logo starts 2% from the top of the 9%-tall bar, leaving 1% below it.
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba);
_back.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_btn.getWidth(),_btn.getHeight());
// Because the panel is 100%X wide, the left edge works out to the logo width plus 10dip. On a
// 1080×1920 screen at density 3, 6%Y is 115 and 10dip is 30, so the label runs from 145 to 901.
_back.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-(_back.getWidth()-_logo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (0),_lbl.getWidth(),_lbl.getHeight());
// The logo sits 10dip from the right edge. With the same numbers it spans 935 to 1050, clear of
// the label's end at 901.
_back.AddView((android.view.View)(_logo.getObject()),_back.getWidth()-_logo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,_logo.getWidth(),_logo.getHeight());
return _back;
}
/**
 * Builds a full-width footer panel 9% of the screen height tall. It holds five square buttons,
 * each 6% of the height, plus a home image, on the footer color from settings. The event names
 * (btnNewBusiness, btnLogin, btnSearch, btnMain, btnCategory, btnHome) route taps to handlers in
 * the calling module.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createfooter(final BA ba, anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.PanelWrapper _back = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
int _top = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(ba,"btnNewBusiness");
_btn.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
// Here LoadBitmapResize keeps the aspect ratio (True), unlike the action bar images.
_btn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_new_business.png",_btn.getWidth(),_btn.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn1.Initialize(ba,"btnLogin");
_btn1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn1.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_login.png",_btn1.getWidth(),_btn1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn2.Initialize(ba,"btnSearch");
_btn2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn2.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_search.png",_btn2.getWidth(),_btn2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn3.Initialize(ba,"btnMain");
_btn3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn3.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_map.png",_btn2.getWidth(),_btn2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn4.Initialize(ba,"btnCategory");
_btn4.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn4.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_btn4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_category.png",_btn4.getWidth(),_btn4.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_logo.Initialize(ba,"btnHome");
_logo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_home.png",_btn4.getWidth(),_btn4.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_logo.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_logo.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_back = new anywheresoftware.b4a.objects.PanelWrapper();
_back.Initialize(ba,"pnl_footer");
_back.setTop((int) (0));
_back.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_back.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_back.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_back.setColor(mostCurrent.settingsModule._footer_backcolor);
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba);
// buttons are laid out left to right with 15dip gaps, the home image sits at the right edge
_back.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),_top,_btn.getWidth(),_btn.getHeight());
_back.AddView((android.view.View)(_btn1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_btn1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),_top,_btn1.getWidth(),_btn1.getHeight());
// The k-th slot from zero starts at 15dip + k·width + k·15dip. At width 115 and 15dip = 45 this
// gives 45, 205, 365, 525 and 685. The on-screen order is new business, login, search, category,
// then main, since btn4 takes slot three and btn3 slot four.
_back.AddView((android.view.View)(_btn2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_btn2.getWidth()*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_top,_btn2.getWidth(),_btn2.getHeight());
_back.AddView((android.view.View)(_btn4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_btn4.getWidth()*3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),_top,_btn4.getWidth(),_btn4.getHeight());
_back.AddView((android.view.View)(_btn3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_btn3.getWidth()*4+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_top,_btn3.getWidth(),_btn3.getHeight());
// With a 1080-wide panel the home image starts at 1080 - 115 - 30 = 935. The last button ends at
// 685 + 115 = 800, so nothing overlaps at that size.
_back.AddView((android.view.View)(_logo.getObject()),_back.getWidth()-_logo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,_logo.getWidth(),_logo.getHeight());
_back.setTag((Object)("footer"));
return _back;
}
/**
 * Returns a new bitmap of exactly width×height, without keeping the aspect ratio. Android's
 * createScaledBitmap throws IllegalArgumentException when either size is zero or negative.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _scalebitmap(final BA ba, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,int _width,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _result = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_result = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// calls Bitmap.createScaledBitmap with filtering enabled
_result.setObject((android.graphics.Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{(Object)(_b.getObject()),(Object)(_width),(Object)(_height),(Object)(anywheresoftware.b4a.keywords.Common.True)},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"})));
return _result;
}
/**
 * Replaces each Persian digit with its ASCII counterpart and leaves every other character as it
 * is. The two arrays pair by index, so their order must stay aligned. A null input throws.
 */
public static String  _en_digits(final BA ba, String _s) throws Exception{
String[] _fa = null;
String[] _en = null;
int _i = 0;
_fa = new String[]{"۰","۱","۲","۳","۴","۵","۶","۷","۸","۹"};
_en = new String[]{"0","1","2","3","4","5","6","7","8","9"};
{
final int step5 = 1;
final int limit5 = (int) (9);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5)) ) {
// String.replace swaps every occurrence, so one pass per digit covers the whole string.
_s = _s.replace(_fa[_i],_en[_i]);
 }
}
return _s;
}
/**
 * Sends params as the POST body to the settings API base URL with url appended, then returns at
 * once. When the request finishes, httputils2 raises JobDone in target_module, where the job name
 * tells the callers' jobs apart.
 */
public static String  _post_api_request(final BA ba, String _params,String _job_name,String _url,Object _target_module) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The job is bound to the process-level BA when the caller's BA has one, otherwise to the caller's
// BA itself.
_j._initialize(ba.processBA != null ? ba.processBA : ba,_job_name,_target_module);
_j._poststring(mostCurrent.settingsModule._api_url+_url,_params);
return "";
}
/**
 * Same as _post_api_request, except that the base URL comes from the manufacturer setting.
 */
public static String  _executeremotequery_on_manufacturer(final BA ba, String _params,String _job_name,String _url,Object _target_module) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_j._initialize(ba.processBA != null ? ba.processBA : ba,_job_name,_target_module);
_j._poststring(mostCurrent.settingsModule._manufacturer_api_url+_url,_params);
return "";
}
/**
 * Inverse of _en_digits. For example, "Room 12" becomes "Room ۱۲", with the letters untouched.
 */
public static String  _fa_digits(final BA ba, String _s) throws Exception{
String[] _fa = null;
String[] _en = null;
int _i = 0;
_fa = new String[]{"۰","۱","۲","۳","۴","۵","۶","۷","۸","۹"};
_en = new String[]{"0","1","2","3","4","5","6","7","8","9"};
{
final int step5 = 1;
final int limit5 = (int) (9);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5)) ) {
_s = _s.replace(_en[_i],_fa[_i]);
 }
}
return _s;
}
/**
 * Returns the bottom edge in the parent's coordinates. For example, top 40 and height 100 give
 * 140, which is where a following view can start.
 */
public static int  _get_bottom(final BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
return _view.getTop()+_view.getHeight();
}
/**
 * Uses the view added last, which has the highest index and is not necessarily the lowest on
 * screen. An empty panel returns 0, so the first view goes at the top.
 */
public static int  _get_last_view_bottom(final BA ba, anywheresoftware.b4a.objects.PanelWrapper _base) throws Exception{
int _index = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
if (_base.getNumberOfViews()==0) { 
return (int) (0);
 }else {
_index = (int) (_base.getNumberOfViews()-1);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _base.GetView(_index);
return _v.getTop()+_v.getHeight();
 }
}
/**
 * Splits "y/m/d" and passes the three numbers to PersianDate.getDate with "/" as the separator
 * argument. Each part goes through Double.parseDouble and is then truncated, so "05" is read as 5.
 * A non-numeric or missing part throws out of the method.
 */
public static String  _datetopersian(final BA ba, String _dt) throws Exception{
anywheresoftware.b4a.objects.collections.List _az = null;
anywheresoftware.b4a.student.PersianDate _mdate = null;
String _y = "";
String _m = "";
String _d = "";
_az = new anywheresoftware.b4a.objects.collections.List();
_mdate = new anywheresoftware.b4a.student.PersianDate();
_az = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("/",_dt));
_y = BA.ObjectToString(_az.Get((int)(0)));
_m = BA.ObjectToString(_az.Get((int)(1)));
_d = BA.ObjectToString(_az.Get((int)(2)));
return _mdate.getDate((int)(Double.parseDouble(_y)),(int)(Double.parseDouble(_m)),(int)(Double.parseDouble(_d)),"/");
}
/**
 * An ACTION_VIEW intent with a tel: URI asks the system to show the number in a dialer. The intent
 * is started from the process-level BA when one exists.
 */
public static String  _dialphone(final BA ba, String _phone) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// "#" must be encoded in a tel: URI
_in.Initialize("android.intent.action.VIEW","tel:"+_phone.replace("#","%23"));
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(_in.getObject()));
return "";
}
/**
 * For "2021-03-05 14:07:09" the date part goes to PersianDate.getDate, and the time text is
 * reattached unchanged after a space. Input without a space has no second part, so indexing it
 * throws, and the input comes back unchanged.
 */
public static String  _gregorian_to_jalali(final BA ba, String _dt) throws Exception{
anywheresoftware.b4a.student.PersianDate _date = null;
anywheresoftware.b4a.objects.collections.List _strings = null;
String _str_date = "";
String _str_time = "";
String _year = "";
String _month = "";
String _day = "";
String _hour = "";
String _minute = "";
String _second = "";
String _result = "";
try {
_date = new anywheresoftware.b4a.student.PersianDate();
_strings = new anywheresoftware.b4a.objects.collections.List();
// expects "yyyy-mm-dd hh:mm:ss"
_strings = mostCurrent.starterModule._str_func.split(_dt," ");
String[] _str = null;
_str = mostCurrent.starterModule._str_func.listToStringArray(_strings,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_str_date = _str[(int) (0)];
_str_time = _str[(int) (1)];
// The date part is split on "-" three times, once per field. Year, month and day must be the first
// three pieces.
_year = BA.ObjectToString(mostCurrent.starterModule._str_func.split(_str_date,"-").Get((int) (0)));
_month = BA.ObjectToString(mostCurrent.starterModule._str_func.split(_str_date,"-").Get((int) (1)));
_day = BA.ObjectToString(mostCurrent.starterModule._str_func.split(_str_date,"-").Get((int) (2)));
// the converted date replaces dt, so a failure in the time part returns the date alone
_dt = _date.getDate((int)(Double.parseDouble(_year)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_day)),"/");
_hour = BA.ObjectToString(mostCurrent.starterModule._str_func.split(_str_time,":").Get((int) (0)));
_minute = BA.ObjectToString(mostCurrent.starterModule._str_func.split(_str_time,":").Get((int) (1)));
_second = BA.ObjectToString(mostCurrent.starterModule._str_func.split(_str_time,":").Get((int) (2)));
_result = _dt+" "+_hour+":"+_minute+":"+_second;
 } 
       catch (Exception e48) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e48);
// If the date part itself fails to parse, dt still holds the original input. In that case the
// caller gets back exactly what it passed.
_result = _dt;
 }
return _result;
}
/**
 * Character 0 is skipped without being checked. "#ff8000" reads ff, 80 and 00, giving
 * RGB(255,128,0), which Colors.RGB makes fully opaque. Strings shorter than seven characters
 * throw. In an eight-digit "#aarrggbb" the first three pairs are read as red, green and blue.
 */
public static int  _hex_to_color(final BA ba, String _hex) throws Exception{
// parses "#rrggbb"
return anywheresoftware.b4a.keywords.Common.Colors.RGB(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.substring((int) (1),(int) (3)),(int) (16)),anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.substring((int) (3),(int) (5)),(int) (16)),anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.substring((int) (5),(int) (7)),(int) (16)));
}
/**
 * Both values are evaluated by the caller before this runs, as with any Java method call, so this
 * cannot guard a side effect the way a real conditional expression would.
 */
public static Object  _iif(final BA ba, boolean _condition,Object _trueobject,Object _falseobject) throws Exception{
if (_condition==anywheresoftware.b4a.keywords.Common.False) { 
return _falseobject;
 }else {
return _trueobject;
 }
}
/**
 * A fresh parser tries the object form after the array attempt fails. Each failure overwrites the
 * BA's last exception, and only the second one is logged. An empty string fails both attempts and
 * returns false.
 */
public static boolean  _is_valid_json(final BA ba, String _json_string) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
// valid when the text parses either as a JSON array or as a JSON object
try {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json_string);
_parser.NextArray();
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4); try {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json_string);
_parser.NextObject();
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e8) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
return anywheresoftware.b4a.keywords.Common.False;
 }
 }
}
public static boolean  _isonline(final BA ba) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _s = null;
boolean _data = false;
boolean _wifi = false;
_phone = new anywheresoftware.b4a.phone.Phone();
_s = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
// online when mobile data is connected or a non-loopback address is assigned
_data = _phone.GetDataState().equals("CONNECTED");
// The result reflects only local interface state. No request is sent, so a connected network
// without internet access still counts as online.
_wifi = (_s.GetMyWifiIP()).equals("127.0.0.1") != true;
_wifi = _wifi || _data;
_wifi = (_s.GetMyIP()).equals("127.0.0.1") != true || _wifi;
return _wifi;
}
/**
 * Serializes the list, including any nested maps and lists, as one compact JSON array string.
 */
public static String  _list_to_json(final BA ba, anywheresoftware.b4a.objects.collections.List _json_list) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_json_list);
return _jg.ToString();
}
public static String  _noop(final BA ba, Object _obj) throws Exception{
return "";
}
/**
 * Same as _list_to_json, but the top level is a JSON object built from the map.
 */
public static String  _map_to_json(final BA ba, anywheresoftware.b4a.objects.collections.Map _json_map) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_json_map);
return _jg.ToString();
}
/**
 * Reads the comma-separated list of message keys from the member table. Keys match whole entries
 * only: with "a12,b7" stored, "b7" gives true but "b" gives false. A failed query, such as a
 * missing table, counts as an empty list and gives false.
 */
public static boolean  _message_is_readed(final BA ba, String _message_key) throws Exception{
anywheresoftware.b4a.objects.collections.List _readed_messages = null;
String _str = "";
_readed_messages = new anywheresoftware.b4a.objects.collections.List();
_readed_messages.Initialize();
try {
// ExecQuerySingleResult returns the first column of the first row, or null when there is no row.
// The null case is handled below as an empty list.
_str = mostCurrent.starterModule._sql.ExecQuerySingleResult("select `readed_messages` from `member`");
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
_str = "";
 }
// read message keys are stored comma-separated
if (_str== null || _str.length()==0) { 
// Initialize again so that IndexOf runs on an empty list and returns -1.
_readed_messages.Initialize();
 }else {
_readed_messages = mostCurrent.starterModule._str_func.split(_str,",");
 }
if (_readed_messages.IndexOf((Object)(_message_key))==-1) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Example: for a:1:{s:3:"key";s:5:"value";} the "{" is at index 4, so parsing starts at the 's' at
 * 5. The colon search finds ":" at 8, giving a length of "3" and the string "key" from byte 10.
 * The next start is 8+2+3+2 = 15. The loop stops at the first byte that is not 's', such as the
 * closing "}". A key left without a value is dropped, and a repeated key keeps its last value.
 */
public static anywheresoftware.b4a.objects.collections.Map  _php_deserialize_map(final BA ba, String _serialized_string) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
byte[] _b = null;
int _pos = 0;
int _colon = 0;
int _len = 0;
int _i = 0;
String _key = "";
String _value = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// reads back what _php_serialize writes: a:N:{s:L:"key";s:L:"value";...}, each L a UTF-8 byte count,
// so the strings are cut from the bytes; everything before "{" is ASCII
_b = _serialized_string.getBytes("UTF8");
_pos = (int) (_serialized_string.indexOf("{")+1);
while (_pos < _b.length && _b[_pos] == 's') {
_colon = (int) (_pos+2);
// The length digits start two bytes after 's', past the "s:" prefix. This scan finds the colon
// that ends them.
while (_b[_colon] != ':') {
_colon = (int) (_colon+1);
}
// The length is parsed from the digit bytes. A length that runs past the array makes the String
// constructor throw.
_len = (int)(Double.parseDouble(new String(_b,_pos+2,_colon-_pos-2,"UTF8")));
_value = new String(_b,_colon+2,_len,"UTF8");
// the next string starts after the closing quote and the semicolon
_pos = (int) (_colon+2+_len+2);
// strings alternate: a key, then its value
if (_i%2==0) { 
_key = _value;
 }else {
_m.Put((Object)(_key),(Object)(_value));
 }
_i = (int) (_i+1);
}
return _m;
}
/**
 * Example: {"id":"42"} gives a:1:{s:2:"id";s:2:"42";}. Each key and value goes through
 * ObjectToString, so every entry is written as a string. A Persian letter counts as 2 bytes in
 * UTF-8, so L can be larger than the text length. Quotes inside a value are written as they are,
 * because readers go by L.
 */
public static String  _php_serialize(final BA ba, anywheresoftware.b4a.objects.collections.Map _data_map) throws Exception{
String _result = "";
String _key = "";
String _value = "";
byte[] _v = null;
byte[] _k = null;
int _i = 0;
// builds a PHP serialize() array of string keys and values; lengths are UTF-8 byte counts
_result = "a:"+BA.NumberToString(_data_map.getSize())+":{";
{
final int step4 = 1;
final int limit4 = (int) (_data_map.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4)) ) {
_key = BA.ObjectToString(_data_map.GetKeyAt(_i));
_value = BA.ObjectToString(_data_map.GetValueAt(_i));
_v = _value.getBytes("UTF8");
_k = _key.getBytes("UTF8");
// The map size written in the header must equal the number of key/value pairs appended here.
_result = _result+("s:"+BA.NumberToString(_k.length)+":"+"\""+_key+"\";");
_result = _result+("s:"+BA.NumberToString(_v.length)+":"+"\""+_value+"\";");
 }
}
_result = _result+"}";
return _result;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns the cached result text for a job name. A missing row gives a null result, so the equals
 * call throws, and that path, like any query failure, returns "unset". Callers can therefore tell
 * "unset" apart from a cached empty string.
 */
public static String  _read_job(final BA ba, String _job_key) throws Exception{
String _str = "";
try {
_str = mostCurrent.starterModule._sql.ExecQuerySingleResult2("select `job_result` from `cache` where job_name=?",new String[]{_job_key});
anywheresoftware.b4a.keywords.Common.Log(_str);
// A stored text of exactly "null" comes back as an empty string.
if ((_str).equals("null")) { 
_str = "";}
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
_str = "unset";
 }
return _str;
}
public static String  _search_string(final BA ba, String _string_to_search,Object _from_json_map) throws Exception{
return "";
}
/**
 * Adds a message key to the comma-separated list in member.readed_messages. For example, stored
 * "a,b" with key "c" becomes "a,b,c", while key "b" causes no write. The UPDATE has no WHERE
 * clause, so it writes every row of member. If the table has no rows, nothing is stored.
 */
public static String  _set_message_readed(final BA ba, String _message_key) throws Exception{
String _str = "";
anywheresoftware.b4a.objects.collections.List _readed_messages = null;
String _new_message_list = "";
try {
_str = mostCurrent.starterModule._sql.ExecQuerySingleResult("select `readed_messages` from `member`");
 } 
       catch (Exception e5) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
_str = "";
 }
if (_str== null || _str.length()==0) { 
_str = _message_key;
// The list is empty here, so the key alone becomes the stored value.
mostCurrent.starterModule._sql.ExecNonQuery2("update `member` set `readed_messages`=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_str}));
 }else {
_readed_messages = new anywheresoftware.b4a.objects.collections.List();
_readed_messages.Initialize();
_readed_messages = mostCurrent.starterModule._str_func.split(_str,",");
// appends the key only when it is not already stored
if (_readed_messages.IndexOf((Object)(_message_key))==-1) { 
_new_message_list = _str+","+_message_key;
mostCurrent.starterModule._sql.ExecNonQuery2("update `member` set `readed_messages`=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_new_message_list}));
 }
 }
return "";
}
/**
 * Removes only the lowercase ASCII letters a to z. Uppercase letters, digits, spaces and other
 * scripts stay, so "Ab1c" becomes "A1".
 */
public static String  _strip_chars(final BA ba, String _string_to_process) throws Exception{
String[] _chars = null;
int _i = 0;
_chars = new String[]{"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
{
final int step2 = 1;
final int limit2 = (int) (25);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
_string_to_process = _string_to_process.replace(_chars[_i],"");
 }
}
return _string_to_process;
}
public static String  _strip_non_digits(final BA ba, String _s) throws Exception{
String _ret = "";
String _allowed_chars = "";
int _i = 0;
char _c = '\0';
_ret = "";
_allowed_chars = "0123456789\r\n";
{
final int step3 = 1;
// An empty input gives a limit of -1, so the loop never runs and the result is "".
final int limit3 = (int) (_s.length()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_c = _s.charAt(_i);
// Only ASCII digits and line breaks are listed here, so Persian digits are dropped unless
// _en_digits runs first.
if (_allowed_chars.indexOf(BA.ObjectToString(_c))!=-1) { 
// Characters are appended one at a time in their original order. For example, "۱2-3\n" becomes
// "23\n".
_ret = _ret+BA.ObjectToString(_c);}
 }
}
return _ret;
}
/**
 * Returns the sum as text. "12.9" and 3 give "15". A value that is not numeric makes the
 * conversion throw, and the result is the text "NaN". The int addition wraps on overflow, so
 * 2147483647 + 1 gives "-2147483648".
 */
public static String  _sum_numeric_objects(final BA ba, Object _o1,Object _o2) throws Exception{
String _result = "";
try {
// both values are truncated to integers before adding
_result = BA.NumberToString((int)BA.ObjectToNumber(_o1)+(int)BA.ObjectToNumber(_o2));
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
_result = "NaN";
 }
return _result;
}
/**
 * Draws the current activity's root view into a new width×height bitmap. It then saves the bitmap
 * as a PNG in the external storage root, named by the current time, and shows a toast. Views that
 * reach past width×height are clipped.
 */
public static String  _takescreenshot(final BA ba, int _width,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _screen = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _os = null;
String _filename = "";
anywheresoftware.b4a.keywords.Common.Log("TakeScreenshot activated");
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_screen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// This sets the date format for the whole process, and later DateTime.Date calls anywhere use it.
// The names carry seconds only, so two captures in the same second share a file, and the second
// overwrites the first because OpenOutput is called without append.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
_filename = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// the activity's root view group
_r.Target = (Object)(_r.GetActivityBA(ba.processBA != null ? ba.processBA : ba));
_r.Target = _r.GetField("vg");
_screen.InitializeMutable(_width,_height);
_canvas.Initialize2((android.graphics.Bitmap)(_screen.getObject()));
// the native Canvas is read from the wrapper's "canvas" field
_r2.Target = (Object)(_canvas);
_r2.Target = _r2.GetField("canvas");
// Calls View.draw with the native canvas, which renders the whole view tree into the screen
// bitmap.
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_os = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_os = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename+".png",anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so Android ignores the quality value of 100.
_screen.WriteToStream((java.io.OutputStream)(_os.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_os.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تصویر در حافظه ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Saves the WebView's captured bitmap as a PNG in the external storage root, named by the current
 * time, and shows a toast. It also changes the process-wide date format, and captures in the same
 * second overwrite each other.
 */
public static String  _capturewebview(final BA ba, anywheresoftware.b4a.objects.WebViewWrapper _webview1) throws Exception{
String _filename = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _screen = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _os = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMddHHmmss");
_filename = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_screen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_screen.Initialize3((android.graphics.Bitmap)(_webview1.CaptureBitmap().getObject()));
_os = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_os = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename+".png",anywheresoftware.b4a.keywords.Common.False);
_screen.WriteToStream((java.io.OutputStream)(_os.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_os.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تصویر در حافظه ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * For 3723000 ms: hours are 3723000 / 3600000 → 1, the hour remainder 123000 / 60000 → 2 minutes,
 * and the minute remainder 3000 / 1000 → 3 seconds. The result is "01 : 02 : 03". Each part is
 * padded to at least two digits, and hours are not capped.
 */
public static String  _formatduration(final BA ba, long _milliseconds) throws Exception{
double _hr = 0;
double _m = 0;
// remainders within the current hour and the current minute
_hr = (double)(_milliseconds%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
_m = (double)(_milliseconds%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
// formats as "hh : mm : ss", each part truncated
return anywheresoftware.b4a.keywords.Common.NumberFormat((int)(_milliseconds/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour),(int) (2),(int) (0))+" : "+anywheresoftware.b4a.keywords.Common.NumberFormat((int)(_hr/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute),(int) (2),(int) (0))+" : "+anywheresoftware.b4a.keywords.Common.NumberFormat((int)(_m/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond),(int) (2),(int) (0));
}
/**
 * Hashes the UTF-8 bytes of the text and returns 32 lowercase hex characters.
 */
public static String  _md5hex(final BA ba, String _str_to_digest) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _bc.HexFromBytes(_md.GetMessageDigest(_bc.StringToBytes(_str_to_digest,"UTF8"),"MD5")).toLowerCase();
}
/**
 * Returns 40 hex characters. Unlike _md5hex the result is not lowercased, so its letter case is
 * whatever HexFromBytes produces.
 */
public static String  _sha1hex(final BA ba, String _str_to_digest) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _bc.HexFromBytes(_md.GetMessageDigest(_bc.StringToBytes(_str_to_digest,"UTF8"),"SHA-1"));
}
/**
 * Stores a job result under its name for _read_job to return later. SQLite's REPLACE INTO deletes
 * a row that conflicts on a unique column before inserting, so with job_name unique the row is
 * overwritten. Failures are only logged, and the caller always gets an empty string.
 */
public static String  _update_job(final BA ba, String _job_name,String _job_result) throws Exception{
try {
mostCurrent.starterModule._sql.ExecNonQuery2("replace into cache(`job_name`,`job_result`) values(?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_job_name,_job_result}));
 } 
       catch (Exception e3) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 }
return "";
}
}
