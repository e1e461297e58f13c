package p0;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's MeasurePolicy (obfuscated name): the one class behind every measure
 * policy name (column, row, box). A column becomes a vertical LinearLayout, a row a horizontal
 * one, a box a FrameLayout; arrangement gaps and alignments become margins and gravity.
 */
public class u_2 implements r.t_2, r.L_2, layouts.ColumnPolicy, layouts.RowPolicy, measure.BoxMeasurePolicy,
        layout.ColumnPolicy, layout.RowPolicy, layout.MeasurePolicy2 {
    public static final int COLUMN = 0, ROW = 1, BOX = 2;
    private static final u_2 BOX_DEFAULT = new u_2(BOX, null, null);

    public final int kind;
    private final Object arrangement;
    private final Object alignment;

    public u_2(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** The policy a node was given (a box when none). */
    public static u_2 of(Object policy) {
        return policy instanceof u_2 ? (u_2) policy : BOX_DEFAULT;
    }

    /** The policy of a LinearLayout a stand-in widget built itself. */
    public static u_2 linear(LinearLayout group) {
        return new u_2(group.getOrientation() == LinearLayout.VERTICAL ? COLUMN : ROW, null, null);
    }

    /** Gap between children in dp. */
    public float spacing() {
        return arrangement instanceof r.f_2 ? ((r.f_2) arrangement).spacing : 0;
    }

    /** Gravity of a box's children. */
    public int childGravity() {
        return kind == BOX ? S.b_2.gravity(alignment) : Gravity.NO_GRAVITY;
    }

    public ViewGroup createGroup(Context context) {
        if (kind == BOX) {
            return new FrameLayout(context);
        }
        LinearLayout group = new LinearLayout(context);
        group.setOrientation(kind == COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        int gravity = S.b_2.gravity(alignment);
        if (arrangement instanceof r.f_2 && ((r.f_2) arrangement).gravity == Gravity.CENTER) {
            gravity |= kind == COLUMN ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL;
        }
        group.setGravity(gravity);
        return group;
    }
}
