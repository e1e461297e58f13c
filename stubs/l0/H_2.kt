package l0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import modifiers.ModifierChain

/**
 * Stand-in for Compose's Modifier.pointerInput(key, block) (a): block runs on the main thread as
 * the gesture handler of the view the modifier ends up on, fed by its touch events (see A). The
 * handler is remembered at the place of the composition where the modifier is made, so it keeps
 * running while the screen is built again; a new key starts the new block instead.
 */
object H_2 {
    @JvmStatic
    fun a(modifier: S.o_2?, key: Any?, block: suspend A.() -> Unit): S.o_2 {
        val composer = runtime.UiRuntime.currentComposer() as runtime.Composer?
        val handler = if (composer != null) {
            D.Widgets.remember(composer, POINTER_INPUT_GROUP, Handler::class.java) { Handler() }
        } else {
            Handler()
        }
        handler.update(key, block)
        return ModifierChain.with(modifier, ModifierChain.ViewSetup { view -> handler.scope.attach(view) })
    }

    private const val POINTER_INPUT_GROUP = -1410239271

    /** The running block and its pointer events. */
    private class Handler : RememberObserver {
        val scope = A()
        private val coroutines = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        private var job: Job? = null
        private var key: Any? = NO_KEY

        fun update(newKey: Any?, block: suspend A.() -> Unit) {
            if (job != null && newKey == key) return
            key = newKey
            job?.cancel()
            // The block starts at once, while Compose launches it only when the first pointer
            // event reaches the node.
            job = coroutines.launch { scope.block() }
        }

        override fun onRemembered() {}

        override fun onForgotten() = coroutines.cancel()

        override fun onAbandoned() = coroutines.cancel()
    }

    private val NO_KEY = Any()
}
