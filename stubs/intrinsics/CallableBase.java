package intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stands in for Kotlin's callable reference base (kotlin.jvm.internal.FunctionReferenceImpl) under
 * a made-up name; x3.g_2 extends it, so both names are one class.
 */
public abstract class CallableBase extends FunctionReferenceImpl {
    public CallableBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
