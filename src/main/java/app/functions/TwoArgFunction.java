package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * Interface for a function with two arguments.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
    /**
     * Both arguments arrive as Object; a wrong type fails at the implementation's cast.
     */
    Object invoke(Object a, Object b);
}
