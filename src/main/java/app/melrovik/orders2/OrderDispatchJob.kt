/*
 * Streams the request topics of all pairings that share one server key through a StreamRetryLoop
 * on the IO dispatcher.
 */
package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import app.pairing.Pairing
import app.melrovik.pairing.StreamRetryLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDispatchJob(
    val service: ListenerService,
    val key: String,
    val orders: List<Pairing>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targets = service.app
        val duplexUrls = orders.map { it.getRequestTopic() }
        // Status updates from the loop go through a ServerStatusUpdater bound to this server key.
        val sender = ServerStatusUpdater(service, key)
        // Each received topic and message pair is handed to the order manager's handleMessage.
        val duplexFallback: suspend (String, String) -> Unit = { topic, message ->
            targets.orderManager().handleMessage(topic, message)
        }
        val fallback = targets.httpClient
        // The job does not return until run() returns on the IO dispatcher.
        withContext(Dispatchers.IO) {
            StreamRetryLoop(
                key,
                duplexUrls,
                fallback,
                sender,
                duplexFallback
            ).run()
        }
    }
}
