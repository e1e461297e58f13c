/*
 * Two click actions, chosen by kind. Kind 0 checks for updates: a store install opens the store
 * page, and any other install shows a checking label and launches LoadButtonLabel in the given
 * coroutine scope. Kind 1 adopts a pairing: it unsubscribes the pairing's peers, replaces any
 * entry with the same topic or device name, saves the list, subscribes the new topic, clears the
 * state, plays the select sound and refreshes the icon cache.
 */
package app.melrovik.ui5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import app.functions.ZeroArgFunction;
import app.melrovik.MelrovikApp;
import app.melrovik.R;
import app.melrovik.icons.ErrorIconCache;
import app.melrovik.orders.ListenerService;
import app.melrovik.pairing.PairingRepository;
import app.pairing.Pairing;
import app.sound.SoundSlot;
import app.sound.SoundPlayer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class OrderActionCallback implements ZeroArgFunction {
    public final int kind;
    public final MelrovikApp app;
    public final Context context;
    public final Object payload;
    public final MutableState state;

    /**
     * For kind 0 the payload is the CoroutineScope that the update check is launched in.
     */
    public OrderActionCallback(MelrovikApp app, Context context, CoroutineScope payload, MutableState state) {
        this.kind = 0;
        this.app = app;
        this.context = context;
        this.payload = payload;
        this.state = state;
    }

    /**
     * For kind 1 the payload is the Pairing to adopt.
     */
    public OrderActionCallback(MelrovikApp app, Pairing payload, Context context, MutableState state) {
        this.kind = 1;
        this.app = app;
        this.payload = payload;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState state = this.state;
        Object payload = this.payload;
        MelrovikApp app = this.app;
        switch (kind) {
            case 0:
                if (app.updateChecker().getInstalledFromStore()) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("market://details?id=");
                    sb2.append(context.getPackageName());
                    Uri data = Uri.parse(sb2.toString());
                    Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        data);
                    context.startActivity(intent);
                } else {
                    // The checking text is set first, so the label changes right away. The
                    // coroutine gets the same state and can overwrite it later.
                    state.setValue(context.getString(R.string.update_checking));
                    LoadButtonLabel label = new LoadButtonLabel(app, context, state);
                    BuildersKt.launch((CoroutineScope) payload, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, label);
                }
                return unit;
            default: {
                PairingRepository repository = app.pairings();
                Pairing pairing = (Pairing) payload;
                List<Pairing> peers = repository.findPeers(pairing);
                // Each pairing that findPeers returns has its topic unsubscribed before the stored
                // list is rewritten.
                for (Pairing peer : peers) {
                    app.getTopicReceiver().unsubscribe(peer.getRequestTopic());
                }
                PairingRepository repository2 = app.pairings();
                Iterable currentPairings = (Iterable) repository2.stateFlow.getValue();

                // Drop entries with the same topic or device name, then add this pairing at the end.
                ArrayList filtered = new ArrayList();
                for (Object currentObj : currentPairings) {
                    Pairing currentPairing = (Pairing) currentObj;
                    // The device name comparison ignores case, so an existing "Desk" is replaced
                    // by a new "desk". The new pairing always ends up last in the list.
                    if (!Intrinsics.areEqual(currentPairing.getRequestTopic(), pairing.getRequestTopic())
                            && !currentPairing.deviceName.equalsIgnoreCase(pairing.deviceName)) {
                        filtered.add(currentObj);
                    }
                }

                List<Pairing> updatedList = CollectionsKt.plus(filtered, pairing);

                repository2.saveSessions(updatedList);
                // The topic is subscribed only after the updated list has been saved.
                app.getTopicReceiver().subscribe(pairing.getRequestTopic());
                state.setValue(null);
                SoundPlayer player = app.getSoundPlayer();
                SoundSlot event = SoundSlot.SELECT;
                Set<String> extensions = SoundPlayer.AUDIO_EXTENSIONS;
                player.play(event, false);
                int notificationId = ListenerService.NOTIFICATION_ID;
                ErrorIconCache.refresh(context);
                return unit;
            }
        }
    }
}
