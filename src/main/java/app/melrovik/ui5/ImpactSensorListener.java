/*
 * Turns raw three-axis motion events into swing readings and publishes them to Compose state. Each
 * event updates the shared RateWindow detector: tracking starts on a strong movement, the peak
 * horizontal force and peak |y| are kept, a hit window is timed, and a Swing is produced once
 * motion stays calm for 150 ms. The listener then mirrors the peaks into state, fires a one-event
 * alert and vibration when a hit window closes, and sends a finished reading to calibration (phase
 * 1) or to the impact counters (any phase except 1 and 2).
 */
package app.melrovik.ui5;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.melrovik.ui3.HornUi;
import app.melrovik.util.VibrationKt;
import app.pairing.AlertLevel;
import app.pairing.RateWindow;
import app.pairing.Swing;
import app.pairing.SwingMode;
import snapshots.StateList;

public final class ImpactSensorListener implements SensorEventListener {
    public final RateWindow detector;
    public final Context context;
    public final StateList samples;
    public final MutableFloatState peakMagnitude;
    public final MutableFloatState peakY;
    public final MutableIntState phase;
    public final MutableFloatState maxPeak;
    public final MutableFloatState threshold;
    public final MutableState level;
    public final MutableState impact;
    public final MutableIntState impactCount;
    public final MutableIntState secondaryCount;
    public final MutableFloatState maxImpact;

