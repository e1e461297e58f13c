/*
 * Starts ListenerService with startForegroundService and turns any thrown exception into a warning
 * logged under "HornStart", so callers never see a failure; Android then expects the service to
 * call startForeground promptly.
 */
package launch

import android.content.Context
import android.content.Intent
import android.util.Log
import app.melrovik.orders.ListenerService

/** Starts the listener service in the foreground. */
object ErrorIconCache {
    @JvmStatic
    fun start(context: Context) {
        // The system refuses a foreground start from the background at times; the next start
        // (app start, push, home screen) tries again.
        runCatching { context.startForegroundService(Intent(context, ListenerService::class.java)) }
            .onFailure { Log.w("HornStart", "cannot start the listener: ${it.message}") }
    }
}
