package F2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Stand-in for kotlinx's SafeFlow (flow { block }): e is collect; hands on to kotlinx flow. */
class c_2(private val block: suspend (FlowCollector<Any?>) -> Unit) {
    suspend fun e(collector: FlowCollector<Any?>) = flow<Any?> { block(this) }.collect(collector)
}
