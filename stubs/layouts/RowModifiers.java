package layouts;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Stand-in for Compose's RowScopeInstance (made-up name): weighted is Modifier.weight(1f). */
public final class RowModifiers {
    private RowModifiers() {
    }

    public static LayoutWeightElement weighted() {
        return r.M_2.a();
    }
}
