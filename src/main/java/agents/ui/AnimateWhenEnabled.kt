/*
 * Runs animateThenFinish inside a_2.m only when enabled is true; otherwise it returns at once
 * without touching the animator.
 */
package agents.ui

import a.a_2
import kotlinx.coroutines.CoroutineScope
import l0.A
import m.c_2

suspend fun A.animateWhenEnabled(
    enabled: Boolean,
    scope: CoroutineScope,
    animator: c_2,
    onComplete: () -> Unit
) {
    if (enabled) a_2.m(this) {
        animateThenFinish(
            scope,
            animator,
            onComplete
        )
    }
}
