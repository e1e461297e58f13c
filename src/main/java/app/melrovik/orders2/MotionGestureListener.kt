/*
 * Detects flick, push and shake gestures from the gyroscope and linear acceleration sensors, gives
 * vibration feedback and reports each gesture to onGesture. All detection state lives in a
 * SwingState that is rebuilt on start and after every detected gesture, so each gesture needs a
 * fresh baseline. startListening must be called first, since events are ignored while active is
 * false.
 */
package app.melrovik.orders2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.VibrationEffect
import android.os.Vibrator
import app.melrovik.MelrovikApp
import app.pairing.AlertLevel
import app.pairing.GestureKind
import app.pairing.SwingState
import app.pairing.Verdict
import app.melrovik.util.vibrateAlert
import kotlin.math.max
import kotlin.math.sqrt

class MotionGestureListener @JvmOverloads constructor(
    context: Context,
    val sensitivity: Float,
    val shakeEnabled: Boolean,
    val onGesture: (GestureKind) -> Any?,
    val debounceMs: Long = 800
) : SensorEventListener {
    /**
     * Read once from the "whip_threshold" preference (default 8.0) and used both for the detector
     * and for grading flick strength.
     */
    val shakeThreshold: Float
    val context = context
    @JvmField
    val sensorManager: SensorManager
    var detector: SwingState
    @JvmField
    var active: Boolean = false

    init {
        val target = context.applicationContext as MelrovikApp
        val settings = target.settings()
        shakeThreshold = settings.prefs.getFloat("whip_threshold", 8.0f)
        sensorManager = context.getSystemService("sensor") as SensorManager
        detector = SwingState(sensitivity, debounceMs, shakeEnabled, shakeThreshold)
    }

    /**
     * The active guard keeps repeated calls from registering the listener twice. A missing sensor
     * is skipped.
     */
    fun startListening() {
        if (!active) {
            active = true
            detector = SwingState(sensitivity, debounceMs, shakeEnabled, shakeThreshold)
            // 10: linear acceleration, 4: gyroscope
            for (sensorType in listOf(10, 4)) {
                // Delay constant 1 is SensorManager.SENSOR_DELAY_GAME.
                sensorManager.getDefaultSensor(sensorType)?.let { sensor ->
                    sensorManager.registerListener(this, sensor, 1)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent) {
        if (!active) {
            return
        }
        // Sensor timestamps are in nanoseconds and become milliseconds here. Despite its name,
        // lastEventNs holds milliseconds, and every comparison below uses milliseconds.
        val timestampMs = event.timestamp / 1000000L
        val sensorType = event.sensor.type
        var detected: GestureKind? = null
        val values = event.values
        val x = values[0]
        val y = values[1]
        val z = values[2]
        // A negative value counts as unset, so the first event after a reset becomes the baseline
        // and the waits below count from it.
        if (detector.lastEventNs < 0L) {
            detector.lastEventNs = timestampMs
        }
        if (sensorType == 4) {
            // Gyroscope: a flick ends when the rotation drops off its peak or after 80 ms
            if (timestampMs - detector.lastEventNs >= detector.duration) {
                val horizontal = sqrt((z * z + x * x))
                val flickStart = detector.lastSwingNs
                if (flickStart < 0L) {
                    // A flick starts only when rotation about the x and z axes dominates rotation
                    // about y. For example, x=3 and z=4 give 5, which qualifies only if |y| is at
                    // most about 3.85.
                    if (horizontal > detector.threshold && horizontal >= kotlin.math.abs(y) * 1.3f) {
                        detector.lastSwingNs = timestampMs
                        detector.peak = horizontal
                    }
                } else {
                    if (horizontal > detector.peak) {
                        detector.peak = horizontal
                    }
                    // With a peak of 10, a reading below 8.5 ends the flick. A flick that keeps
                    // rising still ends at 80 ms.
                    if (horizontal < detector.peak * 0.85f || timestampMs - flickStart >= 80L) {
                        detected = GestureKind.FLICK
                    }
                }
            }
        } else if (timestampMs - detector.lastEventNs >= detector.duration) {
            val ax = kotlin.math.abs(x)
            val ay = kotlin.math.abs(y)
            val az = kotlin.math.abs(z)
            // A push needs strong negative z acceleration at least twice the larger of |x| and
            // |y|.
            if (z < -detector.scaledThreshold && az >= max(ax, ay) * 2) {
                detected = GestureKind.PUSH
            } else if (detector.flick && ax > detector.whip && ax > az && ax > ay) {
                // A shake is three direction changes within one second
                val direction = if (x > 0) 1 else -1
                // sampleCount holds the last direction, either 1 or -1, so only reversals are
                // recorded. Three reversals whose timestamps fit within 1000 ms yield SHAKE.
                if (direction != detector.sampleCount) {
                    detector.sampleCount = direction
                    detector.samples.addLast(timestampMs)
                    while (detector.samples.isNotEmpty() &&
                        timestampMs - detector.samples.first() > 1000L
                    ) {
                        detector.samples.removeFirst()
                    }
                    if (detector.samples.size >= 3) {
                        detected = GestureKind.SHAKE
                    }
                }
            }
        }
        if (detected == null) {
            return
        }
        var level: AlertLevel? = null
        if (detected == GestureKind.FLICK) {
            val strength = detector.peak
            val base = shakeThreshold
            // With the default threshold of 8, a peak of 16 or more is CRITICAL, 12 to 16 is
            // STRONG and anything lower is NORMAL.
            level = if (strength >= base * 2.0f) {
                AlertLevel.CRITICAL
            } else if (strength >= base * 1.5f) {
                AlertLevel.STRONG
            } else {
                AlertLevel.NORMAL
            }
        }
        detector = SwingState(sensitivity, debounceMs, shakeEnabled, shakeThreshold)
        if (level != null) {
            vibrateAlert(context, level)
        } else {
            (context.getSystemService(Vibrator::class.java))?.let { vibrator ->
                val pattern = if (detected.verdict == Verdict.ALLOW)
                    // Single 60 ms pulse for gestures whose verdict is ALLOW, otherwise two 40 ms
                    // pulses. -1 means the waveform does not repeat.
                    longArrayOf(0L, 60L)
                else
                    longArrayOf(0L, 40L, 60L, 40L)
                vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        pattern,
                        -1
                    )
                )
            }
        }
        // The callback runs after the vibration is triggered and after the detector has been
        // reset.
        onGesture.invoke(detected)
    }
}
