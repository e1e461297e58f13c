/*
 * Calls animator.b with target 0f and spec d_2.h(200), the opposite target to runAnimation's 1f.
 */
package agents.ui

import m.c_2
import m.d_2

suspend fun resetAnimation(animator: c_2) {
    animator.b(
        targetValue = 0f,
        animationSpec = d_2.h(
           200
        )
    )
}
