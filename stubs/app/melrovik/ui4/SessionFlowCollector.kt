package app.melrovik.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * Stand-in for the onPress handler of a merged tap detector: keeps the press offset in the state
 * and sends it to the interaction source from the given scope.
 */
class SessionFlowCollector(
    private val scope: L3.c_2,
    private val pressState: MutableState<Any?>,
    private val interactions: q.j_2,
) : suspend (p.Y_2, Y.c_2) -> Unit {
    override suspend fun invoke(press: p.Y_2, offset: Y.c_2) {
        pressState.value = offset
        scope.launch { interactions.interactions.emit(offset) }
    }
}
