package app.melrovik.ui5;

import androidx.compose.runtime.MutableState;

import app.melrovik.MelrovikApp;
import app.melrovik.orders2.PendingOrder;
import app.melrovik.ui2.ComposeHelpers;
import app.pairing.Verdict;

import kotlinx.coroutines.CoroutineScope;

/**
 * The order screen's deny button and the end of its hold-to-allow bar: sends the verdict for the
 * shown order, tagged "button".
 */
public final class DecisionAction implements w3.a_2 {
    public final CoroutineScope scope;
    public final G.a0_2 pendingVerdict;
    public final G.a0_2 sendStatus;
    public final MelrovikApp app;
    public final PendingOrder order;
    public final Verdict verdict;

    public DecisionAction(CoroutineScope scope, G.a0_2 pendingVerdict, G.a0_2 sendStatus, MelrovikApp app, PendingOrder order, Verdict verdict) {
        this.scope = scope;
        this.pendingVerdict = pendingVerdict;
        this.sendStatus = sendStatus;
        this.app = app;
        this.order = order;
        this.verdict = verdict;
    }

    @Override
    public final Object a() {
        ComposeHelpers.sendOrderMessage(this.scope, (MutableState) this.pendingVerdict, (MutableState) this.sendStatus, this.app, this.order, this.verdict, "button");
        return kotlin.Unit.INSTANCE;
    }
}
