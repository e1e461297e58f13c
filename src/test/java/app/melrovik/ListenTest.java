/*
 * Runs the real ListenerService under Robolectric against a local RelayServer and checks what the
 * app makes of messages a paired PC publishes: orders listed in OrderManager with a notification,
 * cancels and resolutions removing them, status rows, per-server reachability and failures, and a
 * pairing moved to a new server. listen() is the shared setup; it leaves relay and service in
 * fields so the @After stop tears them down even when an assertion fails. Delivery is
 * asynchronous, so ids, reachable and expired read live app state and are polled through waitFor.
 */
package app.melrovik;

import static app.melrovik.PcSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import app.melrovik.orders.ListenerService;
import app.melrovik.orders2.PendingOrder;
import app.melrovik.pairing.StatsSnapshot;
import app.pairing.Pairing;
import app.sound.SoundSlot;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import relay.RelayServer;

/** The listener streams a pairing's request topic from the relay into OrderManager. */
@RunWith(RobolectricTestRunner.class)
public class ListenTest {
    private final MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
    private RelayServer relay;
    private ServiceController<ListenerService> service;

    @After
    public void stop() {
        // service is still null if listen failed before building it.
        if (service != null) {
            service.destroy();
        }
        relay.stop();
    }

    /**
     * Request ids of the pending orders, in OrderManager's list order; other tests use it to see
     * what is still pending.
     */
    static List<String> ids(MelrovikApp app) {
        List<String> out = new ArrayList<>();
        for (PendingOrder order : app.orderManager().getOrders().getValue()) {
            out.add(order.request.id);
        }
        return out;
    }

    private boolean reachable(String server) {
        // Boolean.TRUE.equals counts a missing entry or a null value as not reachable.
        return Boolean.TRUE.equals(app.getOrdersFeed().getReachability().getValue().get(server));
    }

    private long expired() {
        return ((StatsSnapshot) app.stats().stateFlow.getValue()).expired;
    }

    /** A pairing to a running relay, and the listener the app asks for, with its stream open. */
    private Pairing listen() throws Exception {
        relay = RelayServer.start(0, null);
        Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
        waitFor("the listener asked for", () -> shadowOf(app).peekNextStartedService() != null);
        // startCommand(0, 1) delivers the start command after create; the foreground notification
        // checked next must exist by then.
        service = Robolectric.buildService(ListenerService.class, shadowOf(app).getNextStartedService()).create()
                .startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        waitFor("the stream open", () -> reachable(pc.server));
        return pc;
    }

