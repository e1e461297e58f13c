package app.melrovik.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Stand-in for the body of a merged selection gesture: hands each pointer event to the observer. */
class W_2(
    private val scope: l0.A,
    private val observer: c0_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            scope.w0 {
                while (true) a.a_2.k(this, observer, a(l0.j_2.Main))
            }
        }
    }
}
