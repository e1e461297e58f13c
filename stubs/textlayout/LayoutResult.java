package textlayout;

import android.text.Layout;

/** Stand-in for Compose's TextLayoutResult: the input (a) and the android.text.Layout it made. */
public final class LayoutResult {
    public final LayoutInput a;
    public final Layout layout;

    public LayoutResult(LayoutInput input, Layout layout) {
        this.a = input;
        this.layout = layout;
    }

    /** getBoundingBox: the rect of the character at offset, from the android Layout. */
    public Y.d_2 b(int offset) {
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
        return new Y.d_2(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }
}
