package app.melrovik.ui4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's LegacyTextFieldState: the text delegate and the current field value. */
public final class TextLayout {
    public final TextDelegate textDelegate;
    public final MutableState<G0.x_2> value;

    public TextLayout(TextDelegate textDelegate, G0.x_2 initial) {
        this.textDelegate = textDelegate;
        this.value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public G0.x_2 currentValue() {
        return value.getValue();
    }
}
