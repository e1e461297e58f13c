package x3;

import kotlin.jvm.internal.Lambda;

/**
 * Stands in for kotlin.jvm.internal.Lambda under its shrunk name (the base of compiled lambdas).
 */
public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
