/*
 * One callback class covers several click actions, and invoke picks one by kind. Kind 0 stores a
 * folder sound scheme or opens a picker. Kind 1 counts the sounds per slot for a folder. Kind 2
 * injects a demo order and opens the order screen. Kind 3 plays the select sound and stores a
 * member's label. Any other kind removes a pairing. Each kind casts the three untyped fields
 * differently, so the constructor arguments must match the kind or invoke fails with a
 * ClassCastException.
 */
package app.melrovik.ui5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import activity.ResultLauncher;
import androidx.compose.runtime.MutableState;
import app.functions.ZeroArgFunction;
import app.melrovik.MelrovikApp;
import app.melrovik.orders2.OrderManager;
import app.melrovik.orders2.PendingOrder;
import app.melrovik.pairing.FolderScheme;
import app.melrovik.pairing.PairingRepository;
import app.melrovik.pairing.PairingSettings;
import app.melrovik.pairing.SquadMember;
import app.melrovik.ui.OrderActivity;
import app.pairing.OrderRequest;
import app.pairing.Pairing;
import app.pairing.Vitals;
import app.sound.SoundSlot;
import app.sound.SoundPlayer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class MelrovikAction implements ZeroArgFunction {
    public final int kind;
    public final Object primary;
    public final Object source;
    public final Object state;

    /**
     * This constructor fixes kind 1 and stores the app in source and the URI in primary, which is
     * the layout case 1 reads.
     */
    public MelrovikAction(MelrovikApp app, Uri uri, MutableState state) {
        this.kind = 1;
        this.source = app;
        this.primary = uri;
        this.state = state;
    }

    /**
     * The caller picks the field types for the chosen kind. For example, kind 0 needs a Uri or
     * null, a PairingSettings and a ResultLauncher.
     */
    public MelrovikAction(Object primary, Object source, Object state, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) this.primary;
                // With no folder URI the launcher is started with null input. With a URI, the
                // folder scheme is saved into the settings.
                if (uri != null) {
                    FolderScheme scheme = new FolderScheme(uri);
                    ((PairingSettings) this.source).setScheme(scheme);
                } else {
                    ((ResultLauncher) this.state).launch(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The map returned by countPerSlot is written straight into the state.
                LinkedHashMap sounds = ((MelrovikApp) this.source)
                        .getSoundPlayer().countPerSlot((Uri) this.primary);
                ((MutableState) this.state).setValue(sounds);
                return Unit.INSTANCE;
            }
            case 2: {
                MelrovikApp app = (MelrovikApp) this.primary;
                Context context = (Context) this.source;
                MutableState state = (MutableState) this.state;
                OrderManager orderManager2 = app.orderManager();
                // The Boolean state chooses between the danger and normal demo. It is flipped at
                // the end, so repeated presses alternate between the two.
                boolean dangerous = (Boolean) state.getValue();

                // The time is in epoch seconds and the order expires 600 seconds later. For
                // example, now = 1000 gives the id "demo-1000" and expiresAt 1600. Two presses
                // within the same second produce the same id.
                long now = System.currentTimeMillis() / 1000L;
                String id = "demo-" + now;
                long expiresAt = now + 600L;
                String severity = dangerous ? "danger" : "normal";
                String summary = dangerous ? "Bash: git push --force origin main" : "Bash: npm test";
                String detail = dangerous ? "git push --force origin main" : "npm test";
                List warnings = dangerous ?
                        CollectionsKt.listOf("Force push: rewrites history on the server") : EmptyList.INSTANCE;
                Vitals vitals = new Vitals(72, "5h", 7200L + now, 64, false);
                OrderRequest payload = new OrderRequest(
                        id, now, expiresAt,
                        "Demo", "demo-shop",
                        "Bash", severity, summary, detail, null, "Grunt Ironjaw",
                        null, null, null, warnings, "claude", null, vitals
                );
                Pairing pairing = new Pairing("demo", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "Demo");
                PendingOrder order = new PendingOrder(payload, pairing, true);

                // Replace any earlier demo order with this one, retrying until the update applies.
                MutableStateFlow current = orderManager2.pendingOrders;
                Object snapshot;
                ArrayList allOrders;
                // The compare-and-set loop rebuilds the list from one snapshot, minus every order
                // whose demo flag is set, with the new order appended. If another writer changed
                // the flow between the read and the write, compareAndSet fails and the loop
                // retries from a fresh snapshot, so no concurrent update is lost.
                do {
                    snapshot = current.getValue();
                    List orderList = (List) snapshot;
                    allOrders = new ArrayList();
                    for (Object anyOrder : orderList) {
                        PendingOrder pendingOrder = (PendingOrder) anyOrder;
                        if (!pendingOrder.demo) {
                            allOrders.add(anyOrder);
                        }
                    }
                } while (!current.compareAndSet(snapshot, CollectionsKt.plus(allOrders, order)));

                SoundPlayer player = orderManager2.app.getSoundPlayer();
                // The danger demo plays the DANGER slot and the normal demo plays the REQUEST
                // slot.
                SoundSlot event = dangerous ? SoundSlot.DANGER : SoundSlot.REQUEST;
                Set extensions = SoundPlayer.AUDIO_EXTENSIONS;
                player.play(event, false);

                // The time of the injected order is recorded in the manager's lastReminderSeconds.
                orderManager2.lastReminderSeconds = now;

                state.setValue(!((Boolean) state.getValue()));

                Intent intent = new Intent(
                        context,
                        OrderActivity.class
                );
                // OrderActivity is started from the context passed in as source.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 3: {
                SoundPlayer player = ((MelrovikApp) this.primary).getSoundPlayer();
                SoundSlot event = SoundSlot.SELECT;
                Set extensions = SoundPlayer.AUDIO_EXTENSIONS;
                player.play(event, false);
                // The member's label is stored only after the select sound has been started.
                String name = ((SquadMember) this.source).displayLabel();
                ((MutableState) this.state).setValue(name);
                return Unit.INSTANCE;
            }
            default: {
                MelrovikApp app = (MelrovikApp) this.primary;
                PairingRepository repository = app.pairings();
                Pairing pairing = (Pairing) this.source;
                Iterable currentPairings = (Iterable) repository.stateFlow.getValue();
                ArrayList remaining = new ArrayList();
                // Every pairing with the same request topic is dropped. If none match, the
                // unchanged list is still saved and the topic is still unsubscribed.
                for (Object currentObj : currentPairings) {
                    if (!Intrinsics.areEqual(((Pairing) currentObj).getRequestTopic(), pairing.getRequestTopic())) {
                        remaining.add(currentObj);
                    }
                }

                repository.saveSessions(remaining);
                app.getTopicReceiver().unsubscribe(pairing.getRequestTopic());
                ((MutableState) this.state).setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
