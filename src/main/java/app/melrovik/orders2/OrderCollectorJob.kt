/*
 * Passes each pairing list emitted by the app's pairings state flow to an OrderGroupingJob.
 * collectLatest cancels the run for the previous list when a newer one arrives.
 */
package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import kotlinx.coroutines.CoroutineScope
import app.pairing.Pairing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class OrderCollectorJob(
    val service: ListenerService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val end = service.app.pairings()
        val processor = OrderGroupingJob(service)
        (end.stateFlow as Flow<List<Pairing>>).collectLatest(processor)
    }
}
