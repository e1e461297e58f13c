/*
 * Builds one of two callbacks from five shared fields, chosen by which constructor ran. Mode 0
 * takes a StatsSnapshot and returns a new one, with its totals raised for a verdict and the
 * agent's entry updated. Mode 1 takes the DisposableEffect scope and, when enabled, starts a shake
 * listener from saved settings. The fields are typed Object and cast back in invoke, so each mode
 * relies on its own constructor having filled them.
 */
package app.melrovik.pairing;

import android.content.Context;

import app.melrovik.MelrovikApp;

import G.H_2;

import app.melrovik.ui5.ClearStateCallback;
import app.melrovik.ui5.SensorListenerCallback;

import app.melrovik.orders2.MotionGestureListener;

import app.pairing.Verdict;

import E3.ListLimit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionReducer implements Function1 {
    // 0: stats update for a verdict, 1: shake listener for a disposable effect.
    public final int mode;
    public final Object source;
    public final Object payload;
    public final boolean flag;
    public final Object callback;

    public ActionReducer(Verdict verdict, String trigger, boolean danger, String agentId) {
        mode = 0;
        source = verdict;
        payload = trigger;
        flag = danger;
        callback = agentId;
    }

    public ActionReducer(boolean enabled, Context context, MelrovikApp app, Function1 listener) {
        mode = 1;
        flag = enabled;
        source = context;
        payload = app;
        callback = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
        case 0:
            StatsSnapshot snapshot = (StatsSnapshot) obj;
            Intrinsics.checkNotNullParameter(snapshot, "it");
            // Ordinal 0 counts an approval, ordinal 1 counts a denial, and any other ordinal
            // throws. Mask 252 keeps every field except whips and approved: whips 3 and approved 5
            // with trigger "gesture" become 4 and 6.
            int ordinal = ((Verdict) source).ordinal();
            if (ordinal == 0) {
                return StatsSnapshot.copy(snapshot, snapshot.whips + (((String) payload).equals("gesture") ? 1 : 0), snapshot.approved + 1, 0, 0, 0, 0, 0, null, 252)
                        .update((String) callback, new ListLimit(8));
            }
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Mask 243 replaces only denied and dangerStopped, and dangerStopped rises only when
            // flag was set.
            return StatsSnapshot.copy(snapshot, 0, 0, snapshot.denied + 1, snapshot.dangerStopped + (flag ? 1 : 0), 0, 0, 0, null, 243)
                    .update((String) callback, new ListLimit(9));
        default:
            H_2 disposableEffect = (H_2) obj;
            Intrinsics.checkNotNullParameter(disposableEffect, "$this$DisposableEffect");
            // When disabled, no sensor listener is started and a ClearStateCallback is returned in
            // its place.
            if (!flag) {
                return new ClearStateCallback(1);
            }
            MelrovikApp melrovikApp = (MelrovikApp) payload;
            float sensitivity = melrovikApp.settings().prefs.getFloat("sensitivity", 1.0f);
            boolean shakeToDeny = melrovikApp.settings().prefs.getBoolean("shake_to_deny", false);
            MotionGestureListener shakeListener = new MotionGestureListener((Context) source, sensitivity, shakeToDeny, (Function1) callback);
            shakeListener.startListening();
            return new SensorListenerCallback(shakeListener, 1);
        }
    }
}
