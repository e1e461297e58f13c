package text;

/**
 * Stand-in for a Compose text-style name passed where a font weight goes; every instance is an
 * F0.u_2 (FontWeight). EMPHASIS is SemiBold (600).
 */
public abstract class TextStyle implements font.Weight {
    public static final TextStyle EMPHASIS = new F0.u_2(600);
}
