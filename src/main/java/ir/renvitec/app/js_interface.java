package ir.renvitec.app;

/** The web pages' JavaScript interface: modules name it in fields; it offers nothing yet. */
public class js_interface {
}
