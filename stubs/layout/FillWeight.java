package layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Stand-in for Compose's RowScopeInstance (made-up name): modifier is Modifier.weight(1f). */
public final class FillWeight {
    private FillWeight() {
    }

    public static LayoutWeightElement modifier() {
        return r.M_2.a();
    }
}
