package C

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Stand-in for a compiled collector lambda (kind 5): animates to each emitted value in the scope. */
class h_2(private val animatable: m.c_2, kind: Int, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.launch { animatable.b(value, sync.D_2.d) }
    }
}
