package w3;

import app.functions.OneArgFunction;

/**
 * Stands in for kotlin.jvm.functions.Function1 under its shrunk name (invoke renamed f). It is the
 * same function type as OneArgFunction and Function1: implement either method, the other one hands
 * on to it.
 */
public interface c_2 extends OneArgFunction {
    default Object f(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
