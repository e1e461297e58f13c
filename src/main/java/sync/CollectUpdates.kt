/*
 * Suspends until the flow built from U0 over v.n_2(5, store) finishes, handing each value to
 * C.h_2(source, 5, this).
 */
package sync

import G.U0
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import m.c_2

suspend fun CoroutineScope.collectUpdates(store: State<*>, source: c_2) {
    val state = v.n_2(5, store)
    val flow = kotlinx.coroutines.flow.flow(
        U0(state, null)
    )
    flow.collect(C.h_2(source, 5, this))
}