    /**
     * Constructor parameter names differ from the field names. The assignments below are what
     * decide which state each field holds.
     */
    public ImpactSensorListener(RateWindow detector,
                                Context context,
                                StateList samples,
                                MutableFloatState peakMagnitude,
                                MutableFloatState peakY,
                                MutableIntState armPhase,
                                MutableFloatState peakReadingMps2,
                                MutableFloatState harnessLevel,
                                MutableState currentAlert,
                                MutableState alertMutableState,
                                MutableIntState secondaryTriggerCount,
                                MutableIntState alertSampleCount,
                                MutableFloatState peakMagnitudeMps2) {
        this.detector = detector;
        this.context = context;
        this.samples = samples;
        this.peakMagnitude = peakMagnitude;
        this.peakY = peakY;
        this.phase = armPhase;
        this.maxPeak = peakReadingMps2;
        this.threshold = harnessLevel;
        this.level = currentAlert;
        this.impact = alertMutableState;
        this.impactCount = secondaryTriggerCount;
        this.secondaryCount = alertSampleCount;
        this.maxImpact = peakMagnitudeMps2;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {}

    @Override
    public final void onSensorChanged(SensorEvent e) {
        Swing reading;
        float whip;
        // SensorEvent.timestamp is in nanoseconds, so dividing by 1,000,000 gives milliseconds for
        // all the timing checks below.
        long millis = e.timestamp / 1000000L;

        float[] values = e.values;
        float sensorX = values[0];
        float sensorY = values[1];
        float sensorZ = values[2];
        RateWindow detector = this.detector;
        // paused is cleared on every event and set only in the hit-window check below, so it acts
        // as a pulse that lasts for a single event.
        detector.paused = false;
        float xSquared = sensorX * sensorX;
        float zSquared = sensorZ * sensorZ;
        float magnitude = (float) Math.sqrt(sensorY * sensorY + xSquared + zSquared);
        detection: {
            if (!detector.finished) {
                // Start tracking only once the movement is strong enough.
                if (magnitude < 2.0F) {
                    reading = null;
                    break detection;
                }
                // Starting a track resets every per-swing field, so nothing carries over from the
                // previous swing.
                detector.finished = true;
                detector.warned = false;
                detector.startedAtMs = -1L;
                detector.owner = null;
                detector.progress = 0.0F;
                detector.speed = 0.0F;
                detector.lastUpdatedMs = -1L;
            }
            double horizontalSquared = zSquared + xSquared;
            float horizontal = (float) Math.sqrt(horizontalSquared);
            // progress keeps the largest horizontal (x,z) magnitude seen. Each new peak also
            // re-picks the owner mode: SCREEN_TO_FACE when |x| >= |z|, otherwise SIDEWAYS.
            if (horizontal > detector.progress) {
                detector.progress = horizontal;
                float absX = Math.abs(sensorX);
                float absZ = Math.abs(sensorZ);

                detector.owner = absX >= absZ
                    ? SwingMode.SCREEN_TO_FACE : SwingMode.SIDEWAYS;
            }
            detector.speed = Math.max(detector.speed, Math.abs(sensorY));
            if (!detector.warned && detector.startedAtMs < 0L) {
                float horizontalPart = (float) Math.sqrt(horizontalSquared);
                // The hit window starts once, at the first sample whose horizontal part is above
                // the detector limit and at least 1.3 times |y|. For example, horizontal 13
                // against |y| 10 qualifies, but horizontal 12 does not.
                if (horizontalPart > detector.limit && horizontalPart >= Math.abs(sensorY) * 1.3F) {
                    detector.startedAtMs = millis;
                }
            }

            if (!detector.warned) {
                long startedAt = detector.startedAtMs;
                // After the window starts, it closes as soon as the horizontal value falls below
                // 85% of the peak or 80 ms pass. Closing sets warned, which blocks any reopening,
                // and raises the one-event paused pulse.
                if (startedAt >= 0L && (horizontal < detector.progress * 0.85F || millis - startedAt >= 80L)) {
                    detector.warned = true;
                    detector.paused = true;
                }
            }
            // Any sample with magnitude of 1 or more restarts the calm timer. After the first calm
            // sample, 150 ms of calm end the swing. The Swing's third argument is true when the
            // hit window ever started.
            if (magnitude >= 1.0F) {
                detector.lastUpdatedMs = -1L;
                reading = null;
            } else {
                if (detector.lastUpdatedMs < 0L) {
                    detector.lastUpdatedMs = millis;
                }
                // Calm for 150 ms: the movement is over.
                if (millis - detector.lastUpdatedMs >= 150L) {
                    detector.finished = false;
                    reading = new Swing(detector.progress, detector.speed,
                            detector.warned || detector.startedAtMs >= 0L, detector.owner);
                } else {
                    reading = null;
                }
            }
        }

        // These two states are written on every event, so between swings they keep showing the
        // last swing's peaks.
        this.peakMagnitude.setFloatValue(detector.progress);
        this.peakY.setFloatValue(detector.speed);
        MutableIntState phase = this.phase;
        // Only a tracked movement counts as everyday movement, not the peak kept from the last crack.
        if (phase.getIntValue() == 2 && detector.finished) {
            MutableFloatState sStateSlider = this.maxPeak;
            sStateSlider.setFloatValue(Math.max(sStateSlider.getFloatValue(), detector.progress));
        }
        MutableState level = this.level;
        // The alert is graded against the threshold state. For example, with a threshold of 10, a
        // peak of 21 gives CRITICAL, 16 gives STRONG and 12 gives NORMAL. It is skipped in phase
        // 2.
        if (detector.paused && phase.getIntValue() != 2) {
            float peak = detector.progress;
            float threshold = this.threshold.getFloatValue();
            AlertLevel alert;
            if (peak >= threshold * 2.0F) {
                alert = AlertLevel.CRITICAL;
            } else if (peak >= threshold * 1.5F) {
                alert = AlertLevel.STRONG;
            } else {
                alert = AlertLevel.NORMAL;
            }
            level.setValue(alert);
            VibrationKt.vibrateAlert(this.context, alert);
        }
        if (reading != null) {
            int currentPhase = phase.getIntValue();
            whip = reading.whip;

            // Phase 2 ignores finished readings here. Any phase other than 1 or 2 records the
            // impact. In that case a non-hit reading clears the alert level set earlier.
            if (currentPhase != 1) {
                if (currentPhase != 2) {
                    this.impact.setValue(reading);
                    MutableIntState sliderState = this.impactCount;
                    sliderState.setIntValue(sliderState.getIntValue() + 1);
                    if (reading.hit) {
                        MutableIntState sliderState2 = this.secondaryCount;
                        sliderState2.setIntValue(sliderState2.getIntValue() + 1);
                    } else {
                        level.setValue(null);
                    }
                    MutableFloatState sState = this.maxImpact;
                    // maxImpact only ever grows within this listener, holding the largest whip
                    // recorded.
                    if (whip > sState.getFloatValue()) {
                        sState.setFloatValue(whip);
                    }
                }
            } else if (whip >= 3.0F && !reading.isFlicking()) {
                // Calibration: after five usable samples move on to the next phase.
                this.samples.add(whip);
                // Reaching 5 samples moves the phase to 2. Later phase-1 readings that arrive
                // before the phase change takes effect can still add more samples.
                if (this.samples.size() >= 5) {
                    HornUi.updateValue(phase, 2);
                }
            }
        }
    }
}
