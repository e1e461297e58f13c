package app.melrovik.orders2

import app.pairing.Verdict
import app.sound.SoundSlot
import kotlinx.coroutines.delay

/**
 * Plays the local sound for a decision; decisions from a gesture wait briefly first.
 */
class AcceptDenyOrderJob(
    private val source: String,
    private val decision: Verdict,
    private val handler: OrderManager,
) {
    /**
     * Only the exact source "gesture" waits; any other source plays at once.
     */
    suspend fun run() {
        // Short pause before a gesture decision's sound.
        if (source == "gesture") delay(800L)
        // An allowed gesture has its own accept sound; otherwise the accept or deny sound plays.
        if (decision == Verdict.ALLOW && source == "gesture") handler.app.soundPlayer.playAccept()
        else if (decision == Verdict.ALLOW) handler.app.soundPlayer.play(SoundSlot.ACCEPT, false)
        else handler.app.soundPlayer.play(SoundSlot.DENY, false)
    }
}
