/*
 * Keeps the listener and kind from the effect that made it. dispose creates a
 * SensorListenerCallback with both and runs it at once on the disposing thread, so nothing is
 * stopped before dispose is called.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.DisposableEffectResult;

import app.melrovik.orders2.MotionGestureListener;

/**
 * Result of CalibrationEffect: when the effect leaves, the motion listener it started is stopped.
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final MotionGestureListener listener;

    public EffectDisposer(MotionGestureListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        new SensorListenerCallback(this.listener, this.kind).run();
    }
}
