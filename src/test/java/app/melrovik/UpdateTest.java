/*
 * Serves a manifest from a temporary folder through RelayServer and checks what the settings
 * screen shows after an update check. relayWith writes manifest.json before starting the relay on
 * that folder. check pairs with the server when it is given one, opens the settings, taps the
 * button and polls until the progress text goes away.
 */
package app.melrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.melrovik.ui.MainActivity;

import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import relay.RelayServer;

/** The update check against the relay stand-in's /app/manifest.json. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * JUnit gives each test a new folder and deletes it afterwards, so manifests do not carry over
     * between tests.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The relay stand-in serving a manifest of this version (the installed one is 1). */
    private RelayServer relayWith(int versionCode) throws Exception {
        Files.writeString(dir.getRoot().toPath().resolve("manifest.json"), new JSONObject().put("app", new JSONObject()
                .put("versionCode", versionCode).put("versionName", "2.0").put("apk", "melrovik-2.0.apk")
                .put("notes", new JSONArray().put("Louder horns"))).toString());
        return RelayServer.start(0, dir.getRoot().getPath());
    }

    /** Opens the settings and asks for an update, pairing to server first unless null. */
    private static MainActivity check(String server) throws Exception {
        if (server != null) {
            PcSide.pair((MelrovikApp) RuntimeEnvironment.getApplication(), server, "Laptop");
        }
        MainActivity activity = SettingsTest.openSettings();
        Screen.click(activity, "Check for updates");
        SettingsTest.idle();
        // Polls at most 100 times, 100 ms apart, for about ten seconds, and returns without
        // failing if Checking… is still shown.
        for (int i = 0; i < 100 && Screen.find(activity, "Checking…") != null; i++) {
            Thread.sleep(100);
            SettingsTest.idle();
        }
        return activity;
    }

    @Test
    public void aNewerVersionIsOfferedWithItsNotesAndApk() throws Exception {
        RelayServer relay = relayWith(2);
        try {
            String server = "http://127.0.0.1:" + relay.port();
            MainActivity activity = check(server);
            List<String> texts = Screen.texts(activity);
            assertTrue(texts.toString(), texts.containsAll(List.of("Update available", "Version 2.0 is available",
                    "• Louder horns")));
            Screen.click(activity, "Download");
            // Download opens an activity whose data is the server joined with /app/ and the
            // manifest's apk name.
            assertEquals(server + "/app/melrovik-2.0.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            relay.stop();
        }
    }

    @Test
    public void anOlderVersionIsNotOfferedAndNoAnswerIsSaid() throws Exception {
        // versionCode 1 matches the installed version, so no offer is made.
        RelayServer relay = relayWith(1);
        try {
            List<String> texts = Screen.texts(check("http://127.0.0.1:" + relay.port()));
            assertTrue(texts.toString(), texts.contains("Up to date"));
            assertFalse(texts.contains("Download"));
        } finally {
            relay.stop();
        }
        // The relay is down and check pairs nothing new, so the server paired above no longer
        // answers.
        assertTrue(Screen.texts(check(null)).contains("No server answered"));
    }

    @Test
    public void openingTheAppOffersANewerVersionOncePerInterval() throws Exception {
        RelayServer relay = relayWith(2);
        try {
            PcSide.pair((MelrovikApp) RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + relay.port(), "Laptop");
            MainActivity first = SettingsTest.openSettings();
            // Opening the settings alone starts a check, and waitFor holds until its offer
            // appears.
            PcSide.waitFor("the update offer", () -> Screen.find(first, "Version 2.0 is available") != null);
            // A manifest with no app entry would clear the offer if the second opening asked again.
            Files.writeString(dir.getRoot().toPath().resolve("manifest.json"), "{}");
            MainActivity second = SettingsTest.openSettings();
            // Half a second plus idling gives a second check time to clear the offer. The offer
            // still showing proves that the second opening did not ask.
            Thread.sleep(500);
            SettingsTest.idle();
            assertTrue(Screen.texts(second).contains("Version 2.0 is available"));
        } finally {
            relay.stop();
        }
    }
}
