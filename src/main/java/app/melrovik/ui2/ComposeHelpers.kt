/*
 * Static helpers for Java callers. sendOrderMessage moves an order's send state to SENDING and
 * launches the send; the rest are one-line conversions and string joins.
 */
package app.melrovik.ui2

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import app.melrovik.MelrovikApp
import app.melrovik.orders2.PendingOrder
import app.melrovik.ui5.SendStatus
import app.melrovik.ui5.SubmitFailureCheck
import app.pairing.Verdict
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Helpers of the order and training screens: sending a decision from the order screen, and the
 * small unit, text and node helpers their composables call (handed on to the stand-in runtime).
 */
object ComposeHelpers {

    /**
     * Sends the decision from the order screen: the verdict shows in the overlay while the send
     * runs, and SubmitFailureCheck marks FAILED when it does not go out. A send already running is
     * not started twice.
     */
    @JvmStatic
    fun sendOrderMessage(
        scope: CoroutineScope,
        pendingVerdict: MutableState<Verdict?>,
        sendStatus: MutableState<SendStatus>,
        app: MelrovikApp,
        order: PendingOrder,
        verdict: Verdict,
        via: String,
    ) {
        // A tap while SENDING starts nothing and leaves pendingVerdict as it was. Every other
        // status, FAILED included, may send again.
        if (sendStatus.value == SendStatus.SENDING) return
        pendingVerdict.value = verdict
        // Both states are set before launch, so a second tap that comes before the coroutine
        // starts already meets the SENDING guard.
        sendStatus.value = SendStatus.SENDING
        // The launched block builds a new SubmitFailureCheck and invokes it at once. Nothing here
        // moves the status off SENDING; that is left to SubmitFailureCheck.
        scope.launch { SubmitFailureCheck(app, order, verdict, via, sendStatus)() }
    }

    /** A font size in sp as a packed TextUnit. */
    @JvmStatic
    fun packIntToLong(sp: Int): Long = X1.a_2.D(sp)

    @JvmStatic
    fun currentResources(composer: Any): Resources = runtime.UiRuntime.context(composer).resources

    @JvmStatic
    fun updateNode(hash: Int, composer: G.o_2, key: Int, updater: r0.f_2) = C1.a_2.o(hash, composer, key, updater)

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /**
     * Plain Kotlin concatenation: prefix "Orders: " with 3 gives "Orders: 3", and a negative count
     * keeps its minus sign.
     */
    @JvmStatic
    fun appendCount(prefix: String, count: Int): String = prefix + count

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max.
     */
    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Two floats packed as an Offset: x in the high 32 bits, y in the low 32. */
    @JvmStatic
    fun packFloatPair(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The indices from start up to, but not including, end. */
    @JvmStatic
    fun progressionOf(start: Int, end: Int): IntRange = IntRange(start, end - 1)
}
