/*
 * Binds the six arguments of one send in final fields at construction and replays them on each
 * invoke through ComposeHelpers.sendOrderMessage, adding only the via tag. Repeated taps therefore
 * reach the same order and verdict. sendOrderMessage's SENDING guard is what keeps them from
 * sending twice.
 */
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
public final class DecisionAction implements app.functions.ZeroArgFunction {
    public final CoroutineScope scope;
    public final MutableState pendingVerdict;
    public final MutableState sendStatus;
    public final MelrovikApp app;
    public final PendingOrder order;
    public final Verdict verdict;

    public DecisionAction(CoroutineScope scope, MutableState pendingVerdict, MutableState sendStatus, MelrovikApp app, PendingOrder order, Verdict verdict) {
        this.scope = scope;
        this.pendingVerdict = pendingVerdict;
        this.sendStatus = sendStatus;
        this.app = app;
        this.order = order;
        this.verdict = verdict;
    }

    @Override
    public final Object invoke() {
        ComposeHelpers.sendOrderMessage(this.scope, this.pendingVerdict, this.sendStatus, this.app, this.order, this.verdict, "button");
        return kotlin.Unit.INSTANCE;
    }
}
