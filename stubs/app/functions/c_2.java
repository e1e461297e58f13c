package app.functions;

/**
 * Stands in for kotlin.jvm.functions.Function1 under another shrunk name: the same type as w3.c_2
 * (f is the invoke of Function1), so one lambda passes under both names.
 */
public interface c_2 extends w3.c_2 {
}
