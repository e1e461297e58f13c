/*
 * Puts the whip training back to its starting point as a zero-argument function object. The super
 * call passes the name startCalibration and a descriptor listing four parameters, which match the
 * four state fields held here. invoke clears the crack list, passes 0.0f to scaleState.i, nulls
 * the calibration result and sets the step to 1.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.MutableState;
import app.melrovik.ui3.HornUi;

/**
 * Reference to startCalibration: clears the recorded cracks, the threshold and the
 * result, then returns to step 1.
 */
public final class StartCalibrationRef extends x3.g_2 implements app.functions.ZeroArgFunction {
    public final int kind;
    public final G.d0_2 scaleState;
    public final Q.p_2 cracks;
    public final MutableState calibrationState;
    public final G.e0_2 stepState;

    public StartCalibrationRef(Q.p_2 cracks, G.d0_2 scaleState, MutableState calibrationState, G.e0_2 stepState, int kind) {
        // Both constructor branches store the same fields, so kind only selects the branch taken
        // in invoke().
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "startCalibration", "WhipTrainingScreen$startCalibration(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.cracks = cracks;
                this.scaleState = scaleState;
                this.calibrationState = calibrationState;
                this.stepState = stepState;
                break;
            }
            default: {
                this.cracks = cracks;
                this.scaleState = scaleState;
                this.calibrationState = calibrationState;
                this.stepState = stepState;
                break;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every kind value runs the same four resets, so the result does not depend on kind.
        switch (this.kind) {
            case 0: {
                // Afterwards the list is empty, so CalibrateWhipAction throws if it runs before a
                // new crack is recorded.
                this.cracks.clear();
                this.scaleState.i(0.0f);
                // A null result makes WhipTrainingCard skip the threshold text and the restart
                // button.
                this.calibrationState.setValue(null);
                HornUi.updateValue(this.stepState, 1);
                break;
            }
            default: {
                this.cracks.clear();
                this.scaleState.i(0.0f);
                this.calibrationState.setValue(null);
                HornUi.updateValue(this.stepState, 1);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
