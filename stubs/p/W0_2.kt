package p

import l0.PointerChange
import l0.j_2
import l0.y_2

/** Stand-in for Compose's tap gesture helpers: awaitFirstDown (c) and waitForUpOrCancellation (e). */
object W0_2 {
    /** Waits until a pointer goes down and returns its change. */
    suspend fun c(scope: y_2, pass: j_2 = j_2.Main): PointerChange {
        while (true) {
            val event = scope.a(pass)
            val down = event.a.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed }
            if (down != null) return down
        }
    }

    /**
     * Waits until every pointer is up and returns the last one to go up; null when the gesture is
     * cancelled (a cancel event, or a change consumed by another gesture).
     */
    suspend fun e(scope: y_2, pass: j_2 = j_2.Main): PointerChange? {
        while (true) {
            val event = scope.a(pass)
            if (event.b == 0 || event.a.any { it.isConsumed }) return null
            if (event.a.all { !it.pressed }) return event.a.firstOrNull { it.previousPressed } ?: event.a.firstOrNull()
        }
    }
}
