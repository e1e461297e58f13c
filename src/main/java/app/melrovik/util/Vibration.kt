/*
 * Plays one non-repeating waveform whose length grows with the alert level.
 */
package app.melrovik.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import app.pairing.AlertLevel

/** Vibrates once for a detected swing: the stronger the level, the longer the buzz. */
fun vibrateAlert(context: Context, level: AlertLevel) {
    val vibrator = context.getSystemService(Vibrator::class.java) ?: return
    // Entries alternate wait and buzz in ms, starting with a 0 wait. CRITICAL buzzes 60, 120 and
    // 240 with 60 ms gaps, 540 ms in all.
    val pattern = when (level) {
        AlertLevel.NORMAL -> longArrayOf(0L, 60L)
        AlertLevel.STRONG -> longArrayOf(0L, 60L, 60L, 120L)
        AlertLevel.CRITICAL -> longArrayOf(0L, 60L, 60L, 120L, 60L, 240L)
    }
    vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
}
