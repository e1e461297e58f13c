/*
 * Checks the push path against a local relay. A push whose intent carries a sealed request becomes
 * a pending order and starts ListenerService. A push flagged truncated makes the app fetch the
 * order from the relay instead. A second test pairs twice through the link screen and checks that
 * only the newest pairing's request topic stays subscribed.
 */
package app.melrovik;

import static app.melrovik.PcSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.melrovik.orders.ListenerService;
import app.melrovik.orders.PushService;
import app.melrovik.ui.MainActivity;
import app.pairing.Pairing;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import relay.RelayServer;

/**
 * A push (the message in it, or "truncated": fetched from the relay) becomes a pending order; a stored
 * pairing's topic is subscribed for pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** Delivers a push as FCM does; the caller destroys the service once it is handled. */
    static ServiceController<PushService> push(Pairing pairing, String key, String value) {
        // The intent mimics a delivered push: the message event, the pairing's request topic as
        // the push topic, and one extra whose key picks the case, message for the sealed text or
        // truncated for a fetch.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("event", "message")
                .putExtra("topic", pairing.getRequestTopic()).putExtra(key, value);
        // startCommand with start id 1 runs onStartCommand. Handling may go on after it returns,
        // which is why the test waits before destroying the service.
        return Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aPushedRequestAndATruncatedOneBecomePendingOrdersAndStartTheListener() throws Exception {
        MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
        RelayServer relay = RelayServer.start(0, null);
        try {
            Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
            // Idles so the pairing save settles, then clears started services so the listener
            // check below only sees starts caused by the push.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(app).clearStartedServices();

            ServiceController<PushService> pushed =
                    push(pc, "message", PcSide.seal(pc.key, pc.getRequestTopic(), PcSide.request("a1", "alpha")));
            waitFor("the pushed order", () -> ListenTest.ids(app).equals(List.of("a1")));
            // peek leaves the started service in place for getNextStartedService to read once the
            // service is destroyed.
            waitFor("the listener started", () -> shadowOf(app).peekNextStartedService() != null);
            pushed.destroy();
            assertEquals(ListenerService.class.getName(),
                    shadowOf(app).getNextStartedService().getComponent().getClassName());

            // b1 is posted to the relay and not carried in the push, so it can only reach the app
            // through the fetch the truncated push triggers.
            PcSide.publish(pc, PcSide.request("b1", "beta"));
            pushed = push(pc, "truncated", "1");
            waitFor("the fetched order", () -> ListenTest.ids(app).equals(List.of("a1", "b1")));
            pushed.destroy();
        } finally {
            relay.stop();
        }
    }

    @Test
    public void aStoredPairingsTopicIsSubscribedForPushesAndTheOneItReplacesUnsubscribed() {
        MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = PairTest.open(PairTest.link("http://127.0.0.1:1", PairTest.key(), "pc"));
        PairTest.click(controller.get(), "Pair");
        // Pairing again with the same server and device replaces the stored pairing, so
        // stored().get(0) holds the new one afterwards.
        String first = PairTest.stored().get(0).getRequestTopic();
        controller.newIntent(PairTest.link("http://127.0.0.1:1", PairTest.key(), "pc"));
        shadowOf(Looper.getMainLooper()).idle();
        PairTest.click(controller.get(), "Pair");
        String second = PairTest.stored().get(0).getRequestTopic();

        // The receiver's topic set must hold only the new topic; the old topic must also be gone
        // from the subscriptions.
        assertEquals(Set.of(second), app.getTopicReceiver().getPublicFlow().getValue());
        assertTrue(FirebaseMessaging.getInstance().topics.contains(second));
        assertFalse(FirebaseMessaging.getInstance().topics.contains(first));
    }
}
