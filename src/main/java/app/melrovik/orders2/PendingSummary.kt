/*
 * Counts distinct topics across both collections, so a topic followed both ways counts once:
 * streamed {a, b} and pushed {b, c} give 3.
 */
package app.melrovik.orders2

import app.melrovik.R
import app.melrovik.orders.ListenerService

/**
 * The listener notification's text: what it listens for, with the number of pairing topics it
 * follows (streamed and pushed) once there are any.
 */
class PendingSummary(private val service: ListenerService) {
    fun run(streamed: Collection<*>, pushed: Collection<*>): String {
        val topics = (streamed + pushed).toSet().size
        return if (topics == 0) {
            // With no topics, the plain listening text is shown without a number.
            service.getString(R.string.foreground_service_notification)
        } else {
            service.getString(R.string.listener_topics, topics)
        }
    }
}
