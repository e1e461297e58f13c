/*
 * Every kind other than 2 ignores all broadcasts. For kind 2, screen events set screenOnFlow;
 * lockedFlow is set to false on unlock and is otherwise read again from KeyguardManager, so every
 * screen change also refreshes the lock state.
 */
package messaging

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.melrovik.MelrovikApp

/**
 * Broadcast receiver switched on kind. Kind 2 (the one in use) follows the screen and the lock:
 * screen on and off, and the user unlocking, update the app's screenOnFlow and lockedFlow.
 */
class ConnectivityReceiver(private val kind: Int, context: Context) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind != 2) return
        val app = context.applicationContext as MelrovikApp
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> app.screenOnFlow.value = true
            Intent.ACTION_SCREEN_OFF -> app.screenOnFlow.value = false
            Intent.ACTION_USER_PRESENT -> app.lockedFlow.value = false
        }
        // USER_PRESENT skips the query because the user has just unlocked; every other action,
        // including ones not matched above, reads the current keyguard state.
        if (intent.action != Intent.ACTION_USER_PRESENT) {
            app.lockedFlow.value = context.getSystemService(KeyguardManager::class.java)!!.isKeyguardLocked
        }
    }
}
