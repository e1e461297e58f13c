package x3;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics.Kotlin under its shrunk name: the owner class that
 * references to local functions name.
 */
public final class i_2 {
    private i_2() {
    }
}
