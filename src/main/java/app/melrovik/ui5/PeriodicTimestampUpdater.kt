/*
 * Loops until the coroutine is cancelled, every 250 ms storing the current time in whole seconds
 * and asking the order manager to expire orders.
 */
package app.melrovik.ui5

import androidx.compose.runtime.MutableLongState
import app.melrovik.MelrovikApp
import kotlinx.coroutines.delay

class PeriodicTimestampUpdater(
    private val app: MelrovikApp,
    private val timestamp: MutableLongState,
) {
    suspend operator fun invoke() {
        while (true) {
            val now = System.currentTimeMillis() / 1000
            timestamp.longValue = now
            app.orderManager().expireOrders()
            delay(250)
        }
    }
}
