package sync

import G.U0
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import m.c_2

suspend fun CoroutineScope.collectUpdates(store: State<*>, source: c_2) {
    // The literal 5 here matches the one passed with source below.
    val state = v.n_2(5, store)
    val flow = F2.c_2(
        U0(state, null)
    )
    flow.e(C.h_2(source, 5, this))
}
