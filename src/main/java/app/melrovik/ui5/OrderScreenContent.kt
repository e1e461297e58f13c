/*
 * Starts the order screen from a plain function and supplies the suspend blocks that the Java
 * composables hand to effects. Each factory captures its states and returns a block that acts only
 * when run. The timer factories construct a new helper object each time their block runs, so no
 * helper is shared between runs.
 */
package app.melrovik.ui5

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import agents.ui.animateWhenEnabled
import agents.ui.resetAnimation
import app.functions.ZeroArgFunction
import app.melrovik.MelrovikApp
import app.melrovik.orders2.PendingOrder
import app.melrovik.ui.OrderActivity
import app.pairing.GestureKind
import app.pairing.Verdict
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import runtime.UiRuntime

/**
 * The order screen of OrderActivity, drawn in the composition its setContent runs.
 */
fun OrderScreenContent(activity: OrderActivity) {
    // Index 2 selects OrderScreen's skin layer, and changed 0 keeps its skip test from passing.
    OrderScreen(activity.application as MelrovikApp, activity, 2).invoke(UiRuntime.currentComposer(), 0)
}

/**
 * The order screen's effects, as the blocks its Java composables hand to LaunchedEffect and
 * pointerInput.
 */
object OrderScreenEffects {

    /** Keeps the order list state and the shown (first) order up to date. */
    @JvmStatic
    fun collectOrders(
        orders: StateFlow<List<PendingOrder>>,
        ordersState: MutableState<List<PendingOrder>>,
        orderState: MutableState<PendingOrder?>,
    ): suspend CoroutineScope.() -> Unit = {
        orders.collect {
            // StateFlow.collect never returns on its own, so this block writes on every emission
            // until its coroutine is cancelled.
            ordersState.value = it
            // An empty list sets the shown order to null.
            orderState.value = it.firstOrNull()
        }
    }

    /** Clock and expiry while the screen shows. */
    @JvmStatic
    fun tick(app: MelrovikApp, timestamp: MutableLongState): suspend CoroutineScope.() -> Unit =
        { PeriodicTimestampUpdater(app, timestamp)() }

    /** Closes the screen once no order is left. */
    @JvmStatic
    fun finishWhenEmpty(order: PendingOrder?, activity: OrderActivity): suspend CoroutineScope.() -> Unit =
        { ActivityFinishDelay(order, activity)() }

    /** A newly shown order starts without a verdict and with the hold bar empty. */
    @JvmStatic
    fun resetForOrder(
        order: PendingOrder?,
        sendStatus: MutableState<SendStatus>,
        pendingVerdict: MutableState<Verdict?>,
        holdProgress: m.c_2,
    ): suspend CoroutineScope.() -> Unit = {
        if (order != null) {
            // With a null order nothing is reset, so a screen whose orders ran out keeps its last
            // status and verdict.
            sendStatus.value = SendStatus.WAITING
            pendingVerdict.value = null
            resetAnimation(holdProgress)
        }
    }

    /** A detected gesture asks for confirmation of its verdict, unless a send is under way. */
    @JvmStatic
    fun armGesture(
        gesture: MutableState<GestureKind?>,
        sendStatus: MutableState<SendStatus>,
        pendingVerdict: MutableState<Verdict?>,
    ): suspend CoroutineScope.() -> Unit = {
        val kind = gesture.value
        if (kind != null && (sendStatus.value == SendStatus.WAITING || sendStatus.value == SendStatus.FAILED)) {
            // Only WAITING or FAILED may be armed. A second gesture while CONFIRMING or SENDING
            // neither replaces the verdict nor restarts confirmation, and a null gesture does
            // nothing.
            pendingVerdict.value = kind.verdict
            sendStatus.value = SendStatus.CONFIRMING
        }
    }

    /** Sends a confirmed gesture's verdict after the confirm delay. */
    @JvmStatic
    fun confirmGesture(
        sendStatus: MutableState<SendStatus>,
        pendingVerdict: MutableState<Verdict?>,
        scope: CoroutineScope,
        app: MelrovikApp,
        order: PendingOrder,
    ): suspend CoroutineScope.() -> Unit = { GestureConfirmTimer(sendStatus, pendingVerdict, scope, app, order)() }

    /** Hold to confirm: the press drives the animator to its end, then onComplete runs. */
    @JvmStatic
    fun holdToConfirm(
        enabled: Boolean,
        scope: CoroutineScope,
        animator: m.c_2,
        onComplete: ZeroArgFunction,
    ): suspend l0.A.() -> Unit = { animateWhenEnabled(enabled, scope, animator) { onComplete.invoke() } }
}
