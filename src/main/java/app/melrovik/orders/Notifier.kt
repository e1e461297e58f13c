/*
 * Builds and posts notifications after creating the two channels. Reposting an order with the same
 * id replaces its notification instead of adding one. Its decision actions carry the order id and
 * the chosen decision to DecisionReceiver.
 */
package app.melrovik.orders

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import app.melrovik.MelrovikApp
import app.melrovik.R
import app.melrovik.orders2.PendingOrder
import app.melrovik.ui.MainActivity
import app.melrovik.ui.OrderActivity

private const val ORDERS_CHANNEL = "orders"

private const val SERVICE_CHANNEL = "listener"

/**
 * The app's notifications: the listener's ongoing service notification and one notification per
 * pending order (id = the order id's hash), which opens the order screen and carries allow and
 * deny actions for [DecisionReceiver].
 */
class Notifier(private val app: MelrovikApp) {
    val manager: NotificationManager = app.getSystemService(NotificationManager::class.java)!!

    init {
        // Channels are made in init, so they exist before any notification is built; orders get
        // high importance, the listener low.
        manager.createNotificationChannel(
            NotificationChannel(ORDERS_CHANNEL, app.getString(R.string.notification_channel_orders), NotificationManager.IMPORTANCE_HIGH)
        )
        manager.createNotificationChannel(
            NotificationChannel(SERVICE_CHANNEL, app.getString(R.string.notification_channel_listener), NotificationManager.IMPORTANCE_LOW)
        )
    }

    fun buildServiceNotification(text: String): Notification {
        // Request code 0 and no extras, so every call yields the same PendingIntent for
        // MainActivity.
        val open = PendingIntent.getActivity(
            app, 0, Intent(app, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        return Notification.Builder(app, SERVICE_CHANNEL)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(app.getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    /**
     * Posts the notification of a new order; count is the number of pending orders. quiet posts it
     * again without sound or heads-up. While the home screen is in front, the order screen opens
     * at once.
     */
    fun onNewOrder(order: PendingOrder, count: Int, quiet: Boolean) {
        val request = order.request
        val screen = Intent(app, OrderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The order id's hash as request code gives each order its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes it when the same order is posted again.
        val open = PendingIntent.getActivity(
            app, request.id.hashCode(), screen, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Empty parts are dropped before joining, so project "shop", tool "" and preview "ls" read
        // "shop · ls". With quiet true, a repost of a notification still showing makes no sound,
        // while a first post alerts as usual.
        val notification = Notification.Builder(app, ORDERS_CHANNEL)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(request.title)
            .setContentText(listOf(request.project, request.tool, request.preview).filter { it.isNotEmpty() }.joinToString(" · "))
            .setNumber(count)
            .setCategory(Notification.CATEGORY_CALL)
            .setContentIntent(open)
            .setFullScreenIntent(open, true)
            .setOnlyAlertOnce(quiet)
            .setAutoCancel(true)
            .addAction(decisionAction(request.id, "allow", R.string.notification_allow))
            .addAction(decisionAction(request.id, "deny", R.string.notification_deny))
            .build()
        manager.notify(request.id.hashCode(), notification)
        // Opens the order screen directly only when the home screen is up and the order screen is
        // not already in front.
        if (app.mainVisible.value && !app.orderVisible.value) app.startActivity(screen)
    }

    private fun decisionAction(id: String, decision: String, label: Int): Notification.Action {
        val intent = Intent(app, DecisionReceiver::class.java)
            .putExtra("id", id)
            .putExtra("decision", decision)
        // Allow and deny intents differ only in extras, which do not tell PendingIntents apart, so
        // distinct request codes keep the two actions from sharing one and overwriting each other.
        val pending = PendingIntent.getBroadcast(
            app, "$id:$decision".hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return Notification.Action.Builder(null, app.getString(label), pending).build()
    }
}
