package G

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Stand-in for the producer of Compose's collectAsState (obfuscated name): collects the flow
 * (in context when one is given) into the produced state.
 */
class T0_2(private val context: Any?, private val flow: Any?, completion: Any?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Any?) {
        val target = state as MutableState<Any?>
        val source = flow as Flow<Any?>
        if (context is CoroutineContext && context != EmptyCoroutineContext) {
            withContext(context) { source.collect { target.value = it } }
        } else {
            source.collect { target.value = it }
        }
    }
}
