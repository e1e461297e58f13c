/*
 * When a gesture confirmation is pending, waits 600 ms and, if the status is still CONFIRMING,
 * calls sendOrderMessage with the pending verdict and the method label "gesture".
 */
package app.melrovik.ui5

import androidx.compose.runtime.MutableState
import app.melrovik.MelrovikApp
import app.melrovik.orders2.PendingOrder
import app.melrovik.ui2.ComposeHelpers
import app.pairing.Verdict
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GestureConfirmTimer(
    private val sendStatus: MutableState<SendStatus>,
    private val pendingVerdict: MutableState<Verdict?>,
    private val scope: CoroutineScope,
    private val app: MelrovikApp,
    private val orderState: PendingOrder,
) {
    suspend operator fun invoke(
    ) {
        if (sendStatus.value == SendStatus.CONFIRMING) {
            delay(600)
            // Checking again after the delay means a status change made during the 600 ms prevents
            // the send.
            if (sendStatus.value == SendStatus.CONFIRMING) {
                // The !! throws if the verdict was cleared while the status stayed CONFIRMING.
                ComposeHelpers.sendOrderMessage(
                    scope,
                    pendingVerdict,
                    sendStatus,
                    app,
                    orderState,
                    pendingVerdict.value!!,
                    "gesture"
                )
            }
        }
    }
}
