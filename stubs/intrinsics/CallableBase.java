package intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Stands in for Kotlin's callable reference base (kotlin.jvm.internal.FunctionReferenceImpl) under
 * a made-up name; x3.g_2 extends it, so both names are one class. It is a Lambda of the reference's
 * arity: javac rejects a class inheriting the raw FunctionReference together with a typed FunctionN.
 */
public abstract class CallableBase extends Lambda<Object> {
    public CallableBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
