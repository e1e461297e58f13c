/*
 * Keeps content and the changed value of the first call. Each invoke passes changed with bit 0 set
 * through G.d_2.T, so a changed of 6 is handed on as 7.
 */
package app.melrovik.ui5;

/**
 * The restart lambda of SkinSection: when the composer
 * restarts the group it runs SkinSection again with the same content.
 */
public final class SkinSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final O.a_2 content;

    public SkinSectionLambda(int changed, int flags, O.a_2 content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SkinSection.SkinSection(content, (G.o_2) composer, G.d_2.T(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
