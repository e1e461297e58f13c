/*
 * Replaces the listener's ongoing notification with new text by posting under the service's fixed
 * NOTIFICATION_ID, so no second notification appears.
 */
package app.melrovik.orders2

import app.melrovik.orders.ListenerService

/** Shows the summary in the listener's ongoing notification. */
class PendingNotifier(private val service: ListenerService) {
    fun run(summary: String) {
        val notifier = service.app.notifier()
        notifier.manager.notify(ListenerService.NOTIFICATION_ID, notifier.buildServiceNotification(summary))
    }
}
