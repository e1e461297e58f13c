/*
 * Collects the servers of all current pairings, runs an update check on them and sets the button
 * label from the outcome.
 */
package app.melrovik.ui5

import android.content.Context
import androidx.compose.runtime.MutableState
import app.melrovik.MelrovikApp
import app.melrovik.R
import app.pairing.Pairing
import kotlinx.coroutines.CoroutineScope

class LoadButtonLabel(
    private val app: MelrovikApp,
    private val context: Context,
    private val label: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // distinct() keeps each server once, even when several pairings share it.
        val servers = (app.pairings().stateFlow.value as List<Pairing>).map { it.server }.distinct()
        val manager = app.updateChecker()
        val supported = manager.checkForUpdates(servers,true)

        // Unsupported takes precedence over an offered update; the default label needs both checks
        // to pass.
        label.value = when {
            !supported -> { context.getString(R.string.order_sender_gesture_never) }
            // The checker is fetched again here to read its update value after checkForUpdates has
            // finished.
            app.updateChecker().update.value != null -> { context.getString(R.string.order_sender_submit_disabled) }
            else -> { context.getString(R.string.order_sender_button_label) }
        }
    }
}
