/*
 * Wraps a single FontSet; Skins gives each skin serif, sans-serif or monospace.
 */
package agents.ui;

import font.FontSet;

/** How a skin's texts look: the font family its titles and names are drawn with. */
public final class Appearance {
    public final FontSet fontFamily;

    public Appearance(FontSet fontFamily) {
        this.fontFamily = fontFamily;
    }
}
