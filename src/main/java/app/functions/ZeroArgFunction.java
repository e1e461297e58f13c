package app.functions;

import kotlin.Function;

/**
 * Interface for function with zero arguments.
 */
public interface ZeroArgFunction extends Function {
    /**
     * The result is returned as Object, so callers cast it to the expected type.
     */
    Object invoke();
}
