/*
 * Suspends in animator.b toward target 1f with spec d_2.h(1500, x_2.b); onComplete runs only after
 * that call returns.
 */
package agents.ui

import m.c_2
import m.d_2
import m.x_2

suspend fun runAnimation(animator: c_2, onComplete: () -> Unit) {
    animator.b(
        targetValue = 1f,
        animationSpec = d_2.h(
           1500,
            easing = x_2.b
        )
    )
    onComplete()
}
