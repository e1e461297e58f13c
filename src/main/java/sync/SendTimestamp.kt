/*
 * Passes timeMillis unchanged through Y.c_2 into animator.b alongside D_2.d.
 */
package sync

import m.c_2
import sync.D_2

suspend fun sendTimestamp(animator: c_2, timeMillis: Long) {
    val sequence = timeMillis
    animator.b(Y.c_2(sequence), D_2.d)
}
