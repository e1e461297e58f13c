/*
 * Every 30 minutes, runs a HordeFetcher on the IO dispatcher for each distinct server across the
 * current pairings, one server at a time, using the device's horde id and the shared HTTP client.
 */
package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import app.melrovik.pairing.HordeFetcher
import app.pairing.Pairing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PeriodicRefreshJob(
    val service: ListenerService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intervalMs = 1_800_000L
        while (true) {
            // The pairing list is read once per round, so pairings added mid-round wait for the
            // next round. Duplicate servers collapse to a single fetch.
            val servers = (service.app.pairings().stateFlow.value as List<Pairing>)
                .map { it.server }
                .distinct()
            for (server in servers) {
                val app = service.app
                val deviceId = service.app.settings().hordeId
                // The fetcher is the block run in this context, so each server finishes before the
                // next one starts.
                withContext(
                    Dispatchers.IO,
                    HordeFetcher(
                        server,
                        deviceId,
                        app.httpClient
                    )
                )
            }
            delay(intervalMs)
        }
    }
}
