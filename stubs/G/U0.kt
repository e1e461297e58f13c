package G

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for the body of Compose's snapshotFlow (obfuscated name): emits what the state source
 * gives now (the value of a function, or the value itself).
 */
class U0(private val source: Any?, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(if (source is Function0<*>) source() else source)
    }
}
