package w3;

import app.functions.ThreeArgFunction;

/**
 * Stands in for kotlin.jvm.functions.Function3 under its shrunk name (invoke renamed d). It is the
 * same function type as ThreeArgFunction and Function3: implement either method, the other one
 * hands on to it.
 */
public interface f_2 extends ThreeArgFunction {
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
