package textalign;

import android.text.Layout;

/** Stand-in for the compiler's switch map over android.text.Layout.Alignment (center is 1). */
public final class AlignmentSwitch {
    public static final int[] alignmentOrdinals = new int[Layout.Alignment.values().length];

    static {
        alignmentOrdinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        alignmentOrdinals[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 2;
        alignmentOrdinals[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
    }

    private AlignmentSwitch() {
    }
}
