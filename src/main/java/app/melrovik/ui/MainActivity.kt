/*
 * Hosts the settings UI, keeps the launching intent's data string in observable state and records
 * visibility in the app's mainVisible flag. Listener scheduling happens on each creation. Each
 * resume starts the listener service when pairings exist and launches the update check against the
 * distinct paired servers.
 */
package app.melrovik.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.melrovik.MelrovikApp
import app.melrovik.orders.ListenerService
import scheduling.ListenerScheduler
import app.melrovik.ui5.SettingsScreenContent
import app.pairing.Pairing
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    /**
     * Compose state, so the UI recomposes when a new data string arrives.
     */
    @JvmField
    val dataString = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate.
        installSplashScreen()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Stays null when the activity was launched without a data URI.
        dataString.value = intent?.dataString
        val app = application as MelrovikApp
        ListenerScheduler.schedule(this)

        setContent { SettingsScreenContent(this@MainActivity) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent without data keeps the previous value rather than clearing it.
        intent.dataString?.let { dataString.value = it }
    }

    /**
     * Paired with onResume, so the flag is true only while the activity is in front.
     */
    override fun onPause() { super.onPause(); (application as MelrovikApp).mainVisible.value = false }
    override fun onResume() {
        super.onResume()
        val app = application as MelrovikApp
        app.mainVisible.value = true
        if ((app.pairings().stateFlow.value as List<*>).isNotEmpty()) {
            // Any failure to start the service is swallowed.
            runCatching { startForegroundService(Intent(this, ListenerService::class.java)) }
        }
        // The automatic update check: asks the paired servers at most once per interval.
        val servers = (app.pairings().stateFlow.value as List<Pairing>).map { it.server }.distinct()
        // The coroutine is tied to the activity lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { app.updateChecker().checkForUpdates(servers, false) }
    }
}
