/*
 * Drives one order through the listener service against a local relay, advancing the looper clock
 * in steps that bracket each deadline. At each step it checks the recorded sounds, the pending
 * ids, the notification, the expired count and whether the service has stopped itself. The sound
 * map is cleared once the notification appears, so only later sounds count.
 */
package app.melrovik;

import static app.melrovik.PcSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;

import app.melrovik.orders.ListenerService;
import app.melrovik.pairing.StatsSnapshot;
import app.pairing.Pairing;
import app.sound.SoundSlot;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import relay.RelayServer;

/**
 * A pending order is reminded every 120 s, expires with the timeout shout, and the idle
 * listener stops itself after 60 s. The app's classes are instrumented, so the time they read
 * (System.currentTimeMillis) is the clock the main looper's idleFor advances.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.melrovik")
public class ExpiryTest {
    @Test
    public void aPendingOrderIsRemindedThenExpiresAndTheIdleListenerStops() throws Exception {
        MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
        // Port 0 lets the relay take a free port, which is then read back through relay.port().
        RelayServer relay = RelayServer.start(0, null);
        // Left null until the service is built, so the finally block can skip destroy when pairing
        // fails first.
        ServiceController<ListenerService> service = null;
        try {
            app.settings().prefs.edit().putBoolean("service", false).commit();
            Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
            service = Robolectric.buildService(ListenerService.class).create().startCommand(0, 1);
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            // The order expires 150 s after publish, which leaves room for one reminder at 120 s.
            PcSide.publish(pc, PcSide.request("a1", "alpha").put("expires_at", PcSide.now() + 150));
            // The notification's id is the order id's hashCode.
            waitFor("the order's notification", () -> shadowOf(manager).getNotification("a1".hashCode()) != null);
            Map<SoundSlot, ?> played = app.getSoundPlayer().lastPicked;
            // Cleared so a sound played on arrival is not taken for the reminder.
            played.clear();

            idleFor(119);
            assertFalse(played.containsKey(SoundSlot.REQUEST));
            // 119 s shows no reminder and 121 s shows one, which brackets the 120 s mark.
            idleFor(2);
            assertTrue("the reminder", played.containsKey(SoundSlot.REQUEST));
            assertEquals(1, ListenTest.ids(app).size());

            // 121 plus 30 is 151 s, just past the 150 s expiry.
            idleFor(30);
            assertEquals(0, ListenTest.ids(app).size());
            assertTrue("the timeout shout", played.containsKey(SoundSlot.TIMEOUT));
            assertEquals(1, ((StatsSnapshot) app.stats().stateFlow.getValue()).expired);
            assertNull(shadowOf(manager).getNotification("a1".hashCode()));
            // Checked right at expiry so that stopping too early is caught.
            assertFalse("stopped while an order waited", shadowOf(service.get()).isStoppedBySelf());

            // Expiry came at about 150 s, so 50 more seconds (201 s) leaves about 51 s idle, under
            // 60. Twelve more (213 s) gives about 63 s, over 60.
            idleFor(50);
            assertFalse(shadowOf(service.get()).isStoppedBySelf());
            idleFor(12);
            assertTrue("stopped when idle", shadowOf(service.get()).isStoppedBySelf());
        } finally {
            if (service != null) {
                service.destroy();
            }
            relay.stop();
        }
    }

    private static void idleFor(long seconds) {
        // Advances the main looper's clock and runs every task that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
