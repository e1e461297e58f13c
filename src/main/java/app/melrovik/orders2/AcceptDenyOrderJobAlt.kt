package app.melrovik.orders2

import app.pairing.Verdict
import app.sound.SoundSlot
import kotlinx.coroutines.delay

/**
 * Plays the same decision sounds as [AcceptDenyOrderJob].
 */
class AcceptDenyOrderJobAlt(
    private val source: String,
    private val decision: Verdict,
    private val handler: OrderManager,
) {
    /**
     * Behaves the same as AcceptDenyOrderJob: only source "gesture" waits 800 ms.
     */
    suspend fun run() {
        // Short pause before a gesture decision's sound.
        if (source == "gesture") delay(800L)
        // An allowed gesture uses playAccept; other allows play ACCEPT and every deny plays DENY.
        if (decision == Verdict.ALLOW && source == "gesture") handler.app.soundPlayer.playAccept()
        else if (decision == Verdict.ALLOW) handler.app.soundPlayer.play(SoundSlot.ACCEPT, false)
        else handler.app.soundPlayer.play(SoundSlot.DENY, false)
    }
}
