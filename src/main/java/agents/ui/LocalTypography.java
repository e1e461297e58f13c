/*
 * Exposes the current skin to composed screens and installs a chosen skin around content. provide
 * wraps content in a themed layer and binds appState to the same skin, so code below reads the
 * skin whose colours it is drawn with.
 */
package agents.ui;

import app.melrovik.ui5.RulesPanelContent;
import runtime.ComposerEmptyProvider;
import runtime.LocalKey;
import runtime.ProvidedValue;

/** The skin in force (appState), and provide, which puts a skin's theme around the screen. */
public final class LocalTypography {
    public static final LocalKey appState = new LocalKey(() -> Skins.defaultSkin);

    private LocalTypography() {
    }

    /**
     * Runs content with skin as the skin in force and its colours and font as the theme: the colour
     * scheme (background, surface, text) and the default text style and content colour.
     */
    public static void provide(AppState skin, Object content, G.o_2 composer, int changed) {
        AppTheme theme = skin.theme;
        // Only five of the theme's colours go into this value; the full AppTheme is passed on
        // separately in the next step.
        D.B colors = new D.B(theme.primary, theme.background, theme.surface, theme.text, theme.mutedText);
        RulesPanelContent themed = new RulesPanelContent(colors, null, skin.appearance.fontFamily, theme, content, 1);
        ComposerEmptyProvider.provide(new ProvidedValue[]{appState.provides(skin)}, themed, composer, 0);
    }
}
