package app.melrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import app.melrovik.orders.ListenerService;
import app.melrovik.pairing.PairingRepository;
import app.melrovik.ui.MainActivity;
import app.pairing.Pairing;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import relay.RelayServer;

/** A pairing link asked, stored encrypted, shown with its reachability; replaced, refused, removed. */
@RunWith(RobolectricTestRunner.class)
public class PairTest {
    static String key() {
        // 32 random bytes as URL-safe Base64 without padding or line breaks, which gives a
        // 43-character key.
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    static Intent link(String server, String key, String device) {
        // Only the server is Uri.encode'd, since it holds ':' and '/'; key and device go in as
        // they are, so they must already be URL-safe.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("melrovik://pair?s=" + Uri.encode(server) + "&k=" + key
                + "&d=" + device));
    }

    static ActivityController<MainActivity> open(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static List<Pairing> stored() {
        return (List<Pairing>) new PairingRepository((MelrovikApp) RuntimeEnvironment.getApplication(), 0)
                .stateFlow.getValue();
    }

    static void click(MainActivity activity, String text) {
        Screen.click(activity, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aConfirmedLinkIsShownReachableAndStoredEncryptedForTheNextStart() throws Exception {
        RelayServer relay = RelayServer.start(0, null);
        ServiceController<ListenerService> service = null;
        try {
            String server = "http://127.0.0.1:" + relay.port();
            MainActivity activity = open(link(server, key(), "Laptop")).get();
            // The link first asks for confirmation; Pair then adds Laptop to the list.
            assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Pair with Laptop?"));
            click(activity, "Pair");
            assertTrue(Screen.texts(activity).contains("Laptop"));

            // Confirming the pairing makes the app request the ListenerService, built here from
            // that intent.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(ListenerService.class.getName(), started.getComponent().getClassName());
            service = Robolectric.buildService(ListenerService.class, started).create().startCommand(0, 1);
            String status = "";
            // Up to 100 rounds of 100 ms real time, running the looper each round so status
            // updates from the stream reach the screen, until some line says connected.
            for (int i = 0; i < 100 && !status.contains("connected"); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                status = String.join("\n", Screen.texts(activity));
            }
            assertTrue(status, status.contains("Own server · connected"));

            String data = RuntimeEnvironment.getApplication().getSharedPreferences("pairings", 0)
                    .getString("data", "");
            // The stored blob must be non-empty and contain neither the device name nor the host
            // in plain text.
            assertFalse(data, data.isEmpty() || data.contains("Laptop") || data.contains("127.0.0.1"));
            assertEquals("Laptop", stored().get(0).deviceName);
            // A plainly started MainActivity lists Laptop again from what was stored.
            assertTrue(Screen.texts(open(new Intent(Intent.ACTION_MAIN)).get()).contains("Laptop"));
        } finally {
            if (service != null) {
                service.destroy();
            }
            relay.stop();
        }
    }

    @Test
    public void aSecondLinkWithTheSameDeviceNameReplacesItAndRemovingEmptiesTheList() {
        // No relay runs here; only storage and the list are checked.
        ActivityController<MainActivity> controller = open(link("http://127.0.0.1:1", key(), "Laptop"));
        MainActivity activity = controller.get();
        click(activity, "Pair");
        String key = key();
        // Same name in other case, with a new server and key: afterwards the one stored pairing
        // holds the new key, so names match regardless of case.
        controller.newIntent(link("http://127.0.0.1:2", key, "laptop"));
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, "Pair");
        assertEquals(1, stored().size());
        assertEquals(key, stored().get(0).key);

        ArrayList<View> found = new ArrayList<>();
        // The remove control is found by content description, then walked up to the nearest
        // ancestor that has a click listener.
        activity.getWindow().getDecorView().findViewsWithText(found, "Remove laptop",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View remove = found.get(0);
        while (!remove.hasOnClickListeners()) {
            remove = (View) remove.getParent();
        }
        remove.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing asks to confirm first; Unpair empties storage and brings back the home_empty
        // text.
        assertTrue(Screen.texts(activity).contains("Unpair laptop?"));
        click(activity, "Unpair");
        assertTrue(stored().isEmpty());
        assertTrue(Screen.texts(activity).contains(activity.getString(R.string.home_empty)));
    }

    @Test
    public void aLinkWithABadKeyIsRefusedAndNothingStored() {
        // The link check refuses this key, so no confirm dialog appears.
        MainActivity activity = open(link("http://127.0.0.1:1", "c2hvcnQ", "Laptop")).get();
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains("This is not a Melrovik pairing code."));
        assertFalse(texts.contains("Pair with Laptop?"));
        // A null default shows no data entry was written at all, not merely an empty one.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("pairings", 0).getString("data", null));
    }
}
