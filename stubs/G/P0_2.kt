package G

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the LaunchedEffect block of Compose's produceState (obfuscated name): runs the
 * producer (a suspend function of the produced state, e.g. G.T0_2) with state as its receiver.
 */
class P0_2(private val producer: Any?, private val state: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            @Suppress("UNCHECKED_CAST")
            (producer as Function2<Any?, Any?, Any?>).invoke(state, cont)
        }
    }
}
