package p

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the body of Compose's detectTapGestures: for each gesture, onPress at the first
 * down, then onTap where the last pointer goes up (nothing when the gesture is cancelled).
 */
class G0_2(
    private val scope: l0.A,
    private val onPress: suspend (Y_2, Y.c_2) -> Unit,
    private val onTap: (Y.c_2) -> Unit,
    private val pressScope: Y_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        a.a_2.m(scope) {
            val down = W0_2.c(this)
            down.consume()
            onPress(pressScope, Y.c_2(down.position))
            val up = W0_2.e(this)
            if (up != null) {
                up.consume()
                onTap(Y.c_2(up.position))
            }
        }
    }
}
