package app.melrovik.orders

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.melrovik.MelrovikApp
import kotlinx.coroutines.launch
import app.pairing.Verdict
import app.melrovik.pairing.UnlockMethod
import app.melrovik.orders2.NotificationReceiverJob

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
        if (verdict == Verdict.ALLOW && pending.request.expiresAt <= System.currentTimeMillis() / 1000) return

        // With card unlock, an allow from the notification needs the screen to be unlocked
        val locked = context.getSystemService(KeyguardManager::class.java)!!.isKeyguardLocked
        // A locked screen with card unlock drops only an allow; a deny still goes through.
        if (verdict == Verdict.ALLOW
            && locked
            && app.settings().lockMode == UnlockMethod.CARD
        ) {
            return
        }

        // NotificationReceiverJob answers the order and always calls finish, also when answering fails.
        val pendingResult = goAsync()
        app.scope.launch(block = NotificationReceiverJob(app, pending, verdict, pendingResult))
    }
}
