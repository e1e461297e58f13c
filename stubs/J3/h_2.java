package J3;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for kotlinx.coroutines.flow.StateFlowKt under a shrunk name: b is MutableStateFlow(value).
 */
public final class h_2 {
    private h_2() {
    }

    public static <T> F_2<T> b(T value) {
        return new F_2<>(StateFlowKt.MutableStateFlow(value));
    }
}
