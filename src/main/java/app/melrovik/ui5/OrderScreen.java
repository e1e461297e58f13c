/*
 * Draws the order screen through one Function2 class reused at three depths. The outer call (index
 * 2) builds index 1 as SkinSection's content, index 1 builds index 0 as its surface's content, and
 * index 0 runs body. body seeds remembered states from the order manager's current list and starts
 * three effects that keep them current. It then lays out a scrolling column holding the first
 * order's summary and HornSectionContent.
 */
package app.melrovik.ui5;

import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.LocalTypography;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.melrovik.MelrovikApp;
import app.melrovik.orders2.PendingOrder;
import app.melrovik.ui.OrderActivity;
import app.melrovik.ui3.ScrollHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import app.melrovik.widgets.IconCacheKt;

/**
 * The order screen in three layers chosen by index, like SettingsScreenContent: the default wraps
 * index 1 in SkinSection, index 1 puts index 0 on the background surface, and index 0 draws the
 * pending orders: the summary row of the first one and its body (widgets.ComposeHelpers).
 */
public final class OrderScreen implements Function2 {
    /**
     * Any value other than 0 or 1 falls to the default branch, so the 2 passed by
     * OrderScreenContent selects the skin layer.
     */
    public final int index;
    public final MelrovikApp app;
    public final OrderActivity activity;

    public OrderScreen(MelrovikApp app, OrderActivity activity, int index) {
        this.index = index;
        this.app = app;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.o_2 composer = (G.o_2) obj;
        switch (this.index) {
            case 0:
                // The layer is skipped, running composer.P() instead, only when the low two bits
                // of the changed argument equal 2 and composer.C() returns true. The outer call
                // passes 0, and 0 & 3 is 0, so it always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    body(this.app, this.activity, composer);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Each pass builds a fresh inner OrderScreen with the same app and activity;
                    // only the index steps down.
                    D.Z0_2.a(androidx.compose.foundation.layout.c_2.c, null, ((D.B) composer.k(D.D_2.a)).n, 0L, 0.0f, 0.0f, O.f_2.b(-1386426391, new OrderScreen(this.app, this.activity, 0), composer), composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    SkinSection.SkinSection(O.f_2.b(1129516407, new OrderScreen(this.app, this.activity, 1), composer), composer, 6);
                }
                return Unit.INSTANCE;
        }
    }

    /** remember { value }: the slot keeps the first value given. */
    public static Object remember(G.o_2 composer, Object initial) {
        // The caller evaluates initial on every pass, but only the first pass's object is stored
        // and later ones are dropped.
        return IconCacheKt.remember(composer, () -> initial);
    }

    /** Starts a layout node with the given measure policy and modifier; close it with q(true). */
    public static void startNode(G.o_2 composer, Object policy, S.o_2 modifier) {
        IconCacheKt.node(policy, modifier, composer);
    }

    static void body(MelrovikApp app, OrderActivity activity, G.o_2 composer) {
        G.U_2 policy = G.U_2.i;
        StateFlow ordersFlow = app.orderManager().getOrders();
        // The list is read synchronously so the first pass already shows the current orders. An
        // empty list makes the shown order null.
        List current = (List) ordersFlow.getValue();
        MutableState ordersState = (MutableState) remember(composer, SnapshotStateKt.mutableStateOf(current, policy));
        MutableState orderState = (MutableState) remember(composer, SnapshotStateKt.mutableStateOf(current.isEmpty() ? null : current.get(0), policy));
        MutableLongState timestamp = (MutableLongState) remember(composer, SnapshotLongStateKt.mutableLongStateOf(System.currentTimeMillis() / 1000));
        // collectOrders overwrites both states on every emission, and the shown order is always
        // the list's first.
        G.d_2.f(ordersFlow, null, OrderScreenEffects.collectOrders(ordersFlow, ordersState, orderState), composer);
        // Expires orders (and keeps the clock) while the screen shows.
        G.d_2.f(app, null, OrderScreenEffects.tick(app, timestamp), composer);
        PendingOrder order = (PendingOrder) orderState.getValue();
        // The screen closes 1.7 s after the last order is gone; a new order meanwhile cancels it.
        G.d_2.f(order, null, OrderScreenEffects.finishWhenEmpty(order, activity), composer);

        // The same read that widgets.IconCacheKt.skin makes. theme is taken once here and reused
        // by the summary.
        AppState appState = (AppState) composer.k(LocalTypography.appState);
        AppTheme theme = appState.theme;
        S.l_2 companion = S.l_2.a;
        S.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
        S.o_2 scrolled = ScrollHelpers.verticalScroll(fillWidth, ScrollHelpers.rememberScrollState((runtime.UiComposer) composer));
        // The policy is the call widgets.IconCacheKt.column makes, here with gap 12.
        startNode(composer, r.r_2.a(new r.f_2(12), S.b_2.o, composer, 6), androidx.compose.foundation.layout.b_2.d(scrolled, 16));
        // This U and the q(false) below stay paired whether or not order is null. remember uses
        // the same pairing around its conditional slot write.
        composer.U(-1746107102);
        if (order != null) {
            // The summary row: risk label with the count of waiting orders, title and who asks.
            widgets.IconCacheKt.Surface(fillWidth, 0L, 0L, null, O.f_2.b(-1292837514, new SectionLambda(order.request, theme, appState, ordersState), composer), composer, 24582, 14);
        }
        composer.q(false);
        // Placed after the summary inside the column, so it draws below it. It gets 1 as its
        // changed value and reads the same order and list states.
        new HornSectionContent(orderState, app, ordersState).invoke(composer, Integer.valueOf(1));
        // Ends the node opened by startNode above.
        composer.q(true);
    }
}
