package D2;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Stand-in for a state holder updated atomically (MutableStateFlow.update): hands on to a kotlinx MutableStateFlow. */
public final class F_2 {
    public final MutableStateFlow<Object> flow;

    public F_2(MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    public void a(Function1<Object, Object> transform) {
        while (true) {
            Object current = flow.getValue();
            if (flow.compareAndSet(current, transform.invoke(current))) return;
        }
    }
}
