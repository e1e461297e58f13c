/*
 * When no pending order exists, waits 1.7 seconds and then finishes the order activity; otherwise
 * it returns at once.
 */
package app.melrovik.ui5

import app.melrovik.orders2.PendingOrder
import app.melrovik.ui.OrderActivity
import kotlinx.coroutines.delay

class ActivityFinishDelay(
    private val orderState: PendingOrder?,
    private val activity: OrderActivity,
) {
    suspend operator fun invoke() {
        if (orderState == null) {
            delay(1700)
            activity.finish()
        }
    }
}
