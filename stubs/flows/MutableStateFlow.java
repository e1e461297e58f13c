package flows;

/**
 * Stands in for kotlinx.coroutines.flow.MutableStateFlow under a made-up name: it is the kotlinx
 * flow (J3.F_2 implements it), with the flow's internal updateState under this name.
 */
public interface MutableStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
    /** Sets the value when expect is null, else compareAndSet(expect, update). */
    boolean updateState(Object expect, T update);

    /** The flow's collect (declared once for both kotlinx supertypes). */
    @SuppressWarnings("rawtypes")
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
