package r;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Stand-in for Compose's RowScopeInstance (obfuscated name): a is Modifier.weight(1f). */
public final class M_2 {
    private M_2() {
    }

    public static LayoutWeightElement a() {
        return new LayoutWeightElement(1.0f, true);
    }
}
