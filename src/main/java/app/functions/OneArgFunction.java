package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * Interface for a function with one argument.
 */
public interface OneArgFunction extends Function1<Object, Object> {
    /**
     * The argument is untyped. Implementations shown here cast it and return Unit.INSTANCE.
     */
    Object invoke(Object a);
}
