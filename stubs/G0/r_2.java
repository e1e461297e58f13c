package G0;

/** Stand-in for Compose's OffsetMapping: b maps an offset of the original text to the shown text. */
public interface r_2 {
    int b(int offset);
}
