/*
 * Defines the fixed set of skins as constants built when the class loads. Each pairs name
 * resources, a corner radius, twelve base colours and a font, and theme feeds the colours to
 * AppTheme in its constructor order.
 */
package agents.ui;

import app.melrovik.R;
import font.FontSet;

import java.util.List;

/** The skins the settings offer; "commander" is the default. */
public final class Skins {
    /**
     * Must stay above allSkins: static fields initialise top to bottom, and List.of rejects null,
     * so moving it below would make class loading fail.
     */
    public static final AppState defaultSkin = new AppState("commander", R.string.skin_commander,
            R.string.skin_commander_description, true, 12f,
            theme(0xFF8C2F1B, 0xFFFFFFFF, 0xFF4F7A28, 0xFFC8A46A, 0xFFF4EEE1, 0xFFFFFBF3, 0xFFD8CBB3,
                    0xFF2A2118, 0xFF4E4336, 0xFF8A7D6B, 0xFFB3261E, 0xFFC77700),
            new Appearance(FontSet.SERIF));

    /**
     * List.of gives an unmodifiable list, in the order commander, night, terminal.
     */
    public static final List<AppState> allSkins = List.of(defaultSkin,
            new AppState("night", R.string.skin_night, R.string.skin_night_description, true, 16f,
                    theme(0xFFE0A040, 0xFF1A1200, 0xFF7CC46A, 0xFF9A7FD1, 0xFF121417, 0xFF1E2228, 0xFF394049,
                            0xFFE8E6E3, 0xFFC0BCB5, 0xFF8C8C8C, 0xFFF2B8B5, 0xFFFFB74D),
                    new Appearance(FontSet.SANS_SERIF)),
            new AppState("terminal", R.string.skin_terminal, R.string.skin_terminal_description, true, 0f,
                    theme(0xFF33FF66, 0xFF000000, 0xFF1FAA44, 0xFFB3FFB3, 0xFF000000, 0xFF0B1A0B, 0xFF1F4F2A,
                            0xFFB8FFB8, 0xFF88D888, 0xFF4F8F5F, 0xFFFF5555, 0xFFFFD750),
                    new Appearance(FontSet.MONOSPACE)));

    private Skins() {
    }

    /** A theme from ARGB values. */
    private static AppTheme theme(long primary, long onPrimary, long secondary, long tertiary, long background,
                                  long surface, long outline, long text, long secondaryText, long mutedText,
                                  long error, long warning) {
        // Each argument goes through the same conversion and keeps its position, so the twelve
        // literals must follow the constructor's order, with error and warning last.
        return new AppTheme(Z.H_2.d(primary), Z.H_2.d(onPrimary), Z.H_2.d(secondary), Z.H_2.d(tertiary),
                Z.H_2.d(background), Z.H_2.d(surface), Z.H_2.d(outline), Z.H_2.d(text), Z.H_2.d(secondaryText),
                Z.H_2.d(mutedText), Z.H_2.d(error), Z.H_2.d(warning));
    }
}
