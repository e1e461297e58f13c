/*
 * Seeds a local relay's squad list for the app's horde id, starts ListenerService and waits for
 * the member's seen time to reach the app's orders feed. It then changes the list, advances the
 * main looper by 30 minutes and waits for the new time. Finally it checks that the home screen
 * shows the member's session and age.
 */
package app.melrovik;

import static app.melrovik.PcSide.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.melrovik.orders.ListenerService;
import app.melrovik.pairing.SquadMember;
import app.melrovik.ui.MainActivity;
import app.pairing.Pairing;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import relay.RelayServer;

/** The listener fetches the squad of each server at once and every 30 minutes; the home screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class SquadTest {
    @Test
    public void theSquadIsFetchedAtOnceAndEvery30MinutesAndShown() throws Exception {
        MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
        RelayServer relay = RelayServer.start(0, null);
        ServiceController<ListenerService> service = null;
        try {
            Pairing pc = PcSide.pair(app, "http://127.0.0.1:" + relay.port(), "pc");
            // The squad URL is the pairing's server, "/horde/" and the app's horde id; the list
            // posted there is what the listener is expected to fetch.
            String squad = pc.server + "/horde/" + app.settings().getHordeId();
            long hourAgo = PcSide.now() - 3600;
            JSONObject gamma = new JSONObject().put("topic", pc.getRequestTopic()).put("session", "s-gamma")
                    .put("project", "gamma").put("agent", "claude").put("seen", hourAgo);
            PcSide.http("POST", squad, new JSONArray().put(gamma).toString());
            service = Robolectric.buildService(ListenerService.class).create().startCommand(0, 1);
            // Waiting for the exact seen value proves the fetch made at start.
            waitFor("the squad fetched", () -> seen(app, "gamma") == hourAgo);

            PcSide.http("POST", squad, new JSONArray().put(gamma.put("seen", hourAgo + 3000)).toString());
            // idleFor moves the looper's clock forward 30 minutes and runs what falls due, which
            // must include the next fetch of the updated list.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
            waitFor("the squad fetched again", () -> seen(app, "gamma") == hourAgo + 3000);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = Screen.texts(home);
            // The member was last seen at hourAgo + 3000, which is 600 s before now, so the screen
            // reads "Seen 10 min. ago".
            assertTrue(texts.toString(), texts.contains("s-gamma") && texts.contains("Seen 10 min. ago"));
        } finally {
            // Destroys the service before the relay stops, and only if it was built.
            if (service != null) {
                service.destroy();
            }
            relay.stop();
        }
    }

    private static long seen(MelrovikApp app, String project) {
        List<SquadMember> members = app.getOrdersFeed().getMembers().getValue();
        // A missing project gives 0, which no awaited seen time equals.
        return members.stream().filter(m -> m.project.equals(project)).mapToLong(m -> m.lastSeenS).findFirst().orElse(0);
    }
}
