package x3;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name (a callable
 * reference to a function); the work is Kotlin's, through intrinsics.CallableBase.
 */
public class g_2 extends intrinsics.CallableBase {
    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
