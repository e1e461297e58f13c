package textlayout;

/** Stand-in for the text direction of Compose's TextLayout, as a type. */
public final class TextDirection {
}
