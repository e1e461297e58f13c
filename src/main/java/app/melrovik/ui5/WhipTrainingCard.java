/*
 * Composes the body of the whip training card inside one padded container node. invoke first emits
 * that node with the values from r.r_2.a and the padded modifier, then a step heading, then one
 * branch chosen by the step held in countState, and finally the cancel button when the step allows
 * it. The branch reads cracks for step 1, lengthState for step 2 and calibrationState otherwise.
 * The calibrate button it creates receives all seven captured values, while the reset and cancel
 * buttons write only countState.
 */
package app.melrovik.ui5;

import D.h1_2;

import G.X0_2;

import androidx.compose.runtime.MutableState;
import app.melrovik.MelrovikApp;
import app.melrovik.R;
import app.melrovik.format.ListLimit;
import app.melrovik.ui2.ComposeHelpers;
import app.melrovik.ui3.HornUi;
import app.pairing.Result;

import java.util.Arrays;

/**
 * Card content of the whip training screen. Step 1 counts the recorded cracks,
 * step 2 offers the calibration, any other step shows the computed threshold once
 * there is one. Below step 3 a button resets the step.
 */
public final class WhipTrainingCard implements kotlin.jvm.functions.Function3 {
    public final G.d0_2 lengthState;
    /**
     * Holds the step; it is the same object that CalibrateWhipAction receives as stepState, so its
     * value 3 leads to the result branch here.
     */
    public final G.e0_2 countState;
    public final G.d0_2 scaleState;
    public final Q.p_2 cracks;
    public final MutableState calibrationState;
    public final MutableState flagState;
    public final MelrovikApp app;

