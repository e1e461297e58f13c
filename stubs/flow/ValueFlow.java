package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands in for kotlinx.coroutines.flow.MutableStateFlow under a made-up name: it is the kotlinx
 * flow (J3.F_2 implements it), with the flow's internal updateState named update.
 */
public interface ValueFlow<T> extends MutableStateFlow<T> {
    /** Sets the value when expect is null, else compareAndSet(expect, update). */
    boolean update(Object expect, T update);

    /** The flow's collect (declared once for both kotlinx supertypes). */
    @SuppressWarnings("rawtypes")
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
