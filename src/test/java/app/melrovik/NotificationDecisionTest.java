/*
 * Checks the Allow and Deny actions of an order's notification on a locked phone with lock_mode
 * set to CARD. The request is delivered by StatsTest.receive and its notification found by the
 * request id's hashCode. Deny publishes a response via notification and removes the order and its
 * notification, while the earlier allow publishes nothing.
 */
package app.melrovik;

import static app.melrovik.ListenTest.ids;
import static app.melrovik.OrderScreenTest.assertResponse;
import static app.melrovik.OrderScreenTest.response;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import app.pairing.Pairing;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import relay.RelayServer;

/** The order notification's actions answer the order through DecisionReceiver. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDecisionTest {
    private final MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();

    @Test
    public void denyFromTheNotificationAnswersAndAnAllowWaitsForTheUnlock() throws Exception {
        app.settings().prefs.edit().putString("lock_mode", "CARD").apply();
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        RelayServer relay = RelayServer.start(0, null);
        try {
            Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
            StatsTest.receive(pc, PcSide.request("a1", "alpha"));
            Notification.Action[] actions = shadowOf(manager).getNotification("a1".hashCode()).actions;
            // The two actions come in this order, Allow first, which the indexes below rely on.
            assertEquals(List.of("Allow", "Deny"), List.of(actions[0].title.toString(), actions[1].title.toString()));

            // The allow is sent and the looper run before the deny, so the deny being response 0
            // and the only one shows the locked allow added nothing.
            actions[0].actionIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            actions[1].actionIntent.send();
            assertResponse(response(pc, 0), "a1", "deny", "notification");
            PcSide.waitFor("the order gone", () -> ids(app).isEmpty());
            assertEquals("the locked allow sent nothing", 1, PcSide.responses(pc).size());
            assertNull(shadowOf(manager).getNotification("a1".hashCode()));
        } finally {
            relay.stop();
        }
    }
}
