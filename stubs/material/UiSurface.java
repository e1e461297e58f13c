package material;

import runtime.Composer;

/** Stand-in for Compose's material Button under this name; button hands on to D.q0_2.b. */
public final class UiSurface {
    private UiSurface() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void button(Object onClick, S.o_2 modifier, boolean enabled, Object shape, Object colors,
                              Object contentPadding, Object content, Composer composer, int changed, int mask) {
        D.q0_2.b(onClick, modifier, enabled, shape, colors, null, null, contentPadding, content, composer, changed,
                mask);
    }
}
