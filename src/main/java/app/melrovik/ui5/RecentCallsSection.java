/*
 * Two composable bodies share this class and are chosen by variant. Variant 0 caches an
 * OrderActionCallback built from the app, pairing, context and a MutableState, and passes it with
 * LayoutHelpers.EmptyContent to D.q0_2.g. Any other variant lays out a full-width
 * IconCacheKt.Surface whose content is a ScreenContent over the app state, a StatsSnapshot, the
 * theme and an action. Both bodies apply the same changed-flags check first.
 */
package app.melrovik.ui5;

import agents.ui.AppState;
import agents.ui.AppTheme;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.melrovik.MelrovikApp;
import app.melrovik.pairing.StatsSnapshot;

import app.pairing.Pairing;

import widgets.IconCacheKt;

/**
 * The four Object fields change meaning with variant: app, pairing, context and state for variant
 * 0; appState, stats, theme and onAction otherwise. A wrong type fails at the casts in invoke.
 */
public final class RecentCallsSection implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RecentCallsSection(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    G.o_2 composer = (G.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        composer.U(-1224400529);
                        MelrovikApp app = (MelrovikApp) this.first;
                        boolean appChanged = composer.h(app);
                        Pairing pairing = (Pairing) this.second;
                        // The | operator keeps composer.h called for app, pairing and context
                        // every time; the callback is rebuilt if any of the three changed or the
                        // slot holds G.k_2.a.
                        boolean pairingChanged = appChanged | composer.h(pairing);
                        Context context = (Context) this.third;
                        boolean anyChanged = pairingChanged | composer.h(context);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == G.k_2.a) {
                            // The MutableState from fourth is read only when rebuilding, and it is
                            // not part of the change check.
                            MutableState state = (MutableState) this.fourth;
                            remembered = new OrderActionCallback(app, pairing, context, state);
                            composer.d0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.q(false);
                        D.q0_2.g(onClick, null, false, null, null, null, LayoutHelpers.EmptyContent, composer, 805306368,
                                510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    G.o_2 composer = (G.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        S.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1.0F);
                        AppState appState = (AppState) this.first;
                        AppTheme theme = (AppTheme) this.third;
                        kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.fourth;
                        // second is cast to StatsSnapshot and third to AppTheme, matching
                        // ScreenContent's argument order appState, stats, theme, onAction.
                        StatsSnapshot stats = (StatsSnapshot) this.second;
                        IconCacheKt.Surface(fillWidth, 0L, 0L, null,
                                O.f_2.b(-132268514, new ScreenContent(appState, stats, theme, onAction), composer),
                                composer, 24582, 14);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
