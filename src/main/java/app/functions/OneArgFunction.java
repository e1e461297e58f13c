package app.functions;

import kotlin.Function;

/**
 * Interface for a function with one argument.
 */
public interface OneArgFunction extends Function {
    /**
     * The argument is untyped. Implementations shown here cast it and return Unit.INSTANCE.
     */
    Object invoke(Object a);
}
