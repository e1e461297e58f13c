/*
 * Acts as a Compose disposable effect. It builds an impact listener from the shared gesture states
 * and registers it for the default gyroscope at game rate. It unregisters the listener when the
 * effect is disposed. The listener writes its results back into those states.
 */
package app.melrovik.ui5

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.pairing.RateWindow
import app.pairing.Verdict
import Q.p_2
import app.functions.OneArgFunction

class SensorDisposableEffect(
    private val context: Context,
    private val windowSize: MutableFloatState,
    private val samples: p_2,
    private val rotationX: MutableFloatState,
    private val rotationY: MutableFloatState,
    private val triggerCount: MutableIntState,
    private val rotationZ: MutableFloatState,
    private val sendStatus: MutableState<SendStatus>,
    private val pendingVerdict: MutableState<Verdict?>,
    private val minDelta: MutableIntState,
    private val method: MutableIntState,
    private val peakRotation: MutableFloatState,
) : OneArgFunction {
    /**
     * Bridges the untyped one-argument call to the typed overload; an argument that is not a
     * DisposableEffectScope fails with ClassCastException.
     */
    override fun invoke(a: Any?): Any? = invoke(a as DisposableEffectScope)

    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The RateWindow is built from windowSize's value at the moment the effect runs, and
        // windowSize itself is also passed in.
        val listener = ImpactSensorListener(
            RateWindow(windowSize.floatValue),
            context,
            samples,
            rotationX,
            rotationY,
            triggerCount,
            rotationZ,
            windowSize,
            sendStatus,
            pendingVerdict,
            minDelta,
            method,
            peakRotation,
        )
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        // On a device without a gyroscope nothing is registered, so the listener never receives a
        // sample.
        if (sensor != null) {
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
        // Unregistering in onDispose stops sensor callbacks once the effect leaves composition or
        // is restarted.
        return scope.onDispose { sensorManager.unregisterListener(listener) }
    }
}
