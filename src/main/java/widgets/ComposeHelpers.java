/*
 * Builds the order screen from five pieces of remembered state: send status, pending verdict,
 * gesture state, gesture count and hold progress. Effects keyed on the order, the gesture count
 * and the send status move that state between WAITING, CONFIRMING, SENDING and FAILED. Two
 * DecisionActions share the scope, verdict and status holders and differ only in the Verdict they
 * carry. The status is read once per pass; that one value both gates the deny and hold controls
 * and decides whether the verdict overlay shows. dangerLabel sorts the request's reasons into
 * warning labels and plain bullets, and border and sp serve the rule cards.
 */
package widgets;

import D.h1_2;

import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.LocalTypography;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.melrovik.MelrovikApp;
import app.melrovik.R;
import app.melrovik.orders2.PendingOrder;
import app.melrovik.ui5.CalibrationEffect;
import app.melrovik.ui5.DecisionAction;
import app.melrovik.ui5.ErrorMessages;
import app.melrovik.ui5.OrderScreen;
import app.melrovik.ui5.OrderScreenEffects;
import app.melrovik.ui5.RuleCardContent;
import app.melrovik.ui5.ScreenContent;
import app.melrovik.ui5.SendStatus;
import app.melrovik.ui5.SettingsAction;
import app.pairing.OrderRequest;
import app.pairing.Verdict;

import java.util.Iterator;
import java.util.Map;

import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineScope;

import modifiers.ModifierChain;

