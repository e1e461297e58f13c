/*
 * Turns the recorded cracks into a calibration Result and spreads it across the screen state and
 * the app settings. invoke reads the cracks and the current lengthState.h() value, takes a median
 * from a sorted copy and derives the threshold. It then writes calibrationState, scaleState, the
 * saved threshold, the whip_calibrated preference and the settings revision counter, and only
 * after all of that sets the calibrated flag and the step.
 */
package app.melrovik.ui5;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import app.melrovik.MelrovikApp;
import app.melrovik.pairing.PairingSettings;
import app.melrovik.ui3.HornUi;
import app.pairing.Result;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Derives the crack threshold from the median of the recorded cracks (capped at 25),
 * saves it, marks the whip as calibrated and moves the training to step 3.
 */
public final class CalibrateWhipAction implements kotlin.jvm.functions.Function0 {
    public final G.d0_2 lengthState;
    public final MutableState calibrationState;
    public final G.d0_2 scaleState;
    public final Q.p_2 cracks;
    public final MelrovikApp app;
    public final MutableState calibratedFlag;
    public final G.e0_2 stepState;

    public CalibrateWhipAction(MutableState calibrationState, MutableState calibratedFlag, G.d0_2 lengthState, G.d0_2 scaleState, G.e0_2 stepState, Q.p_2 cracks, MelrovikApp app) {
        this.cracks = cracks;
        this.app = app;
        this.lengthState = lengthState;
        this.calibrationState = calibrationState;
        this.scaleState = scaleState;
        this.calibratedFlag = calibratedFlag;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke() {
        Collection recordedCracks = this.cracks.c().c;
        final float currentCountValue = this.lengthState.h();

        float median;
        // An empty crack list throws before any state is touched, so calibration needs at least
        // one recorded crack.
        if (recordedCracks.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List sortedCracks;
        if (recordedCracks.size() <= 1) {
            sortedCracks = kotlin.collections.CollectionsKt.toList(recordedCracks);
        } else {
            // Sorting works on an array copy, so the cracks collection keeps its recorded order;
            // the elements must be mutually Comparable or Arrays.sort throws.
            Object[] sorted = recordedCracks.toArray(new Comparable[0]);
            if (sorted.length > 1) {
                Arrays.sort(sorted);
            }
            sortedCracks = kotlin.collections.ArraysKt.asList(sorted);
        }
        // Integer division rounds down: four sorted cracks [3,
        // 6, 9, 12] give index 2, the upper of the two middle values (9).
        int middle = recordedCracks.size() / 2;
        median = ((Number) sortedCracks.get(middle)).floatValue();
        // Example: median 9 with lengthState value 4 gives max(4.5, max(5.6, 5)) = 5.6; median 60
        // with value 4 gives 30, which the next line caps to 25.
        float minSafeThreshold = Math.max(median * 0.5f, Math.max(1.4f * currentCountValue, 5f));
        float finalThreshold = !(minSafeThreshold > 25.0f) ? minSafeThreshold : 25.0f;
        // The second flag compares the uncapped value with 80% of the median: 5.6 > 7.2 is false,
        // while median 10 with value 8 gives 11.2 > 8, which is true.
        Result result = new Result(finalThreshold, minSafeThreshold > median * 0.8f);
        this.calibrationState.setValue(result);
        this.scaleState.i(finalThreshold);
        MelrovikApp app = this.app;
        app.settings().setWhipThreshold(finalThreshold);
        PairingSettings settings = app.settings();
        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putBoolean("whip_calibrated", true);
        editor.apply();
        MutableStateFlow revision = settings.stateFlow;
        revision.setValue(((Number) revision.getValue()).intValue() + 1);

        this.calibratedFlag.setValue(true);
        HornUi.updateValue(this.stepState, 3);
        return kotlin.Unit.INSTANCE;
    }
}
