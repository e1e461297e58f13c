package a

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import l0.A
import l0.i_2
import l0.j_2
import l0.y_2

/**
 * Stand-in for a merged Compose class: BackHandler (a), the gesture loop awaitEachGesture (m) and
 * small pointer-event helpers (F, h, j, k); a caches the outlined delete icon.
 */
object a_2 {
    @JvmField
    var a: f0.f_2? = null

    /**
     * BackHandler: while enabled, the activity's back press runs onBack instead of closing it. The
     * callback is remembered in the composition and removed when the composition forgets it.
     */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: G.o_2, changed: Int) {
        composer.U(BACK_HANDLER_GROUP)
        var callback = composer.L()
        if (callback !is BackCallback) {
            callback = BackCallback(owner(runtime.UiRuntime.context(composer)))
            composer.d0(callback)
        }
        callback.onBack = onBack
        callback.isEnabled = enabled
        composer.q(false)
    }

    /** awaitEachGesture: runs block for one gesture after another until cancelled. */
    suspend fun m(scope: A, block: suspend y_2.() -> Unit) {
        while (currentCoroutineContext().isActive) {
            // The next pass starts at once in this stub, whereas Compose's awaitEachGesture first
            // waits until every pointer is up before the next gesture.
            scope.w0 { block() }
        }
    }

    /** Whether a pointer of the event is down. */
    @JvmStatic
    fun F(event: i_2): Boolean = event.a.any { it.pressed }

    /** awaitPointerEvent() in the main pass. */
    suspend fun h(scope: y_2): i_2 = scope.a(j_2.Main)

    /** Claims the event for the gesture that read it: its changes are consumed. */
    fun j(scope: y_2, dispatcher: Any?, state: Any?, event: i_2) {
        event.a.forEach { it.consume() }
    }

    /** Claims the event for the gesture that read it: its changes are consumed. */
    fun k(scope: y_2, config: Any?, event: i_2) {
        event.a.forEach { it.consume() }
    }

    private fun owner(context: Context?): OnBackPressedDispatcherOwner? {
        var current = context
        while (current != null) {
            if (current is OnBackPressedDispatcherOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    private const val BACK_HANDLER_GROUP = -361453782

    private class BackCallback(owner: OnBackPressedDispatcherOwner?) : OnBackPressedCallback(true), RememberObserver {
        var onBack: Function0<*>? = null

        init {
            // With no owner nothing is registered and back presses go past, unlike Compose's
            // BackHandler, which fails when no dispatcher owner is provided.
            owner?.onBackPressedDispatcher?.addCallback(this)
        }

        override fun handleOnBackPressed() {
            onBack?.invoke()
        }

        override fun onRemembered() {}

        override fun onForgotten() = remove()

        override fun onAbandoned() = remove()
    }
}
