// Stand-in for the toolkit's runtime: the HTTP service module that modules name in fields; the
// work is done by httpjob.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