    public WhipTrainingCard(MutableState calibrationState, MutableState flagState, G.d0_2 lengthState, G.d0_2 scaleState, G.e0_2 countState, Q.p_2 cracks, MelrovikApp app) {
        this.cracks = cracks;
        this.app = app;
        this.countState = countState;
        this.lengthState = lengthState;
        this.calibrationState = calibrationState;
        this.scaleState = scaleState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When changed & 17 equals 16 and composer.C() is true, only composer.P() runs and nothing
        // is emitted.
        if ((changed & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            S.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(S.l_2.a, 16);
            r.b_2 arrangement = r.j_2.a;
            r.t_2 rowMeasurePolicy = r.r_2.a(new r.f_2(8), S.b_2.o, composer, 6);
            int currentCompositeKeyHash = composer.N;
            G.l0_2 composerState = composer.m();
            S.o_2 materializedModifier = S.a_2.c(composer, paddedModifier);
            r0.l_2 nodeFactory = r0.g_2.b;
            composer.X();
            // composer.M chooses between creating the node from nodeFactory via composer.l and
            // calling composer.g0; the same flag also forces the C1.a_2.o call below.
            if (composer.M) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.Q(composer, rowMeasurePolicy, r0.g_2.e);
            G.d_2.Q(composer, composerState, r0.g_2.d);
            r0.f_2 composeNodeUpdater = r0.g_2.f;
            // C1.a_2.o runs only when composer.M is set or the stored value differs from the key
            // hash read earlier, boxed as an Integer.
            if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(currentCompositeKeyHash))) {
                C1.a_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeUpdater);
            }
            G.d_2.Q(composer, materializedModifier, r0.g_2.c);
            // The step number shown is capped at 2: step 0 shows 0, step 1 shows 1, and steps 3
            // and above show 2.
            String stepText = HornUi.formatStringResource(R.string.calibration_step, new Object[]{Math.min(this.countState.h(), 2)}, composer);
            X0_2 x = D.D_2.a;
            long x2 = ((D.B) composer.k(x)).a;
            h1_2.b(stepText, null, x2, 0L, F0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
            int j = this.countState.h();
            G.U_2 empty = G.k_2.a;
            Q.p_2 cracks = this.cracks;
            // Step 1 takes the else branch at the bottom and step 2 takes the inner else; every
            // other value, including 0 and 3, reaches the result block.
            if (j != 1) {
                MutableState calibrationState = this.calibrationState;
                if (j != 2) {
                    composer.U(-655847402);
                    Result s = (Result) calibrationState.getValue();
                    // A Result is drawn only when one is stored. ResetIntAction leaves
                    // calibrationState alone, so after a restart to step 0 the earlier Result
                    // still appears here.
                    if (s != null) {
                        String resultText = HornUi.formatStringResource(R.string.calibration_result, new Object[]{s.threshold}, composer);
                        long resultTextSize = ComposeHelpers.packIntToLong(20);
                        long j2 = ComponentColors.accent;
                        h1_2.b(resultText, null, j2, resultTextSize, F0.u_2.m, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                        // tooClose chooses between the too-close note and the saved note; the
                        // threshold line above appears either way.
                        String noteText = HornUi.stringResource(s.tooClose ? R.string.calibration_too_close : R.string.calibration_saved, composer);
                        long noteTextSize = ComposeHelpers.packIntToLong(13);
                        h1_2.b(noteText, null, ((D.B) composer.k(x)).s, noteTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.U(5004770);
                        Object resetAction = composer.L();
                        if (resetAction == empty) {
                            resetAction = new ResetIntAction(this.countState, 0);
                            composer.d0(resetAction);
                        }
                        kotlin.jvm.functions.Function0 zeroArgFunction = (kotlin.jvm.functions.Function0) resetAction;
                        composer.q(false);
                        D.q0_2.g(zeroArgFunction, null, false, null, null, null, WhipTrainingLambdas.restartButtonText, composer, 805306374, 510);
                    }
                    // This q(false) sits outside the null check, so the group opened by
                    // U(-655847402) closes even when no Result is drawn.
                    composer.q(false);
                } else {
                    composer.U(-656799691);
                    h1_2.b(HornUi.stringResource(R.string.calibration_move_title, composer), null, 0L, ComposeHelpers.packIntToLong(18), F0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                    String peakText = HornUi.formatStringResource(R.string.calibration_move_peak, new Object[]{this.lengthState.h()}, composer);
                    long peakTextSize = ComposeHelpers.packIntToLong(13);
                    h1_2.b(peakText, null, 0L, peakTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    composer.U(-1224400529);
                    MelrovikApp app = this.app;
                    // Unlike the other callbacks here, this one is rebuilt whenever
                    // composer.h(app) returns true, as well as when nothing is stored.
                    boolean appChanged = composer.h(app);
                    Object calibrateAction = composer.L();
                    if (appChanged || calibrateAction == empty) {
                        calibrateAction = new CalibrateWhipAction(calibrationState, this.flagState, this.lengthState, this.scaleState, this.countState, cracks, app);
                        composer.d0(calibrateAction);
                    }
                    kotlin.jvm.functions.Function0 zeroArgFunction = (kotlin.jvm.functions.Function0) calibrateAction;
                    composer.q(false);
                    D.q0_2.b(zeroArgFunction, null, false, null, null, null, null, null, WhipTrainingLambdas.calibrateButtonText, composer, 805306368, 510);
                    composer.q(false);
                }
            } else {
                composer.U(-657243425);
                // The target count 5 serves both as the plural quantity and as the format
                // argument, and it matches the "/ 5" shown below.
                Object[] crackTimesArgs = {5};
                String crackTimesText = ComposeHelpers.currentResources(composer).getQuantityString(R.plurals.calibration_crack_times, 5, Arrays.copyOf(crackTimesArgs, 1));
                long crackTimesTextSize = ComposeHelpers.packIntToLong(18);
                h1_2.b(crackTimesText, null, 0L, crackTimesTextSize, F0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                int u = cracks.size();
                composer.U(1849434622);
                Object crackFormat = composer.L();
                if (crackFormat == empty) {
                    crackFormat = new ListLimit(12);
                    composer.d0(crackFormat);
                }
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) crackFormat;
                composer.q(false);
                // Example: three cracks give "3 / 5   " followed by each crack passed through the
                // ListLimit transform and joined with two spaces; a limit of -1 means no limit, so
                // "..." is never appended.
                h1_2.b(u + " / 5   " + kotlin.collections.CollectionsKt.joinToString(cracks, "  ", "", "", -1, "...", oneArgFunction), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.q(false);
            }
            composer.U(-159680584);
            // Steps 0, 1 and 2 get the cancel button, and at step 3 it is hidden; both cancel and
            // restart set the step to 0.
            if (this.countState.h() < 3) {
                composer.U(5004770);
                Object cancelAction = composer.L();
                if (cancelAction == empty) {
                    cancelAction = new ResetIntAction(this.countState, 1);
                    composer.d0(cancelAction);
                }
                kotlin.jvm.functions.Function0 zeroArgFunction2 = (kotlin.jvm.functions.Function0) cancelAction;
                composer.q(false);
                D.q0_2.g(zeroArgFunction2, null, false, null, null, null, WhipTrainingLambdas.cancelButtonText, composer, 805306374, 510);
            }
            // This q(false) closes the U(-159680584) group on both paths, whether or not the
            // button was added.
            composer.q(false);
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
