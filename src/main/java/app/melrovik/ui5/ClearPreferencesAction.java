package app.melrovik.ui5;

import android.content.Context;

import runtime.IntState;
import runtime.MutableState2;
import runtime.SliderState;

import app.functions.ZeroArgFunction;

import kotlin.Unit;
import launch.DestinationLauncher;

/**
 * Kind 0 turns the enabled state off and opens the current value. Kind 1 resets every UI state it
 * holds. The field names fit kind 0; in kind 1, gateState and hintState hold IntStates and context
 * holds a SliderState.
 */
public final class ClearPreferencesAction implements ZeroArgFunction {

    // Fields
    public final int kind;
    public final Object context;
    public final Object gateState;
    public final Object hintState;
    public final MutableState2 enabledState;
    public final MutableState2 valueState;

    // Constructors
    public ClearPreferencesAction(IntState o1, IntState o2, SliderState o3,
                                  MutableState2 s1, MutableState2 s2) {
        this.kind = 1;
        this.gateState = o1;
        this.hintState = o2;
        this.context = o3;
        this.enabledState = s1;
        this.valueState = s2;
    }

    /**
     * Builds kind 0. s1 becomes enabledState, s2 valueState, s3 gateState and s4 hintState.
     */
    public ClearPreferencesAction(MutableState2 s1, MutableState2 s2,
                                  Context ctx, MutableState2 s3, MutableState2 s4) {
        this.kind = 0;
        this.gateState = s3;
        this.hintState = s4;
        this.context = ctx;
        this.enabledState = s1;
        this.valueState = s2;
    }

    // invoke()
    @Override
    public final Object invoke() {

        switch (kind) {

            // ------------------------------------------------------------
            // CLOSE AND OPEN THE CURRENT VALUE
            // ------------------------------------------------------------
            case 0:
                // Clears the enabled flag before reading the destination and opening it.
                this.enabledState.setValue(Boolean.FALSE);
                String destination =
                        (String) this.valueState.getValue();

                DestinationLauncher.open(
                        (Context) this.context,
                        (MutableState2) this.gateState,
                        (MutableState2) this.hintState,
                        destination
                );

                return Unit.INSTANCE;

            // ------------------------------------------------------------
            // FULL UI RESET
            // ------------------------------------------------------------
            default:
                ((IntState) this.gateState).setIntValue(0);
                ((IntState) this.hintState).setIntValue(0);
                ((SliderState) this.context).setFloatValue(0.0F);
                // Nulls the two object states after the two ints and the slider have been zeroed.
                this.enabledState.setValue(null);
                this.valueState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
