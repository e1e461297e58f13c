/*
 * Builds the enter and leave pair for a calibration effect: invoke wraps calibrationState and
 * stepState in a StateCallback and gives it to a new MotionGestureListener together with the
 * stored context, strokeWidth and enabled values. It then starts listening and returns an
 * EffectDisposer that holds that same listener.
 */
package app.melrovik.ui5;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.melrovik.callbacks.StateCallback;
import app.melrovik.orders2.MotionGestureListener;

/**
 * Starts the crack listener when the effect enters and returns the disposer that stops it.
 */
public final class CalibrationEffect implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final float strokeWidth;
    public final boolean enabled;
    public final MutableState calibrationState;
    public final G.e0_2 stepState;

    public CalibrationEffect(Context context, float strokeWidth, boolean enabled, MutableState calibrationState, G.e0_2 stepState) {
        this.context = context;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.calibrationState = calibrationState;
        this.stepState = stepState;
    }

    /**
     * The argument is not read; each call creates and starts a separate listener, which is tied to
     * its own disposer.
     */
    @Override
    public final Object invoke(Object o) {
        MutableState calibrationState = this.calibrationState;
        G.e0_2 stepState = this.stepState;
        StateCallback callback = new StateCallback(calibrationState, 6, stepState);
        MotionGestureListener listener = new MotionGestureListener(this.context, this.strokeWidth, this.enabled, callback);
        listener.startListening();
        return new EffectDisposer(listener, 0);
    }
}
