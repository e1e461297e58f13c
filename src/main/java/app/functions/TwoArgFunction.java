package app.functions;

import kotlin.Function;

/**
 * Interface for a function with two arguments.
 */
public interface TwoArgFunction extends Function {
    /**
     * Both arguments arrive as Object; a wrong type fails at the implementation's cast.
     */
    Object invoke(Object a, Object b);
}
