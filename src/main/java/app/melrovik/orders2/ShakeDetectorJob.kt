package app.melrovik.orders2

import android.app.KeyguardManager
import android.os.PowerManager
import app.melrovik.orders.ListenerService
import app.melrovik.pairing.UnlockMethod
import kotlinx.coroutines.awaitCancellation

/**
 * Job for shake detection
 */
class ShakeDetectorJob(
    private val service: ListenerService,
    private val keyguardManager: KeyguardManager,
    private val powerManager: PowerManager?,
) {
    /**
     * Suspends until cancelled; a null order returns at once without acquiring a wake lock or
     * listening.
     */
    suspend fun run(order: PendingOrder?) {
        if (order == null) return
        val method = service.app.settings().lockMode
        if (method == UnlockMethod.GESTURE && keyguardManager.isKeyguardLocked) {
            // Turns the screen on for ten seconds so the gesture can be made on a locked device.
            powerManager!!.newWakeLock(268435466, "melrovik:order").acquire(10000L)
        }
        // Missing preferences default to sensitivity 1.0 and shake-to-deny off.
        val sensitivity = service.app.settings().prefs.getFloat("sensitivity", 1.0f)
        val shakeToDeny = service.app.settings().prefs.getBoolean("shake_to_deny", false)
        val handler = GestureHandler(keyguardManager, method, powerManager, service, order)
        val listener = MotionGestureListener(service, sensitivity, shakeToDeny, handler)
        listener.startListening()
        // awaitCancellation never returns normally, so cancellation is the only way out and the
        // finally block always runs.
        try {
            awaitCancellation()
        } finally {
            // Stops listening once the job is cancelled.
            if (listener.active) {
                // The flag is cleared before unregistering so the cleanup happens at most once.
                listener.active = false
                listener.sensorManager.unregisterListener(listener)
            }
        }
    }
}
