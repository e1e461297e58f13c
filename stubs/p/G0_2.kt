package p

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the body of Compose's detectTapGestures: for each gesture on scope it marks the
 * press in pressScope, hands the press to onPress (a suspend (CoroutineScope) -> Unit, if it is
 * one) and calls onTap with the position when the pointer goes up.
 */
class G0_2(
    @JvmField val scope: l0.A,
    @JvmField val onPress: Any?,
    @JvmField val onTap: (Y.c_2) -> Unit,
    @JvmField val pressScope: Y_2,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutines: CoroutineScope) {
        a.a_2.m(scope) {
            val down = W0_2.c(this)
            pressScope.pressed = true
            @Suppress("UNCHECKED_CAST")
            (onPress as? suspend (CoroutineScope) -> Unit)?.invoke(coroutines)
            val up = W0_2.e(this)
            pressScope.pressed = false
            if (up != null) onTap(Y.c_2(up.position))
        }
    }
}
