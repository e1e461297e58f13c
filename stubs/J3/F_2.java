package J3;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands in for kotlinx.coroutines' StateFlowImpl (a MutableStateFlow) under its shrunk name. It
 * is a real kotlinx MutableStateFlow, handing every member on to the one J3.h_2.b makes, and the
 * same object under the names flows.MutableStateFlow and flow.ValueFlow, so Kotlin collects what
 * Java creates.
 */
public final class F_2<T> implements flows.MutableStateFlow<T>, flow.ValueFlow<T> {
    private final MutableStateFlow<T> state;

    public F_2(MutableStateFlow<T> state) {
        this.state = state;
    }

    /** The flow's updateState: sets the value when expect is null, else compareAndSet. */
    @SuppressWarnings("unchecked")
    public boolean k(Object expect, T update) {
        if (expect == null) {
            state.setValue(update);
            return true;
        }
        return state.compareAndSet((T) expect, update);
    }

    @Override
    public boolean updateState(Object expect, T update) {
        return k(expect, update);
    }

    @Override
    public boolean update(Object expect, T update) {
        return k(expect, update);
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return state.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return state.getReplayCache();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
