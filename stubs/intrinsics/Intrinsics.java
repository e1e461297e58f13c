package intrinsics;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under a made-up name; hands on to it.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