/**
 * The order screen's body for one pending order, and two small modifier and unit helpers of the
 * rule cards.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Modifier.border: a stroke of the given width (dp) and colour around the view, drawn on the
     * background the chain gave it (the shape is that background's).
     */
    public static app.melrovik.flow.Modifier border(app.melrovik.flow.Modifier modifier, float width, long color, Object shape) {
        // The border reuses a GradientDrawable already set earlier in the chain, so its fill and
        // corners stay and only the stroke is added. Any other kind of background is replaced by a
        // bare GradientDrawable.
        return ModifierChain.with(modifier, (ModifierChain.ViewSetup) view -> {
            Drawable background = view.getBackground();
            GradientDrawable drawable = background instanceof GradientDrawable ? (GradientDrawable) background : new GradientDrawable();
            // Converts dp to whole pixels. For example, 1.5 dp at density 2.0 is 3 px, and 1 dp at
            // density 2.75 rounds from 2.75 to 3 px.
            drawable.setStroke(Math.round(width * view.getResources().getDisplayMetrics().density), ModifierChain.argb(color));
            // Required when a new drawable was made. When the existing one was reused, it sets the
            // same object again.
            view.setBackground(drawable);
        });
    }

    /** A font size in sp as a packed TextUnit. */
    public static long sp(int value) {
        return X1.a_2.D(value);
    }

    /**
     * The danger label of a tool warning in the user's language: the label inside "Tool may change
     * or delete data (...)", or the warning itself when it is a bare label. Null when the warning
     * names no known danger.
     */
    public static String dangerLabel(String warning, G.o_2 composer) {
        // matchEntire needs the whole warning to fit the pattern. Text that only contains the
        // phrase goes down the bare-label path with the full string.
        MatchResult match = ErrorMessages.dangerPattern.matchEntire(warning);
        String label = match == null ? warning : (String) match.getGroupValues().get(1);
        // Looks the label up in ErrorMessages.dangerItems, a map from label to string resource. An
        // unknown label, whether it was extracted or bare, gives null, and the caller then shows
        // the reason as a plain bullet.
        Integer resource = (Integer) ((Map) ErrorMessages.dangerItems).get(label);
        return resource == null ? null : X3.d_2.V(resource.intValue(), composer);
    }

    /**
     * The pending order: what it asks (project, tool, preview, danger labels, reasons, vitals),
     * how many wait, and the ways to answer it: deny, hold to allow, or a motion gesture that the
     * overlay confirms. A failed send shows a panel and keeps the order.
     */
    public static final void renderMainScreen(MelrovikApp melrovikApp, PendingOrder order, int count, runtime.Composer composerArg, int changed) {
        // Callers must pass a runtime.UiComposer; any other Composer fails this cast.
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        composer.U(-1116513214);
        Context context = runtime.UiRuntime.context(composer);
        // The composition's context must be a LifecycleOwner, such as the hosting activity. Work
        // launched from this scope by the deny, allow and gesture paths is cancelled when that
        // lifecycle is destroyed.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context);
        OrderRequest request = order.request;
        G.U_2 policy = G.U_2.i;
        // These holders are remembered by call site, not by order, so they would carry over from
        // one order to the next. The reset effect below clears them when the order changes.
        MutableState sendStatus = (MutableState) OrderScreen.remember(composer, SnapshotStateKt.mutableStateOf(SendStatus.WAITING, policy));
        MutableState pendingVerdict = (MutableState) OrderScreen.remember(composer, SnapshotStateKt.mutableStateOf(null, policy));
        MutableState gestureState = (MutableState) OrderScreen.remember(composer, SnapshotStateKt.mutableStateOf(null, policy));
        // Its value, rather than gestureState, is the key of the armGesture effect. A counter
        // changes on every gesture, even when two gestures leave gestureState equal.
        G.e0_2 gestureCount = (G.e0_2) OrderScreen.remember(composer, runtime.ComposeHelpersKt.createIntState(0));
        m.c_2 holdProgress = (m.c_2) OrderScreen.remember(composer, m.d_2.a(0.0f));
        // A newly shown order starts without a verdict and with the hold bar empty.
        G.d_2.f(order, null, OrderScreenEffects.resetForOrder(order, sendStatus, pendingVerdict, holdProgress), composer);

        SharedPreferences prefs = melrovikApp.settings().prefs;
        // Both settings are read on every pass. They default to off and 1.0 when never set.
        boolean shakeToDeny = prefs.getBoolean("shake_to_deny", false);
        // The motion listener runs while an order shows; a gesture is confirmed for a moment
        // (the overlay can cancel it), then sent tagged "gesture".
        float sensitivity = prefs.getFloat("sensitivity", 1.0f);
        // shakeToDeny is both the key and a constructor argument, which ties the listener to that
        // setting. Sensitivity is only a constructor argument.
        runtime.ComposeHelpersKt.runEffect(Boolean.valueOf(shakeToDeny), new CalibrationEffect(context, sensitivity, shakeToDeny, gestureState, gestureCount), composer);
        G.d_2.f(Integer.valueOf(gestureCount.h()), null, OrderScreenEffects.armGesture(gestureState, sendStatus, pendingVerdict), composer);
        // Keyed on the status value and the order. This is the path that takes a confirmed gesture
        // through to a send via melrovikApp.
        G.d_2.f(sendStatus.getValue(), order, OrderScreenEffects.confirmGesture(sendStatus, pendingVerdict, scope, melrovikApp, order), composer);

        AppState appState = (AppState) composer.k(LocalTypography.appState);
        AppTheme theme = appState.theme;
        S.l_2 companion = S.l_2.a;
        S.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
        OrderScreen.startNode(composer, r.n_2.e(S.b_2.h, false), fillWidth);
        OrderScreen.startNode(composer, r.r_2.a(new r.f_2(10), S.b_2.o, composer, 6), fillWidth);
        // The rule card gets the same gesture holders as the listener, so it can reflect the live
        // gesture state.
        UiSurface.card(null, null, UiSurface.cardColors(theme.surface, composer), null, lambdas.LambdaFactory.create(-1531462541, new RuleCardContent(shakeToDeny, gestureState, gestureCount), composer), composer, 196608);
        h1_2.b(request.project, null, theme.secondaryText, X1.a_2.D(13), F0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        h1_2.b(request.tool, null, theme.mutedText, X1.a_2.D(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        // The preview sits on a rounded box in the surface colour, filling the width.
        h1_2.b(request.preview, androidx.compose.foundation.a_2.a(fillWidth, theme.surface, shapes.RoundedShapes.of(8)), 0L, X1.a_2.D(13), null, null, 0L, null, 0L, 0, false, 8, 0, null, composer, 3072, 3072, 122866);
        // Every composer.U(...) in this method is closed by a composer.q(false) after its if
        // block, even when the condition is false. Keep that pairing when adding or moving a
        // block.
        composer.U(-1746104427);
        if (request.description != null) {
            h1_2.b(request.description, null, theme.mutedText, X1.a_2.D(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        }
        composer.q(false);
        // Danger labels in the warning colour, other reasons as plain bullets.
        composer.U(-1746100338);
        // Reasons keep their order. Each one passes through dangerLabel, so a danger warning and
        // an ordinary reason can be mixed in one list.
        Iterator reasons = request.reasons.iterator();
        while (reasons.hasNext()) {
            String reason = (String) reasons.next();
            String label = dangerLabel(reason, composer);
            if (label != null) {
                h1_2.b(label, null, theme.warning, X1.a_2.D(14), F0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            } else {
                h1_2.b("• " + reason, null, 0L, X1.a_2.D(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            }
        }
        composer.q(false);
        composer.U(-1746096130);
        if (request.vitals != null) {
            // The time is passed in epoch seconds. VitalsBar shows the reset time only while
            // resetsAt is later than this value.
            IconCacheKt.VitalsBar(request.vitals, System.currentTimeMillis() / 1000, fillWidth, composer, 384, 0);
        }
        composer.q(false);
        composer.U(-1746093281);
        // A single order shows no count. With count 3, the squad_orders plural is formatted with
        // 3.
        if (count > 1) {
            h1_2.b(X1.a_2.Q(composer).getQuantityString(R.plurals.squad_orders, count, Integer.valueOf(count)), null, theme.mutedText, X1.a_2.D(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        }
        composer.q(false);
        composer.U(-1746089777);
        if (sendStatus.getValue() == SendStatus.FAILED) {
            // The order stays; the panel's button clears the failure so it can be answered again.
            SettingsAction dismiss = (SettingsAction) OrderScreen.remember(composer, new SettingsAction(sendStatus, 8, pendingVerdict));
            IconCacheKt.Surface(fillWidth, 0L, 0L, null, O.f_2.b(1713853210, new ScreenContent(dismiss, X3.d_2.V(R.string.order_send_failed, composer), X3.d_2.V(R.string.order_send_failed_hint, composer), 2), composer), composer, 24582, 14);
        }
        composer.q(false);

        // Deny answers at once; allow is held until the bar fills.
        Object status = sendStatus.getValue();
        // After a failed send, both answers work again. While CONFIRMING or SENDING, open is false
        // and that is passed to both controls.
        boolean open = status == SendStatus.WAITING || status == SendStatus.FAILED;
        DecisionAction deny = new DecisionAction(scope, pendingVerdict, sendStatus, melrovikApp, order, Verdict.DENY);
        app.melrovik.widgets.IconCacheKt.actionButton(X3.d_2.V(R.string.order_deny, composer), theme.error, theme.onPrimary, deny, fillWidth, !open, 48, composer, 1597440, 32);
        DecisionAction allow = new DecisionAction(scope, pendingVerdict, sendStatus, melrovikApp, order, Verdict.ALLOW);
        // The 56-high hold area reads open twice: as the value passed with holdToConfirm and
        // inside holdToConfirm itself. holdToConfirm drives holdProgress and runs allow from the
        // same scope.
        S.o_2 holdArea = l0.H_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.e(fillWidth, 56), theme.surface, shapes.RoundedShapes.of(12)), Boolean.valueOf(open), OrderScreenEffects.holdToConfirm(open, scope, holdProgress, allow));
        OrderScreen.startNode(composer, r.n_2.e(S.b_2.h, false), holdArea);
        float progress = ((Number) holdProgress.c()).floatValue();
        // progress takes the place of the 1.0 fraction used for fillWidth. The primary-coloured
        // layer therefore grows with holdProgress, for example to a quarter of the width at 0.25,
        // and is empty after the per-order reset.
        r.c_2.a(composer, androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, progress), 56), theme.primary, shapes.RoundedShapes.of(12)));
        h1_2.b(X3.d_2.V(R.string.order_hold_to_allow, composer), androidx.compose.foundation.layout.b_2.d(companion, 16), theme.primaryText, X1.a_2.D(16), F0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        composer.q(true);
        composer.q(true);
        // The verdict overlay shows while a verdict is being confirmed or sent.
        l.b_2.a(status == SendStatus.CONFIRMING || status == SendStatus.SENDING, null, null, null, null, O.f_2.b(-1950113409, new ScreenContent(sendStatus, pendingVerdict, theme), composer), composer, 196608, 30);
        composer.q(true);
        composer.q(false);
    }
}
