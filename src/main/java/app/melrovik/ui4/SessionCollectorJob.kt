/*
 * Wraps repository, stateHolder and settings in a SessionFlowCollector, then runs it with an
 * action built from dispatcher inside a new coroutineScope, which returns once all its child work
 * completes.
 */
package app.melrovik.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

class SessionCollectorJob(
    val repository: L3.c_2,
    val stateHolder: MutableState<Any?>,
    val settings: q.j_2,
    val dispatcher: MutableState<Any?>
) : suspend (l0.A) -> Unit {
    override suspend fun invoke(scope: l0.A) {
        val corePipeline = SessionFlowCollector(repository, stateHolder, settings)
        val action = p.r0_2(dispatcher, 2)
        coroutineScope(p.G0_2(scope, corePipeline, action, p.Y_2(scope), null))
    }
}
