/*
 * Runs as a foreground service: onCreate posts its notification before launching the background
 * jobs, each in lifecycleScope, so all of them are cancelled when the service is destroyed. A
 * receiver for the user-present broadcast is registered in onCreate and unregistered in onDestroy,
 * which also empties the order manager's decision topics and marked ids. onStartCommand returns
 * START_STICKY, so the system may recreate the service after killing it.
 */
package app.melrovik.orders

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.melrovik.MelrovikApp
import app.melrovik.R
import kotlinx.coroutines.launch
import messaging.ConnectivityReceiver
import app.melrovik.orders2.IdleWatchdogJob
import app.melrovik.orders2.OrderCollectorJob
import app.melrovik.orders2.PeriodicRefreshJob
import app.melrovik.orders2.ScreenStateMonitorJob
import app.melrovik.orders2.SensorCollectorJob

/**
 * Foreground service that keeps listening for orders.
 */
class ListenerService : LifecycleService() {

    val app get() = application as MelrovikApp

    override fun onCreate() {
        super.onCreate()
        val notification = app.notifier().buildServiceNotification(
            getString(R.string.foreground_service_notification)
        )
        // From API 34 the call passes the special-use foreground service type.
        if (Build.VERSION.SDK_INT >= 34) {
            ServiceCompat.startForeground(
                this, NOTIFICATION_ID, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        } else if (Build.VERSION.SDK_INT >= 29) {
            // API 29 to 33 use the typed overload but pass 0, so no type flags are given.
            ServiceCompat.startForeground(
                this, NOTIFICATION_ID, notification,
                0
            )
        } else {
            // Below API 29 the platform call takes no type argument.
            startForeground(NOTIFICATION_ID, notification)
        }

        // These jobs run concurrently, so launch order does not order their work.
        lifecycleScope.launch { OrderCollectorJob(this@ListenerService).invoke(this) }
        lifecycleScope.launch { IdleWatchdogJob(this@ListenerService).invoke(this) }
        lifecycleScope.launch { PeriodicRefreshJob(this@ListenerService).invoke(this) }
        lifecycleScope.launch { ScreenStateMonitorJob(this@ListenerService).run() }
        val presentFilter = IntentFilter(Intent.ACTION_USER_PRESENT)
        // Each registration here is matched by the unregister call in onDestroy.
        registerReceiver(presentReceiver, presentFilter)
        lifecycleScope.launch { SensorCollectorJob(this@ListenerService).run() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }

    override fun onDestroy() {
        unregisterReceiver(presentReceiver)
        // The sets are cleared so state from a destroyed service is not left behind for later
        // readers.
        app.orderManager().decisionTopics.value = emptySet()
        app.orderManager().markedIds.value = emptySet()

        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1
    }

    /**
     * The receiver is built with this service during construction, before onCreate registers it.
     */
    private val presentReceiver = ConnectivityReceiver(2, this)
}
