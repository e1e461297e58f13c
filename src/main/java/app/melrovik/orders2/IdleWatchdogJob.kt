/*
 * Polls once a second, expiring stale orders and stopping the listener service after more than a
 * minute of idleness. Idle means no orders, the service setting off and no active call; any busy
 * tick resets the idle clock.
 */
package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class IdleWatchdogJob(
    val service: ListenerService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intervalMs = 1_000L
        val timeoutMs = 60_000L
        // The clock starts at launch, so an already idle service is stopped at roughly 61 seconds.
        var lastActivityMs = System.currentTimeMillis()
        while (true) {
            val app = service.app
            app.orderManager().expireOrders()
            // Stops the service after a minute without orders, keep-alive or active call
            if (
                app.orderManager().orders.value.isEmpty() &&
                !app.settings().isServiceEnabled() &&
                !app.callActive.value
            ) {
                if (System.currentTimeMillis() - lastActivityMs > timeoutMs) {
                    service.stopSelf()
                }
            } else {
                lastActivityMs = System.currentTimeMillis()
            }
            delay(intervalMs)
        }
    }
}
