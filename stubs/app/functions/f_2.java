package app.functions;

/**
 * Stands in for kotlin.jvm.functions.Function3 under another shrunk name: the same type as w3.f_2
 * (d is the invoke of Function3), so one lambda passes under both names.
 */
public interface f_2 extends w3.f_2 {
}
