/*
 * Draws the settings_demo string in the primary colour of the theme captured at construction. A
 * theme change reaches it only through a new instance.
 */
package app.melrovik.ui5;

import agents.ui.AppTheme;
import app.melrovik.R;

/**
 * Label of the statistics panel's button (kind 5, the one kind): the demo order, in the theme's
 * primary colour.
 */
public final class SettingsLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final AppTheme theme;

    public SettingsLambda(int kind, AppTheme theme) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        D.h1_2.b(X3.d_2.V(R.string.settings_demo, composer), null, this.theme.primary, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