    @Test
    public void ordersFromThePcArriveAndLeaveAndTheStreamComesBack() throws Exception {
        Pairing pc = listen();
        String server = pc.server;

        // The published message is kept so the exact same message can be replayed later.
        String first = PcSide.publish(pc, PcSide.request("a1", "alpha"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // An order's notification id is its request id's hashCode, so a1's is looked up under
        // "a1".hashCode().
        waitFor("the first order's notification", () -> shadowOf(manager).getNotification("a1".hashCode()) != null);
        assertEquals(List.of("a1"), ids(app));
        Notification posted = shadowOf(manager).getNotification("a1".hashCode());
        assertEquals("Run in alpha", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, posted.actions.length);
        // b1 carries fp "fp-b", which the resolved message later names to remove it.
        PcSide.publish(pc, PcSide.request("b1", "beta").put("fp", "fp-b"));
        waitFor("the second order beside it", () -> ids(app).equals(List.of("a1", "b1")));

        // A cancel for a1 removes it and its notification and counts as one expired order.
        PcSide.publish(pc, PcSide.cancel("a1"));
        waitFor("the cancel counted expired", () -> expired() == 1);
        assertEquals(List.of("b1"), ids(app));
        assertNull(shadowOf(manager).getNotification("a1".hashCode()));

        PcSide.publish(pc, PcSide.status("st1", "gamma", true, 30));
        waitFor("the squad row", () -> app.getOrdersFeed().getMembers().getValue().stream()
                .anyMatch(m -> m.project.equals("gamma") && Boolean.TRUE.equals(m.working)));

        // Replaying a1 after its cancel, and c1 whose expires_at is already past, must both leave
        // the list unchanged; d1 goes last so that once it is listed the two before it have been
        // handled.
        PcSide.publish(pc, first);
        PcSide.publish(pc, PcSide.request("c1", "alpha").put("expires_at", PcSide.now() - 1));
        PcSide.publish(pc, PcSide.request("d1", "delta"));
        waitFor("the last of three", () -> ids(app).contains("d1"));
        assertEquals(List.of("b1", "d1"), ids(app));

        // A resolved naming b1's fp removes b1 without adding to expired, which stays 1.
        PcSide.publish(pc, PcSide.resolved("fp-b"));
        waitFor("the resolved", () -> ids(app).equals(List.of("d1")));
        assertEquals(1, expired());

        // The relay restarts on the same port so the pairing's server URL stays valid; in between,
        // the failure reads "server unreachable", and e1 arriving proves the stream reconnected.
        int port = relay.port();
        relay.stop();
        waitFor("the server unreachable", () -> "server unreachable".equals(
                app.getOrdersFeed().getFailures().getValue().get(server)) && !reachable(server));
        relay = RelayServer.start(port, null);
        waitFor("the stream back", () -> reachable(server));
        PcSide.publish(pc, PcSide.request("e1", "epsilon"));
        waitFor("an order after the restart", () -> ids(app).contains("e1"));
    }

    @Test
    public void aPairingMovedToAnotherServerEndsTheOldStreamAndTheNotificationCountsItsTopic() throws Exception {
        Pairing pc = listen();
        RelayServer old = relay;
        relay = RelayServer.start(0, null);
        // Same key and device, new server: saving it must move the stream.
        Pairing moved = new Pairing("http://127.0.0.1:" + relay.port(), pc.key, "pc");
        app.pairings().saveSessions(List.of(moved));
        waitFor("the stream to the new server", () -> reachable(moved.server));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // After the move the listener's notification counts a single topic.
        waitFor("the topic counted", () -> "Listening for orders on 1 topics".equals(shadowOf(manager)
                .getNotification(ListenerService.NOTIFICATION_ID).extras.getString(Notification.EXTRA_TEXT)));

        old.stop();
        // Real time after stopping the old relay; a stream still aimed at it would have recorded a
        // failure for pc.server by now.
        Thread.sleep(2500);
        assertNull("no stream retries the old server", app.getOrdersFeed().getFailures().getValue().get(pc.server));
    }

    @Test
    public void messagesNotSealedForTheTopicOrOutOfTimeAreIgnoredAndAnEndedSessionClearsItsOrders() throws Exception {
        Pairing pc = listen();
        String topic = pc.getRequestTopic();
        // Each of the next five must be ignored: sealed with a fresh key, sealed for the response
        // topic instead of the request topic, ts ahead of now, ts too old, and v 2; s1 is
        // published last as the marker that all were processed.
        PcSide.publish(pc, PcSide.seal(PcSide.newKey(), topic, PcSide.request("key", "alpha")));
        PcSide.publish(pc, PcSide.seal(pc.key, (String) pc.responseTopic.getValue(), PcSide.request("aad", "alpha")));
        PcSide.publish(pc, PcSide.request("ahead", "alpha").put("ts", PcSide.now() + 200));
        PcSide.publish(pc, PcSide.request("old", "alpha").put("ts", PcSide.now() - 700));
        PcSide.publish(pc, PcSide.request("v2", "alpha").put("v", 2));
        PcSide.publish(pc, PcSide.request("s1", "sigma"));
        waitFor("the last one", () -> ids(app).contains("s1"));
        assertEquals(List.of("s1"), ids(app));

        // Cleared so a DONE entry can only come from the status below.
        app.getSoundPlayer().lastPicked.clear();
        // A status showing sigma no longer working, with worked_s 300, clears that session's s1,
        // plays DONE and adds 300 to workS, and the cleared order is not counted expired.
        PcSide.publish(pc, PcSide.status("st1", "sigma", false, 0).put("worked_s", 300));
        waitFor("the done shout", () -> app.getSoundPlayer().lastPicked.containsKey(SoundSlot.DONE));
        assertEquals(List.of(), ids(app));
        assertEquals(300, ((StatsSnapshot) app.stats().stateFlow.getValue()).workS);
        assertEquals(0, expired());
    }
}
