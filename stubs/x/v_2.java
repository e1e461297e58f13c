package x;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's LegacyPlatformTextInputNode: its layout coordinates (t) in a snapshot state. */
public final class v_2 {
    public final MutableState<p0.n_2> t = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
