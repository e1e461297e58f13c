package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Combines the order manager's flow with the partner status flow in the service scope
 * and hands each latest combined value to [PendingNotifier].
 */
class SensorCollectorJob(private val service: ListenerService) {

    /**
     * combine waits until both flows have emitted once; collectLatest cancels an unfinished
     * notifier run whenever a newer summary arrives.
     */
    suspend fun run() {
        val service = service
        val orderManager = service.app.orderManager()
        val partnerStatus = service.app.topicReceiver
        combine(
            orderManager.decisionTopicsFlow,
            partnerStatus.publicFlow,
        ) { pending, partner -> PendingSummary(service).run(pending, partner) }
            .collectLatest { summary -> PendingNotifier(service).run(summary) }
    }
}
