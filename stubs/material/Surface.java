package material;

import runtime.Composer;
import runtime.ProvidedValue;

/**
 * Stand-in for Compose's MaterialTheme under this name: render runs content with the colour scheme
 * (LocalColorScheme, D.D_2.a) and typography (LocalTypography) provided; null keeps the current one.
 */
public final class Surface {
    private Surface() {
    }

    public static void render(MaterialColors colors, Object shapes, TypeScale typography, Object content,
                              Composer composer, int changed) {
        // shapes is ignored, while MaterialTheme also provides shapes and a default text style.
        ProvidedValue[] values = {
                D.D_2.a.provides(colors != null ? colors : composer.consume(D.D_2.a)),
                widgets.LocalTypographyStyles.local.provides(
                        typography != null ? typography : composer.consume(widgets.LocalTypographyStyles.local))
        };
        runtime.ComposerEmptyProvider.provide(values, content, composer, 0);
    }
}
