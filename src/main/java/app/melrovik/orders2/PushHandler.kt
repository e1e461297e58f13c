package app.melrovik.orders2

import android.util.Log
import app.melrovik.MelrovikApp
import app.pairing.Pairing

private const val TAG = "HornPushSvc"

/**
 * Handles one push: takes the message from the push payload, or fetches the
 * messages from the server when the payload was truncated, and feeds each one
 * to the order manager. Failures are only logged.
 */
class PushHandler(
    private val headers: Map<String, String>,
    private val app: MelrovikApp,
    private val pairing: Pairing,
    private val topic: String,
) {
    suspend operator fun invoke() {
        try {
            // With a truncated payload every pending message is fetched from the server. Otherwise
            // only the "message" header is used, and nothing happens when it is absent.
            if (headers["truncated"] == "1") {
                app.httpClient.fetchPending(pairing.server, topic)
                    .forEach { app.orderManager().handleMessage(topic, it) }
            } else {
                (headers["message"]?.let { listOf(it) } ?: emptyList())
                    .forEach { app.orderManager().handleMessage(topic, it) }
            }
        } catch (e: Exception) {
            // An exception aborts the rest of the batch. Messages after the failing one are not
            // handled.
            Log.w(TAG, "cannot handle push: ${e.message}")
        }
    }
}
