/*
 * Drives the order screen and the background ListenerService with simulated linear-acceleration
 * readings under Robolectric, then checks which response a PC paired through a local RelayServer
 * receives. Every reading goes through move, which advances a shared nanosecond clock and runs the
 * main looper, so listeners see readings in order and with correct gaps. push is the fixed
 * two-reading pattern the tests use as the allow gesture. Each test adds the sensor before
 * anything listens, starts a relay on a free port and stops it in finally; the listener tests
 * build the service from the start intent the app asked for.
 */
package app.melrovik;

import static app.melrovik.OrderScreenTest.assertResponse;
import static app.melrovik.OrderScreenTest.response;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import app.melrovik.orders.ListenerService;
import app.melrovik.pairing.StatsSnapshot;
import app.melrovik.ui.OrderActivity;
import app.pairing.Pairing;

import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import relay.RelayServer;

/** A motion gesture on the order screen is confirmed for a moment, then sent; the listener answers one too. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {
    private final MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's SensorManager; added sensors and registered listeners live here, and
     * readings are delivered to its listeners.
     */
    private final ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
    private final Sensor acceleration = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
    /**
     * Event timestamp in nanoseconds, starting at one second and only ever increased by move, so
     * timestamps across a test keep rising.
     */
    private long nanos = 1_000_000_000L;

    /** A linear-acceleration reading ms after the previous one. */
    private void move(long ms, float x, float z) {
        // The gap in ms is scaled to nanoseconds, e.g. 900 ms adds 900,000,000, so consecutive
        // readings are spaced exactly by the given delay.
        nanos += ms * 1_000_000L;
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acceleration).setTimestamp(nanos)
                .setValues(new float[] {x, 0, z}).build());
        // Runs whatever the listeners posted for this reading before the next reading arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A still reading, then 900 ms later -15 on the z axis; the tests treat this pair as the allow
     * gesture.
     */
    private void push() {
        move(900, 0, 0);
        move(900, 0, -15);
    }

    @Test
    public void aPushAllowsAndAShakeDeniesAfterTheConfirmDelay() throws Exception {
        sensors.addSensor(acceleration);
        // Turns shake_to_deny on so the later shake can deny the second order.
        app.settings().prefs.edit().putBoolean("shake_to_deny", true).apply();
        // Port 0 lets the relay take a free port, read back through relay.port().
        RelayServer relay = RelayServer.start(0, null);
        try {
            Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
            StatsTest.receive(pc, PcSide.request("a1", "alpha"));
            StatsTest.receive(pc, PcSide.request("b1", "beta"));
            OrderActivity activity = OrderScreenTest.openScreen(new Intent(app, OrderActivity.class));

            // The first push is cancelled via "Tap to cancel", and the looper then runs 700 ms
            // past it; the allow asserted below is response 0, so the cancelled gesture must have
            // sent nothing.
            push();
            Screen.click(activity, "Tap to cancel");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

            push();
            // Looper time for the confirm delay to pass before the gesture's answer goes out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertResponse(response(pc, 0), "a1", "allow", "gesture");
            PcSide.waitFor("the whip counted", () -> ((StatsSnapshot) app.stats().stateFlow.getValue()).whips == 1);

            PcSide.waitFor("the next order shown", () -> Screen.texts(activity).contains("Run in beta"));
            // A rest, then x readings of +10, -10 and +10 only 100 ms apart: the shake that denies
            // b1 as response 1.
            move(900, 0, 0);
            move(900, 10, 0);
            move(100, -10, 0);
            move(100, 10, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertResponse(response(pc, 1), "b1", "deny", "gesture");
        } finally {
            relay.stop();
        }
    }

    @Test
    public void onTheOrderScreenTheListenerLeavesTheGestureToTheScreensConfirmation() throws Exception {
        sensors.addSensor(acceleration);
        RelayServer relay = RelayServer.start(0, null);
        // Stays null until the service is built, so finally only destroys a service that exists.
        ServiceController<ListenerService> service = null;
        try {
            Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
            // Pairing makes the app request the ListenerService; the test waits for that request
            // and builds the service from its intent.
            PcSide.waitFor("the listener asked for", () -> shadowOf(app).peekNextStartedService() != null);
            service = Robolectric.buildService(ListenerService.class, shadowOf(app).getNextStartedService()).create();
            StatsTest.receive(pc, PcSide.request("a1", "alpha"));
            OrderActivity activity = OrderScreenTest.openScreen(new Intent(app, OrderActivity.class));

            push();
            Screen.click(activity, "Tap to cancel");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            // Real time for any send made off the main looper to reach the relay before asserting
            // that none did.
            Thread.sleep(500);
            assertTrue("nothing sent", PcSide.responses(pc).isEmpty());
            // a1 is still pending: neither the screen nor the listener answered the cancelled
            // gesture.
            assertEquals(List.of("a1"), ListenTest.ids(app));
        } finally {
            if (service != null) {
                service.destroy();
            }
            relay.stop();
        }
    }

    @Test
    public void theListenerAnswersByGestureOnlyOnceTheLockedPhoneIsUnlocked() throws Exception {
        sensors.addSensor(acceleration);
        // The keyguard is locked and screen-on broadcast before pairing, so the listener starts
        // into a locked phone.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        RelayServer relay = RelayServer.start(0, null);
        ServiceController<ListenerService> service = null;
        try {
            Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
            PcSide.waitFor("the listener asked for", () -> shadowOf(app).peekNextStartedService() != null);
            service = Robolectric.buildService(ListenerService.class, shadowOf(app).getNextStartedService()).create();
            StatsTest.receive(pc, PcSide.request("a1", "alpha"));
            shadowOf(Looper.getMainLooper()).idle();
            // No sensor listener is registered while the phone is locked.
            assertTrue("no gestures while locked", sensors.getListeners().isEmpty());

            shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
            // Unlocking plus USER_PRESENT is what lets the listener register for gestures, awaited
            // on the next line.
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            PcSide.waitFor("the gesture listener", () -> !sensors.getListeners().isEmpty());
            push();
            // Here push alone, with no extra looper time, is enough for the listener to answer a1
            // as allow via gesture.
            assertResponse(response(pc, 0), "a1", "allow", "gesture");
        } finally {
            if (service != null) {
                service.destroy();
            }
            relay.stop();
        }
    }
}
