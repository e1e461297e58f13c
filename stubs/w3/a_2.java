package w3;

import app.functions.ZeroArgFunction;

/**
 * Stands in for kotlin.jvm.functions.Function0 under its shrunk name (invoke renamed a). It is the
 * same function type as ZeroArgFunction and Function0: implement either method, the other one
 * hands on to it, so a lambda made under one name is invoked under any other.
 */
public interface a_2 extends ZeroArgFunction {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
