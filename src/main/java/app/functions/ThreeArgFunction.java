package app.functions;

import kotlin.Function;

/**
 * Interface for a function with three arguments.
 */
public interface ThreeArgFunction extends Function {
    /**
     * All three arguments arrive as Object; a wrong type fails at the implementation's cast.
     */
    Object invoke(Object a, Object b, Object c);
}
