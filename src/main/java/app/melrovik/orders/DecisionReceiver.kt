package app.melrovik.orders

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.melrovik.MelrovikApp
import kotlinx.coroutines.launch
import app.pairing.Verdict
import app.melrovik.pairing.UnlockMethod

class DecisionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext as MelrovikApp
        val id = intent.getStringExtra("id") ?: return
        // Any decision other than "allow", including a missing extra, counts as a deny.
        val verdict = if (intent.getStringExtra("decision") == "allow")
            Verdict.ALLOW else Verdict.DENY

        // Only orders still held by the order manager are acted on; an unknown or already removed
        // id is ignored.
        val pending = app.orderManager().orders.value.find { it.request.id == id }
            ?: return

        // Never allow an order that has already expired
        if (verdict == Verdict.ALLOW && pending.request.isExpired) return

        // With card unlock, an allow from the notification needs the screen to be unlocked
        val locked = context.getSystemService(KeyguardManager::class.java).isKeyguardLocked
        // A locked screen with card unlock drops only an allow; a deny still goes through.
        if (verdict == Verdict.ALLOW
            && locked
            && app.settings().unlockMethod() == UnlockMethod.CARD
        ) {
            return
        }

        // The finally below always calls finish, also on the early return when the card is gone.
        val pendingResult = goAsync()
        app.scope.launch {
            try {
                val managerOrDefault = app.orderManager()
                val orderId = pending.request.id
                if (verdict == Verdict.ALLOW) {
                    // Marked before the card check; cleared again and the notification shown again
                    // when the card is missing.
                    managerOrDefault.markSigning(orderId)
                    // Check again that the card is still present
                    if (app.settings().unlockMethod() == UnlockMethod.CARD
                        && !managerOrDefault.nfcCardPresent) {
                        managerOrDefault.clearSigning(orderId)
                        val notif = app.notificationService()
                        notif.showOrderNotification(orderId, pending.request, keyguardLocked = false,
                            cardPresent = false, preAllow = false)
                        return@launch
                    }
                }
                val result = app.sender().sendDecision(pending.request, verdict, pending.payloadHash)
                managerOrDefault.markResolved(orderId)
                app.store().markResolved(pending.request, verdict, result)
                if (verdict == Verdict.ALLOW && result is SendResult.Success) {
                    managerOrDefault.markLastOrderBroadcastSuccess(System.currentTimeMillis())
                }
                // Publish resolved only after a successful send
                if (result is SendResult.Success) {
                    managerOrDefault.publishResolved(orderId)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }
}
