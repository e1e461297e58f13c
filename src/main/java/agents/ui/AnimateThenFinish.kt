package agents.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.j_2
import l0.y_2
import m.c_2
import p.W0_2

suspend fun y_2.animateThenFinish(
    scope: CoroutineScope,
    animator: c_2,
    onComplete: () -> Unit
) {
    W0_2.c(this)

    // Launched in scope, not here, so this function keeps running while animating.
    val job = scope.launch {
        runAnimation(animator, onComplete)
    }

    W0_2.e(this, j_2.Main)

    // Released before the animation reached its end: stop it and animate back.
    if ((animator.c() as Number).toFloat() < 1f) {
        // Cancelled first so the reset does not compete with the forward animation.
        job.cancel()
        scope.launch {
            resetAnimation(animator)
        }
    }
}
