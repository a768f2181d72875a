/*
 * Holds the process-wide database handle and the string helper. _process_globals creates both
 * objects. _service_create, which main calls right after, opens app.db in internal storage,
 * creating it if needed. It then makes sure both tables and a member row exist.
 */
package ir.renvitec.app;

import anywheresoftware.b4a.BA;

/** Process-wide state: the app's database and the string helper. It has no Android service of its own. */
public class starter {
    private static starter mostCurrent = new starter();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

public static anywheresoftware.b4a.sql.SQL _sql = null;
public static ir.renvitec.app.stringfunctions _str_func = null;

public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_str_func = new ir.renvitec.app.stringfunctions();
return "";
}
public static String  _service_create() throws Exception{
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"app.db",anywheresoftware.b4a.keywords.Common.True);
// the tables that functions reads: the member's read messages, and the cache of job results
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS `member` (`readed_messages` TEXT)");
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS `cache` (`job_name` TEXT PRIMARY KEY, `job_result` TEXT)");
// The member row is inserted only into an empty table, so a database kept from an earlier run
// keeps its read-messages list.
if ((_sql.ExecQuerySingleResult("SELECT count(*) FROM `member`")).equals("0")) { 
_sql.ExecNonQuery2("INSERT INTO `member` (`readed_messages`) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{""}));
 };
return "";
}
}
