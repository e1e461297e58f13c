/*
 * Acts as the root that components reach through instance or their application context. The state
 * flows carry UI and device state between parts: Notifier and GestureOrderSelector read
 * mainVisible, orderVisible and stateFlag. onCreate seeds the screen and lock flows, starts
 * watching screen changes and schedules the listener.
 */
package app.melrovik

import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import app.melrovik.orders.Notifier
import app.melrovik.orders.PushTopics
import app.melrovik.orders2.OrderManager
import app.melrovik.orders2.OrdersFeed
import app.melrovik.pairing.HttpClientHolder
import app.melrovik.pairing.PairingRepository
import app.melrovik.pairing.PairingSettings
import app.melrovik.update.UpdateChecker
import app.sound.SoundPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import messaging.ConnectivityReceiver
import scheduling.ListenerScheduler

/**
 * The application: creates each service once, on first use, and hands it out; holds the
 * app-wide state flows. On start it keeps the listener running while pairings exist.
 */
open class MelrovikApp : Application() {
    /** Lives as long as the process. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val settingsService by lazy { PairingSettings(this) }
    /**
     * pairings and stats are the same repository class, told apart only by the second argument, 0
     * or 1.
     */
    private val pairingsService by lazy { PairingRepository(this, 0) }
    private val statsService by lazy { PairingRepository(this, 1) }
    private val orderService by lazy { OrderManager(this) }
    private val notifierService by lazy { Notifier(this) }
    private val updateService by lazy { UpdateChecker(this) }

    /**
     * Reading soundPlayer first also builds settings, since it takes settings().
     */
    val soundPlayer by lazy { SoundPlayer(this, settings()) }

    val httpClient = HttpClientHolder

    /** The squad and server state shown on the home screen. */
    val ordersFeed = OrdersFeed()

    /** The topics this phone takes pushes for. */
    val topicReceiver = PushTopics()

    fun settings(): PairingSettings = settingsService

    /** The stored pairings. */
    fun pairings(): PairingRepository = pairingsService

    /** The usage statistics. */
    fun stats(): PairingRepository = statsService

    fun orderManager(): OrderManager = orderService

    fun notifier(): Notifier = notifierService

    fun updateChecker(): UpdateChecker = updateService

    /** Whether a phone call is going on; the listener stays while it is. */
    val callActive = MutableStateFlow(false)

    val mainVisible = MutableStateFlow(false)

    val orderVisible = MutableStateFlow(false)

    val screenOnFlow = MutableStateFlow(true)

    val lockedFlow = MutableStateFlow(false)

    /** True while the whip training screen is shown. */
    @JvmField
    val stateFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Both flows are seeded from the system before the receiver is registered, so they hold
        // real values before the first broadcast arrives.
        screenOnFlow.value = getSystemService(PowerManager::class.java)!!.isInteractive
        lockedFlow.value = getSystemService(KeyguardManager::class.java)!!.isKeyguardLocked
        val screenFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
        // Screen on and off broadcasts reach only receivers registered at run time, which is why
        // this one is registered here.
        registerReceiver(ConnectivityReceiver(2, this), screenFilter)
        ListenerScheduler.schedule(this)
    }

    companion object {
        /**
         * Set first thing in onCreate; reading it before then throws.
         */
        lateinit var instance: MelrovikApp
    }
}
