/*
 * Starts RelayServer from system properties, builds MainActivity with an intent chosen from the
 * link property, drains the main looper and prints each text of Screen.texts between two marker
 * lines. The relay comes up before the activity so that anything the app does on startup can reach
 * it. The finally block stops it even when building the activity throws.
 */
package app.melrovik;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.melrovik.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import relay.RelayServer;

/**
 * The start: the app under Robolectric, its host, as Android starts it (MelrovikApp, then
 * MainActivity through its lifecycle), with the relay stand-in running on 127.0.0.1, printing
 * what the screen shows. Not a test of its own: run it by name (see README).
 * -Dlink=... is passed as the activity's data, as a launcher passes a pairing link;
 * -Drelay.port=N (default 8080) and -Drelay.files=DIR set the relay.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        RelayServer relay = RelayServer.start(Integer.getInteger("relay.port", 8080),
                System.getProperty("relay.files"));
        try {
            String link = System.getProperty("link");
            // An unset or empty link gives the launcher's MAIN intent; any other value becomes a
            // VIEW intent whose data is the parsed link.
            Intent intent = link == null || link.isEmpty()
                    ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // Runs the work posted during setup so that the printed texts reflect it.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("---- screen ----");
            for (String text : Screen.texts(activity)) {
                System.out.println(text);
            }
            System.out.println("----------------");
        } finally {
            relay.stop();
        }
    }
}
