package m

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

/**
 * Stand-in for Compose's Animatable: the value lives in a snapshot state, so a screen reading it is
 * drawn again as it moves. b (animateTo) moves it to the target frame by frame (a 16 ms delay each,
 * on the caller's dispatcher and clock) following a TweenSpec; any other spec runs the default tween.
 * Floats (and other numbers) and Y.c_2 offsets are interpolated; other values jump to the target.
 * Starting an animation cancels the one running, as Compose's does.
 */
class c_2(initialValue: Any?) {
    private val state = mutableStateOf(initialValue)
    private var running: Job? = null

    /** The current value. */
    fun c(): Any? = state.value

    /** animateTo: suspends until the value reaches targetValue, and returns it. */
    suspend fun b(targetValue: Any?, animationSpec: Any? = null): Any? = coroutineScope {
        running?.cancel()
        running = coroutineContext.job
        // Compose's animateTo defaults to a spring, not a tween.
        val spec = animationSpec as? TweenSpec ?: d_2.h()
        val from = state.value
        val start = SystemClock.uptimeMillis() + spec.delayMillis
        while (true) {
            val elapsed = SystemClock.uptimeMillis() - start
            val fraction = if (spec.durationMillis <= 0) 1f
            else (elapsed.toFloat() / spec.durationMillis).coerceIn(0f, 1f)
            if (elapsed >= 0) state.value = lerp(from, targetValue, spec.easing(fraction))
            if (fraction >= 1f && elapsed >= 0) break
            delay(FRAME_MILLIS)
        }
        state.value = targetValue
        // This returns the target, while Compose's animateTo returns an AnimationResult with the
        // end reason.
        targetValue
    }

    private fun lerp(from: Any?, to: Any?, fraction: Float): Any? = when {
        from is Number && to is Float -> from.toFloat() + (to - from.toFloat()) * fraction
        from is Y.c_2 && to is Y.c_2 -> {
            val x = geometry.PackedOffset.x(from.a)
            val y = geometry.PackedOffset.y(from.a)
            Y.c_2(
                geometry.PackedOffset.pack(
                    x + (geometry.PackedOffset.x(to.a) - x) * fraction,
                    y + (geometry.PackedOffset.y(to.a) - y) * fraction
                )
            )
        }
        else -> if (fraction >= 1f) to else from
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
