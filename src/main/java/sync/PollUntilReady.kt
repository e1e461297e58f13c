package sync

import a.a_2
import l0.i_2
import l0.j_2
import l0.y_2

suspend fun y_2.pollUntilReady(onResult: (Boolean) -> Unit) {
    // Reports every event; only ends when the surrounding scope is cancelled.
    while(true) {
        val raw: i_2 = a(j_2.Initial)
        val notReady = !a_2.F(raw)
        // onResult gets true when a_2.F rejects the event, otherwise false.
        onResult(notReady)
    }
}
