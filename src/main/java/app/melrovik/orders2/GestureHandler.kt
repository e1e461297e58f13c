/*
 * Runs a detected gesture through the lock check, then hands it to a GestureDispatchJob for the
 * order.
 */
package app.melrovik.orders2

import android.app.KeyguardManager
import android.os.PowerManager
import androidx.lifecycle.lifecycleScope
import app.melrovik.orders.ListenerService
import app.melrovik.pairing.UnlockMethod
import app.pairing.GestureKind
import kotlinx.coroutines.launch

/**
 * Answers the service's selected order with a detected gesture. On a locked phone only the
 * gesture lock mode lets a gesture answer.
 */
class GestureHandler(
    private val keyguardManager: KeyguardManager,
    private val method: UnlockMethod,
    powerManager: PowerManager?,
    private val service: ListenerService,
    private val order: PendingOrder,
) : (GestureKind) -> Unit {
    override fun invoke(gesture: GestureKind) {
        if (keyguardManager.isKeyguardLocked && method != UnlockMethod.GESTURE) return
        // Launching in the service's lifecycleScope ties the job to the service, so the job is
        // cancelled when the service is destroyed.
        service.lifecycleScope.launch { GestureDispatchJob(service, order, gesture).run() }
    }
}
