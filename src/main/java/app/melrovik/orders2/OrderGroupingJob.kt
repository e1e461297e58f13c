package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import app.pairing.Pairing
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class OrderGroupingJob(
    val service: ListenerService
) : suspend (List<Pairing>) -> Unit {
    override suspend fun invoke(pending: List<Pairing>) {
        // The request topics streamed from here on, none for an empty list.
        service.app.orderManager().decisionTopics.value = pending.map { it.getRequestTopic() }.toSet()
        // An empty pairing list stops the service.
        if (pending.isEmpty()) {
            service.stopSelf()
        } else coroutineScope {
            // One dispatcher per server, all awaited in turn
            val pulse = pending
                .groupBy { it.server }
                .map { (fst, snd) ->
                    val collector = OrderDispatchJob(service, fst, snd)
                    // All servers start at once, as children of this call, so a new pairing list
                    // ends them. Awaiting in order still waits for every job, and await rethrows a
                    // job's failure.
                    async(block = collector)
                }
            pulse.forEach { it.await() }
        }
    }
}
