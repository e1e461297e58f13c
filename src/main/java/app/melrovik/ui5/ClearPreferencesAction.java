/*
 * Packs two zero-argument UI callbacks into one class, and the constructor that runs fixes the
 * kind. The kind-0 constructor stores a Context and four MutableStates, so invoke can switch a
 * flag off and hand the stored string to DestinationLauncher. The kind-1 constructor stores two
 * int states, a float state and two object states, so invoke can zero or null all five. Several
 * fields are typed Object, so invoke casts them back, and each cast holds only for the constructor
 * that set the kind.
 */
package app.melrovik.ui5;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.functions.ZeroArgFunction;

import kotlin.Unit;
import launch.DestinationLauncher;

/**
 * Kind 0 turns the enabled state off and opens the current value. Kind 1 resets every UI state it
 * holds. The field names fit kind 0; in kind 1, gateState and hintState hold MutableIntStates and context
 * holds a MutableFloatState.
 */
public final class ClearPreferencesAction implements ZeroArgFunction {

    // Fields
    public final int kind;
    public final Object context;
    public final Object gateState;
    public final Object hintState;
    public final MutableState enabledState;
    public final MutableState valueState;

    // Constructors
    public ClearPreferencesAction(MutableIntState o1, MutableIntState o2, MutableFloatState o3,
                                  MutableState s1, MutableState s2) {
        this.kind = 1;
        this.gateState = o1;
        this.hintState = o2;
        this.context = o3;
        this.enabledState = s1;
        this.valueState = s2;
    }

    /**
     * The fields are not filled in argument order: s3 goes to gateState and s4 to hintState. Both
     * are later passed to DestinationLauncher.open in that order, after the context.
     */
    public ClearPreferencesAction(MutableState s1, MutableState s2,
                                  Context ctx, MutableState s3, MutableState s4) {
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
                // The flag is cleared before the launch, so it is already false even if opening
                // the destination throws.
                this.enabledState.setValue(Boolean.FALSE);
                // valueState must hold a String or null here; any other type fails this cast.
                String destination =
                        (String) this.valueState.getValue();

                DestinationLauncher.open(
                        (Context) this.context,
                        (MutableState) this.gateState,
                        (MutableState) this.hintState,
                        destination
                );

                return Unit.INSTANCE;

            // ------------------------------------------------------------
            // FULL UI RESET
            // ------------------------------------------------------------
            default:
                ((MutableIntState) this.gateState).setIntValue(0);
                ((MutableIntState) this.hintState).setIntValue(0);
                ((MutableFloatState) this.context).setFloatValue(0.0F);
                this.enabledState.setValue(null);
                this.valueState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
