package app.melrovik.orders2

import android.app.KeyguardManager
import android.os.PowerManager
import app.melrovik.orders.ListenerService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines the pending orders, screen state, lock state, lock mode and whether the order or training
 * screen is open, and runs shake detection for the latest distinct selected order.
 */
class ScreenStateMonitorJob(private val service: ListenerService) {
    suspend fun run() {
        val powerManager = service.getSystemService(PowerManager::class.java)
        val keyguardManager = service.getSystemService(KeyguardManager::class.java)!!

        // distinctUntilChanged keeps an equal selection from restarting detection; collectLatest
        // cancels the running detector, which unregisters its listener, before starting one for
        // the new order.
        val both = combine(
            service.app.orderManager().orders,
            service.app.screenOnFlow,
            service.app.lockedFlow,
            service.app.settings().stateFlow,
            combine(service.app.orderVisible, service.app.stateFlag) { visible, training -> visible to training },
        ) { orders, screenOn, locked, lockMode, _ ->
            GestureOrderSelector(service).run(orders, screenOn, locked, lockMode)
        }
            .distinctUntilChanged()

        // One detector instance serves every selected order.
        ShakeDetectorJob(service, keyguardManager, powerManager).let { job ->
            both.collectLatest { order -> job.run(order) }
        }
    }
}
