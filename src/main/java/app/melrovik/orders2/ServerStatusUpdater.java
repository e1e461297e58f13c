/*
 * Holds three unrelated two-argument callbacks, picked by kind and fed from the shared first,
 * second and flags fields, whose meaning depends on the constructor used. Kind 0 forwards a
 * server's state to the app's OrdersFeed. Kinds 1 and 2 call the HornUi composables again with the
 * saved arguments and the composer passed in.
 */
package app.melrovik.orders2;

import app.functions.TwoArgFunction;
import app.functions.ZeroArgFunction;
import app.melrovik.MelrovikApp;
import app.melrovik.orders.ListenerService;
import app.melrovik.ui3.HornUi;
import kotlin.Unit;
import runtime.ComposeHelpersKt;
import runtime.UiComposer;

/**
 * Two-argument function switched on kind. Kind 0 records a server's state for the home screen,
 * called by the stream with (reachable, failure text or null). Kind 1 restarts HornUi.LabeledValue
 * and kind 2 restarts HornUi.CalibrationScreen with (composer, changed).
 */
public final class ServerStatusUpdater implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ServerStatusUpdater(ListenerService service, String server) {
        this.kind = 0;
        this.first = service;
        this.second = server;
        this.flags = 0;
    }

    public ServerStatusUpdater(int flags, String label, String value) {
        this.kind = 1;
        this.first = label;
        this.second = value;
        this.flags = flags;
    }

    /**
     * Any kind other than 0 or 1 given here runs the CalibrationScreen branch.
     */
    public ServerStatusUpdater(MelrovikApp app, ZeroArgFunction onBack, int flags, int kind) {
        this.kind = kind;
        this.first = app;
        this.second = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // The casts follow the constructor: a kind 0 instance holds a ListenerService and a
            // server name, so obj must be the Boolean and obj2 the failure text.
            case 0:
                ((ListenerService) first).getApp().getOrdersFeed().serverStatus((String) second, (Boolean) obj, (String) obj2);
                return Unit.INSTANCE;
            case 1:
                // The saved flags, with the low bit set, go through updateChangedFlags before
                // being passed on.
                HornUi.LabeledValue((String) first, (String) second, (UiComposer) obj, ComposeHelpersKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                HornUi.CalibrationScreen((MelrovikApp) first, (ZeroArgFunction) second, (UiComposer) obj, ComposeHelpersKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
