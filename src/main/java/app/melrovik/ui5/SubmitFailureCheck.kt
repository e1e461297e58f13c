/*
 * Sends the decision for the order through the order manager and sets the status to FAILED when
 * the send returns false; on success the status is left unchanged.
 */
package app.melrovik.ui5

import androidx.compose.runtime.MutableState
import app.melrovik.MelrovikApp
import app.melrovik.orders2.PendingOrder
import app.pairing.Verdict

class SubmitFailureCheck(
    private val app: MelrovikApp,
    private val orderState: PendingOrder,
    private val verdict: Verdict,
    private val method: String,
    private val sendStatus: MutableState<SendStatus>,
) {
    suspend operator fun invoke() {
        val manager = app.orderManager()
        val sent = manager.sendDecision(orderState, verdict, method)
        if (!sent) {
            sendStatus.value = SendStatus.FAILED
        }
    }
}
