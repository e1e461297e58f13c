/*
 * Chooses the order that gesture listening should answer by checking the pending list, then the
 * two screen flags, then the lock mode.
 */
package app.melrovik.orders2

import app.melrovik.orders.ListenerService
import app.melrovik.pairing.UnlockMethod

/**
 * Picks the order that motion gestures answer from the service, if any: the first pending one,
 * while the order screen is not in front (it listens itself) and the training screen is not open.
 * With the gesture lock mode a locked or dark phone listens too; otherwise only an unlocked phone
 * with the screen on does. settingsVersion only makes a settings change select again.
 */
class GestureOrderSelector(private val service: ListenerService) {
    fun run(orders: List<PendingOrder>, screenOn: Boolean, locked: Boolean, settingsVersion: Any?): PendingOrder? {
        val app = service.app
        val order = orders.firstOrNull() ?: return null
        if (app.orderVisible.value || app.stateFlag.value == true) return null
        // Example: a lock mode other than GESTURE with the screen on but locked gives null; the
        // same with GESTURE gives the first order.
        return if (app.settings().lockMode == UnlockMethod.GESTURE || (screenOn && !locked)) order else null
    }
}
