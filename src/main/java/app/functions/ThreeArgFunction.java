package app.functions;

import kotlin.jvm.functions.Function3;

/**
 * Interface for a function with three arguments.
 */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
    /**
     * All three arguments arrive as Object; a wrong type fails at the implementation's cast.
     */
    Object invoke(Object a, Object b, Object c);
}
