/*
 * Passes the delta to a suspend function looked up in the owner's config, packed with a zero first
 * component, and returns a float read from its result.
 */
package app.capture

import Y.c_2
import app.melrovik.ui2.ComposeHelpers
import y0.g_2
import y0.n_2

class OffsetFloatSuspend(
    val controller: CaptureController,
) {
    suspend fun invoke(delta: Float): Float {
        val config = controller.owner.d
        // checkNotNull throws IllegalStateException when the config holds no function for that
        // key.
        @Suppress("UNCHECKED_CAST")
        val scrollByOffset = checkNotNull(config.d[g_2.e] as (suspend (c_2) -> c_2)?)
        // The axis range is read but not used
        val axisRange = config.b(n_2.p)
        val result = scrollByOffset(c_2(ComposeHelpers.packFloatPair(0f, delta)))
        return c_2.e(result.a)
    }
}
