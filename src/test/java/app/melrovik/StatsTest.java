/*
 * Feeds one pairing an allowed, a denied and an expired request and then a status message, and
 * reads the counts off the settings screen. receive seals each message as the paired PC would and
 * hands it to OrderManager.handleMessage; decide answers through OrderManager.sendDecision. The
 * relay is needed only up to the last message, and the settings are opened after it stops.
 */
package app.melrovik;

import static org.junit.Assert.assertEquals;

import app.melrovik.orders2.OrderManager;
import app.melrovik.orders2.PendingOrder;
import app.melrovik.pairing.PairingRepository;
import app.pairing.Pairing;
import app.pairing.Verdict;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import relay.RelayServer;

/** Decisions and expiries counted by the statistics steps, shown per agent and in total. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    private final MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
    private final OrderManager orders = app.orderManager();

    /** The message reaches the app as the listener hands it on (OrderManager.handleMessage). */
    static void receive(Pairing pairing, JSONObject message) throws Exception {
        String sealed = PcSide.seal(pairing.key, pairing.getRequestTopic(), message);
        // runBlocking waits for the suspending handleMessage to finish. The app is looked up again
        // here because this static helper has no instance fields.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ((MelrovikApp) RuntimeEnvironment
                .getApplication()).orderManager().handleMessage(pairing.getRequestTopic(), sealed, cont));
    }

    private void decide(String id, Verdict verdict) throws Exception {
        // get() throws when no pending order has this id, so a decision must follow its receive
        // and come before the order expires.
        PendingOrder order = orders.getOrders().getValue().stream().filter(o -> o.request.id.equals(id)).findFirst().get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> orders.sendDecision(order, verdict, "button", cont));
    }

    @Test
    public void anAllowADenyAndAnExpiryShowPerAgentAndInTotal() throws Exception {
        RelayServer relay = RelayServer.start(0, null);
        try {
            Pairing pairing = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "Laptop");
            receive(pairing, PcSide.request("r1", "shop"));
            receive(pairing, PcSide.request("r2", "shop"));
            // Only r3 carries an expires_at, two PcSide.now() units ahead, so r1 and r2 can still
            // be decided first.
            long expiresAt = PcSide.now() + 2;
            receive(pairing, PcSide.request("r3", "shop").put("expires_at", expiresAt));
            decide("r1", Verdict.ALLOW);
            decide("r2", Verdict.DENY);
            // Sleeps until the clock reaches expiresAt, then calls expireOrders directly instead
            // of waiting on any timer in the app.
            while (PcSide.now() < expiresAt) {
                Thread.sleep(100);
            }
            orders.expireOrders();
            // The status reports worked_s 150, which the table below shows as 2m.
            receive(pairing, PcSide.status("s1", "shop", false, 0).put("worked_s", 150));
        } finally {
            relay.stop();
        }
        List<String> texts = Screen.texts(SettingsTest.openSettings());
        int row = texts.indexOf("claude");
        int total = texts.indexOf("Total");
        int expired = texts.indexOf("Expired");
        assertEquals(texts.toString(), List.of("claude", "3", "1", "1", "2m", "Total", "3", "1", "1", "2m",
                "Expired", "1"), List.of(texts.subList(row, row + 5), texts.subList(total, total + 5),
                texts.subList(expired, expired + 2)).stream().flatMap(List::stream).collect(java.util.stream.Collectors.toList()));
        // A fresh PairingRepository(app, 1) must load a value equal to the live one in
        // app.stats().
        assertEquals("the stats store reads back what it wrote", app.stats().stateFlow.getValue(),
                new PairingRepository(app, 1).stateFlow.getValue());
    }
}
