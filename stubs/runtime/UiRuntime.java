package runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in Compose runtime glue (no library counterpart): how the stand-in composables put plain
 * Android views into the composition that the stand-in composer runs.
 */
public final class UiRuntime {
    private UiRuntime() {
    }

    /** The composer that runs the composition on this thread (the one setContent started). */
    public static Object currentComposer() {
        throw new UnsupportedOperationException("TODO runtime");
    }

    /** The context the composition draws in (the activity). */
    public static Context context(Object composer) {
        throw new UnsupportedOperationException("TODO runtime");
    }

    /** Adds a leaf view to the current parent node, with the modifier chain applied (may be null). */
    public static void emit(Object composer, View view, Object modifier) {
        throw new UnsupportedOperationException("TODO runtime");
    }

    /** Adds a container view, applies the modifier, and runs content with it as the parent. */
    public static void emitGroup(Object composer, ViewGroup group, Object modifier, Runnable content) {
        throw new UnsupportedOperationException("TODO runtime");
    }
}
