/*
 * Sends the verdict carried by a gesture for a pending order to the order manager, marking its
 * source as "gesture".
 */
package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import app.pairing.GestureKind

class GestureDispatchJob(
    private val service: ListenerService,
    private val config: PendingOrder,
    private val request: GestureKind,
) {
    suspend fun run() {
        service.app.orderManager().sendDecision(config, request.verdict, "gesture")
    }
}
