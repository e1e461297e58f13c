package F3;

import app.melrovik.ui5.SkinSection;

/**
 * The restart lambda of SkinSection (compiled app code under a shrunk name): when the composer
 * restarts the group it runs SkinSection again with the same content.
 */
public final class o_2 implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final O.a_2 content;

    public o_2(int changed, int flags, O.a_2 content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SkinSection.SkinSection(content, (G.o_2) composer, G.d_2.T(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
