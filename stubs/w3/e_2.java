package w3;

import app.functions.TwoArgFunction;

/**
 * Stands in for kotlin.jvm.functions.Function2 under its shrunk name (invoke renamed e). It is the
 * same function type as TwoArgFunction and Function2: implement either method, the other one hands
 * on to it.
 */
public interface e_2 extends TwoArgFunction {
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
