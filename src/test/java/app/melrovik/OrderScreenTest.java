/*
 * Exercises the order screen end to end: a request published to a local RelayServer reaches
 * OrderManager and starts OrderActivity, and a held Allow or a Deny click publishes a signed
 * response that the test opens on the PC side. openScreen, hold, response and assertResponse are
 * shared with the gesture and notification tests. Screen timers, such as the hold length and the
 * close after the last order, only advance as far as a test runs the main looper. relay and
 * service are fields so the @After stop closes whatever was started, whichever assertion fails.
 */
package app.melrovik;

import static app.melrovik.ListenTest.ids;
import static app.melrovik.PcSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.melrovik.orders.ListenerService;
import app.melrovik.pairing.StatsSnapshot;
import app.melrovik.ui.MainActivity;
import app.melrovik.ui.OrderActivity;
import app.pairing.Pairing;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import relay.RelayServer;

/** A request from the PC opens the order screen; allow (held) and deny answer it, a failed send keeps it. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreenTest {
    private final MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
    private RelayServer relay;
    private ServiceController<ListenerService> service;

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        if (relay != null) {
            relay.stop();
        }
    }

    /** The order screen as Android starts it from the intent the app sent. */
    static OrderActivity openScreen(Intent intent) {
        // Fails early if the app's intent targets another activity, then builds OrderActivity from
        // that same intent through create, start and resume.
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /** Presses the view for ms milliseconds of the main looper's clock, then lets go. */
    static void hold(View view, long ms) {
        // down comes from the uptime clock that idleFor advances, so the UP event's time is down
        // plus ms rounded up to whole 100 ms steps; e.g. 1700 gives 17 steps.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs whatever the release posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The response the n-th (from 0) answer published, opened and its signature checked. */
    static JSONObject response(Pairing pc, int n) throws Exception {
        // Polls until at least n+1 responses exist; a checked exception from reading them is
        // rethrown as an AssertionError because the lambda can't throw it.
        waitFor("response " + n, () -> {
            try {
                return PcSide.responses(pc).size() > n;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return PcSide.openResponse(pc, PcSide.responses(pc).get(n));
    }

    static void assertResponse(JSONObject response, String id, String decision, String via) throws Exception {
        // All four fields are compared as one list, with the whole response as the message when
        // they differ.
        assertEquals(response.toString(), List.of("response", id, decision, via), List.of(response.getString("type"),
                response.getString("id"), response.getString("decision"), response.getString("via")));
    }

    @Test
    public void aRequestFromThePcOpensTheScreenAndIsAnswered() throws Exception {
        relay = RelayServer.start(0, null);
        Robolectric.buildActivity(MainActivity.class).setup();
        Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
        waitFor("the listener asked for", () -> shadowOf(app).peekNextStartedService() != null);
        service = Robolectric.buildService(ListenerService.class, shadowOf(app).getNextStartedService()).create()
                .startCommand(0, 1);
        waitFor("the stream open", () -> Boolean.TRUE.equals(app.getOrdersFeed().getReachability().getValue().get(pc.server)));

        // A danger request with one reason; the screen must show the DANGER label and the short rm
        // text for it.
        PcSide.publish(pc, PcSide.request("a1", "alpha").put("risk", "danger")
                .put("reasons", new JSONArray().put("Tool may change or delete data (Deletes files (rm -r/-f))")));
        waitFor("the order screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        OrderActivity activity = openScreen(shadowOf(app).getNextStartedActivity());
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("DANGER", "Run in alpha", "alpha", "Bash",
                app.getString(R.string.danger_rm_short))));
        PcSide.publish(pc, PcSide.request("b1", "beta"));
        // A second pending order adds a count to the danger label and an order counter.
        waitFor("the count", () -> Screen.texts(activity).containsAll(List.of("DANGER · 2", "2 orders")));

        // The press goes to the label's parent, the view that takes the hold; 1000 ms is too
        // short, so both orders stay.
        hold((View) Screen.find(activity, "Hold to allow").getParent(), 1000);
        assertEquals("released early: nothing sent", List.of("a1", "b1"), ids(app));
        // 1700 ms is long enough: a1 is allowed via button as response 0.
        hold((View) Screen.find(activity, "Hold to allow").getParent(), 1700);
        assertResponse(response(pc, 0), "a1", "allow", "button");
        waitFor("the next order shown and the allow counted", () -> Screen.texts(activity).contains("Run in beta")
                && ((StatsSnapshot) app.stats().stateFlow.getValue()).approved == 1);

        Screen.click(activity, "Deny");
        assertResponse(response(pc, 1), "b1", "deny", "button");
        waitFor("no order left", () -> ids(app).isEmpty());
        // After the last answer the screen stays open until 1700 ms of looper time pass, then
        // finishes.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertTrue("the screen closes", activity.isFinishing());
    }

    @Test
    public void aFailedSendShowsAndKeepsTheOrder() throws Exception {
        relay = RelayServer.start(0, null);
        Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
        StatsTest.receive(pc, PcSide.request("a1", "alpha"));
        OrderActivity activity = openScreen(new Intent(app, OrderActivity.class));
        // The relay is stopped before Deny, so the send fails, the failure is shown and a1 stays
        // pending.
        relay.stop();
        Screen.click(activity, "Deny");
        waitFor("the failure shown", () -> Screen.texts(activity).contains("Sending failed"));
        assertEquals(List.of("a1"), ids(app));

        // Restarting on the same port keeps the paired server URL valid, so the same Deny now goes
        // out as response 0.
        relay = RelayServer.start(relay.port(), null);
        Screen.click(activity, "Deny");
        assertResponse(response(pc, 0), "a1", "deny", "button");
    }

    @Test
    public void theDemoOrderOpensTheScreenAndIsDroppedWithoutPublishing() {
        // The demo order is started from settings, with no pairing or relay.
        Screen.click(SettingsTest.openSettings(), "Demo order");
        OrderActivity activity = openScreen(shadowOf(app).getNextStartedActivity());
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(List.of("Bash: npm test", "demo-shop")));
        Screen.click(activity, "Deny");
        shadowOf(Looper.getMainLooper()).idle();
        // Denying the demo clears it without counting a denial, and the screen closes after the
        // same 1700 ms.
        assertEquals(List.of(), ids(app));
        assertEquals("nothing counted", 0, ((StatsSnapshot) app.stats().stateFlow.getValue()).denied);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertTrue("the screen closes", activity.isFinishing());
    }
}
