/*
 * Records each detected gesture for the order screen and returns Unit.
 */
package app.melrovik.callbacks;

import androidx.compose.runtime.MutableState;
import app.melrovik.ui3.HornUi;
import app.pairing.GestureKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gesture callback of the order screen's motion listener (kind 6): stores the detected gesture in
 * the gesture state and counts it in the int state, so the screen shows it and reacts to each new
 * one.
 */
public final class StateCallback implements Function1 {
    public final MutableState gestureState;
    public final G.e0_2 countState;

    public StateCallback(MutableState gestureState, int kind, G.e0_2 countState) {
        this.gestureState = gestureState;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object gesture) {
        // The cast throws ClassCastException if anything but a GestureKind arrives.
        this.gestureState.setValue((GestureKind) gesture);
        // The count rises on every call, even when the gesture equals the previous one, so two
        // equal gestures in a row still move it from 0 to 1 to 2.
        HornUi.updateValue(this.countState, this.countState.h() + 1);
        return Unit.INSTANCE;
    }
}
