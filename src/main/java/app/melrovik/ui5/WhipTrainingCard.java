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
    public final Object invoke(Object o, Object o1, Object o2) {
        runtime.UiComposer paddingValues = (runtime.UiComposer) o1;
        int pattern = ((Number) o2).intValue();
        // When flag bit 4 is set, bit 0 is clear and C() holds, only P() runs and nothing below is
        // emitted.
        if ((pattern & 17) == 16 && paddingValues.C()) {
            paddingValues.P();
        } else {
            S.o_2 companion = androidx.compose.foundation.layout.b_2.d(S.l_2.a, 16);
            r.b_2 arrangement = r.j_2.a;
            r.t_2 rowMeasurePolicy = r.r_2.a(new r.f_2(8), S.b_2.o, paddingValues, 6);
            int currentCompositeKeyHash = paddingValues.N;
            G.l0_2 composerState = paddingValues.m();
            S.o_2 composer = S.a_2.c(paddingValues, companion);
            r0.l_2 coordinates2 = r0.g_2.b;
            paddingValues.X();
            if (paddingValues.M) {
                paddingValues.l(coordinates2);
            } else {
                paddingValues.g0();
            }
            G.d_2.Q(paddingValues, rowMeasurePolicy, r0.g_2.e);
            G.d_2.Q(paddingValues, composerState, r0.g_2.d);
            r0.f_2 composeNodeUpdater = r0.g_2.f;
            // The key-hash block runs when M is set or when L() no longer equals the current hash.
            if (paddingValues.M || !kotlin.jvm.internal.Intrinsics.areEqual(paddingValues.L(), Integer.valueOf(currentCompositeKeyHash))) {
                C1.a_2.o(currentCompositeKeyHash, paddingValues, currentCompositeKeyHash, composeNodeUpdater);
            }
            G.d_2.Q(paddingValues, composer, r0.g_2.c);
            // The step shown in the header is clamped to 2. Steps 3 and higher also display as 2.
            String boolean1 = HornUi.formatStringResource(R.string.calibration_step, new Object[]{Math.min(this.countState.h(), 2)}, paddingValues);
            X0_2 x = D.D_2.a;
            long x2 = ((D.B) paddingValues.k(x)).a;
            h1_2.b(boolean1, null, x2, 0L, F0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, paddingValues, 196608, 0, 131034);
            int j = this.countState.h();
            G.U_2 insets = G.k_2.a;
            Q.p_2 update = this.cracks;
            // Step 1 lists the cracks and step 2 offers calibration. Every other value, including
            // 0 after a reset, takes the result branch.
            if (j != 1) {
                MutableState period = this.calibrationState;
                if (j != 2) {
                    paddingValues.U(-655847402);
                    Result s = (Result) period.getValue();
                    // With no result yet, this branch shows nothing beyond the header.
                    if (s != null) {
                        String padding1 = HornUi.formatStringResource(R.string.calibration_result, new Object[]{s.threshold}, paddingValues);
                        long action = ComposeHelpers.packIntToLong(20);
                        long j2 = ComponentColors.accent;
                        h1_2.b(padding1, null, j2, action, F0.u_2.m, null, 0L, null, 0L, 0, false, 0, 0, null, paddingValues, 200064, 0, 131026);
                        // The tooClose flag set by CalibrateWhipAction picks the warning text over
                        // the normal one.
                        String etmlPrettyPrint2 = HornUi.stringResource(s.tooClose ? R.string.calibration_too_close : R.string.calibration_saved, paddingValues);
                        long int2 = ComposeHelpers.packIntToLong(13);
                        h1_2.b(etmlPrettyPrint2, null, ((D.B) paddingValues.k(x)).s, int2, null, null, 0L, null, 0L, 0, false, 0, 0, null, paddingValues, 3072, 0, 131058);
                        paddingValues.U(5004770);
                        Object l = paddingValues.L();
                        // The action is built only when L() returns G.k_2.a, then stored with d0
                        // so later passes reuse the same instance.
                        if (l == insets) {
                            l = new ResetIntAction(this.countState, 0);
                            paddingValues.d0(l);
                        }
                        kotlin.jvm.functions.Function0 zeroArgFunction = (kotlin.jvm.functions.Function0) l;
                        paddingValues.q(false);
                        // Restart sets the step to 0, not 1. The recorded cracks and the stored
                        // result stay as they are.
                        D.q0_2.g(zeroArgFunction, null, false, null, null, null, WhipTrainingLambdas.restartButtonText, paddingValues, 805306374, 510);
                    }
                    paddingValues.q(false);
                } else {
                    paddingValues.U(-656799691);
                    h1_2.b(HornUi.stringResource(R.string.calibration_move_title, paddingValues), null, 0L, ComposeHelpers.packIntToLong(18), F0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, paddingValues, 199680, 0, 131030);
                    String editor = HornUi.formatStringResource(R.string.calibration_move_peak, new Object[]{this.lengthState.h()}, paddingValues);
                    long preferenceManager = ComposeHelpers.packIntToLong(13);
                    h1_2.b(editor, null, 0L, preferenceManager, null, null, 0L, null, 0L, 0, false, 0, 0, null, paddingValues, 3072, 0, 131062);
                    paddingValues.U(-1224400529);
                    MelrovikApp isEnabled = this.app;
                    boolean prefs = paddingValues.h(isEnabled);
                    Object password = paddingValues.L();
                    // The action is rebuilt when h(app) is true or nothing is stored yet. The
                    // other captured states are not compared, so they must be the same objects on
                    // every pass.
                    if (prefs || password == insets) {
                        G.d0_2 prefs2 = this.scaleState;
                        MutableState toast = this.flagState;
                        password = new CalibrateWhipAction(period, toast, this.lengthState, prefs2, this.countState, update, isEnabled);
                        paddingValues.d0(password);
                    }
                    kotlin.jvm.functions.Function0 zeroArgFunction = (kotlin.jvm.functions.Function0) password;
                    paddingValues.q(false);
                    D.q0_2.b(zeroArgFunction, null, false, null, null, null, null, null, WhipTrainingLambdas.calibrateButtonText, paddingValues, 805306368, 510);
                    paddingValues.q(false);
                }
            } else {
                paddingValues.U(-657243425);
                Object[] escapeJave2 = {5};
                // Quantity and format argument are both 5, which matches the "/ 5" target in the
                // counter below.
                String accessibilityManager = ComposeHelpers.currentResources(paddingValues).getQuantityString(R.plurals.calibration_crack_times, 5, Arrays.copyOf(escapeJave2, 1));
                long int3 = ComposeHelpers.packIntToLong(18);
                h1_2.b(accessibilityManager, null, 0L, int3, F0.u_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, paddingValues, 199680, 0, 131030);
                // With three cracks recorded, the line starts "3 / 5   " and the cracks follow,
                // separated by two spaces.
                int u = update.size();
                paddingValues.U(1849434622);
                Object gc = paddingValues.L();
                if (gc == insets) {
                    // The ListLimit(12) instance is created once and then reused from the slot.
                    gc = new ListLimit(12);
                    paddingValues.d0(gc);
                }
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) gc;
                paddingValues.q(false);
                h1_2.b(u + " / 5   " + kotlin.collections.CollectionsKt.joinToString(update, "  ", "", "", -1, "...", (kotlin.jvm.functions.Function1) oneArgFunction), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, paddingValues, 0, 0, 131070);
                paddingValues.q(false);
            }
            paddingValues.U(-159680584);
            // The cancel button appears only below step 3. It sets the step to 0.
            if (this.countState.h() < 3) {
                paddingValues.U(5004770);
                Object capacity = paddingValues.L();
                if (capacity == insets) {
                    capacity = new ResetIntAction(this.countState, 1);
                    paddingValues.d0(capacity);
                }
                kotlin.jvm.functions.Function0 zeroArgFunction2 = (kotlin.jvm.functions.Function0) capacity;
                paddingValues.q(false);
                D.q0_2.g(zeroArgFunction2, null, false, null, null, null, WhipTrainingLambdas.cancelButtonText, paddingValues, 805306374, 510);
            }
            // Every U(...) in this method is matched by exactly one q(false) on the same path.
            // Keep them paired when adding branches.
            paddingValues.q(false);
            paddingValues.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
