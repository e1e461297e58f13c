/*
 * Sends the decision chosen from a notification to the order manager with the source tag
 * "notification", then releases the broadcast's pending result.
 */
package app.melrovik.orders2

import android.content.BroadcastReceiver
import app.melrovik.MelrovikApp
import app.pairing.Verdict
import kotlinx.coroutines.CoroutineScope

class NotificationReceiverJob(
    val app: MelrovikApp,
    val settings: PendingOrder,
    val event: Verdict,
    val pendingResult: BroadcastReceiver.PendingResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app
                .orderManager()
                .sendDecision(
                    settings,
                    event,
                    "notification"
                )
        } finally {
            // This sits in finally so the pending result is finished even when sendDecision
            // throws. Without it, the broadcast would stay held open.
            pendingResult.finish()
        }
    }
}
