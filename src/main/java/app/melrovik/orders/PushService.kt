/*
 * Handles FCM data messages only when the event is "message" and the topic matches a stored
 * pairing, and drops all others. PushHandler runs to completion before the service check, which
 * starts the listener if orders are pending, or if the service setting is on and pairings exist.
 * Any exception from starting the service is discarded by runCatching.
 */
package app.melrovik.orders

import android.content.Intent
import app.melrovik.MelrovikApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import app.melrovik.orders2.PushHandler

/**
 * FCM service: handles pushes for paired topics and starts the listener when needed.
 */
class PushService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.getData()
        if (data["event"] != "message") return
        val topic = data.get("topic") ?: return
        val hstrict = application as MelrovikApp
        val pairing = hstrict.pairings().findByTopic(topic) ?: return

        // runBlocking holds the callback thread until the handler finishes, so the orders check
        // below sees its result.
        runBlocking { PushHandler(data, hstrict, pairing, topic)() }
        // Start the listener if orders are pending, or if allowed and pairings exist
        runCatching {
            val hasPending = hstrict.orderManager().orders.value.isNotEmpty()
            if (hasPending) {
                startForegroundService(
                    Intent(
                        this,
                        ListenerService::class.java
                    )
                )
                // runCatching is inline, so this return leaves onMessageReceived itself.
                return
            }
            val app = applicationContext as MelrovikApp
            // Both conditions are needed: with the setting on but no pairings, nothing is started.
            if (app.settings().isServiceEnabled() && (app.pairings().stateFlow.value as List<*>).isNotEmpty()) {
                startForegroundService(
                    Intent(
                        this,
                        ListenerService::class.java
                    )
                )
                return
            }
        }
    }

    /**
     * A new token is ignored.
     */
    override fun onNewToken(token: String) {
    }
}
