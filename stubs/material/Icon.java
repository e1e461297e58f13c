package material;

import runtime.Composer;

/** Stand-in for Compose's material Icon under this name; draw hands on to D.Q_2.b. */
public final class Icon {
    private Icon() {
    }

    public static void draw(f0.f_2 icon, String contentDescription, S.o_2 modifier, long tint, Composer composer,
                            int changed, int mask) {
        D.Q_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
