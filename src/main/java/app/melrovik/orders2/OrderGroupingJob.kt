package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import app.pairing.Pairing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class OrderGroupingJob(
    val service: ListenerService,
    val scope: CoroutineScope
) : suspend (List<Pairing>) -> Unit {
    override suspend fun invoke(pending: List<Pairing>) {
        // An empty pairing list stops the service.
        if (pending.isEmpty()) {
            service.stopSelf()
        } else {
            // One dispatcher per server, all awaited in turn
            val pulse = pending
                .groupBy { it.server }
                .map { (fst, snd) ->
                    val collector = OrderDispatchJob(service, fst, snd)
                    // All servers start at once in the given scope. Awaiting in order still waits
                    // for every job, and await rethrows a job's failure.
                    scope.async(block = collector)
                }
            pulse.forEach { it.await() }
        }
    }
}
