/*
 * Bundles everything that defines one skin as immutable values; Skins builds the instances and
 * LocalTypography.provide reads their theme and appearance.
 */
package agents.ui;

/**
 * A skin: its id (stored under "skin"), name and description strings, whether this phone can show
 * it, the corner radius of its panels, its colours and its fonts.
 */
public final class AppState {
    public final String id;
    public final int nameRes;
    public final int descriptionRes;
    public final boolean available;
    /**
     * The shown skins use 12, 16 and 0, the last giving square corners.
     */
    public final float cornerRadius;
    public final AppTheme theme;
    public final Appearance appearance;

    public AppState(String id, int nameRes, int descriptionRes, boolean available, float cornerRadius,
                    AppTheme theme, Appearance appearance) {
        this.id = id;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
        this.available = available;
        this.cornerRadius = cornerRadius;
        this.theme = theme;
        this.appearance = appearance;
    }
}
