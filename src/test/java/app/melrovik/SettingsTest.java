/*
 * Drives the settings screen through Screen as a user would and checks that each choice reaches
 * the code that reads it. This covers the lock mode, shake-to-deny, skin and sensitivity in the
 * app's preferences, and the sound toggles counted through SoundTest's player list. It also covers
 * the listener service stopping and starting, the shortcuts' intents, and a scanned QR text
 * becoming a stored pairing. Every click is followed by idling the main looper so queued UI and
 * state work runs before the next assertion.
 */
package app.melrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.melrovik.orders.ListenerService;
import app.melrovik.orders2.OrderManager;
import app.melrovik.pairing.UnlockMethod;
import app.melrovik.ui.MainActivity;
import app.melrovik.ui.OrderActivity;
import app.pairing.Pairing;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings route, its choices and toggles and what reads them, and the QR scan. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app and opens the settings from the home screen. */
    static MainActivity openSettings() {
        // setup takes the activity through create, start, resume and visible, so the home screen's
        // buttons exist before the click.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(activity, "Settings");
        idle();
        return activity;
    }

    private static void click(Activity activity, String text) {
        Screen.click(activity, text);
        idle();
    }

    @Test
    public void choicesPersistAndShow() {
        MainActivity activity = openSettings();
        click(activity, "Answer by gesture");
        click(activity, "Shake to deny");
        click(activity, "Night watch");
        // Moving the bar to 1000 is expected to store sensitivity 2.0, the value asserted below
        // and shown as "Gesture sensitivity: 2.0".
        SettingsTest.<SeekBar>find(activity.getWindow().getDecorView(), SeekBar.class).setProgress(1000);
        idle();
        SharedPreferences prefs = app.settings().prefs;
        assertEquals(UnlockMethod.GESTURE, app.settings().getLockMode());
        assertTrue(prefs.getBoolean("shake_to_deny", false));
        assertEquals(2.0f, prefs.getFloat("sensitivity", 0f), 0f);

        // Reopening builds a new activity, so the checks below read state loaded back from storage
        // rather than the views that were clicked.
        activity = openSettings();
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("[ ] Unlock the phone first", "[x] Answer by gesture",
                "[x] Shake to deny", "Gesture sensitivity: 2.0")));
        // The chosen skin's card carries the check mark.
        View check = find(activity.getWindow().getDecorView(), app.getString(R.string.option_selected));
        // The check mark and the card holding "Night watch" must share a parent: the label's
        // grandparent is the check's parent.
        assertEquals(check.getParent(), Screen.find(activity, "Night watch").getParent().getParent());
    }

    @Test
    public void togglesChangeWhatReadsThem() throws Exception {
        MainActivity activity = openSettings();
        // listen is set up before anything plays, so every sound from here on is counted.
        List<String> played = SoundTest.listen();
        Pairing pairing = PcSide.pair(app, "http://127.0.0.1:9", "Laptop");
        // One status arrives before the work-done toggle is clicked and one after; exactly one
        // shout means only one of the two played.
        StatsTest.receive(pairing, PcSide.status("s1", "shop", false, 0).put("worked_s", 150));
        click(activity, "Shout when the work is done");
        StatsTest.receive(pairing, PcSide.status("s2", "shop", false, 0).put("worked_s", 150));
        assertEquals("one work-done shout", 1, played.size());

        OrderManager orders = app.orderManager();
        click(activity, "Demo order");
        // Zeroing lastReminderSeconds makes expireOrders treat a reminder as due now. The count
        // goes from 1 to 3: the demo order's shout plus its reminder.
        orders.lastReminderSeconds = 0;
        orders.expireOrders();
        assertEquals("the demo order's shout and its reminder", 3, played.size());
        click(activity, "Reminders");
        // With Reminders and then Voice clicked, neither a forced reminder nor a new demo order
        // adds a sound, so the count stays at 3.
        orders.lastReminderSeconds = 0;
        orders.expireOrders();
        click(activity, "Voice");
        click(activity, "Demo order");
        assertEquals(3, played.size());
        click(activity, "Play a test sound");
        assertEquals("the test sound plays with the voice off", 4, played.size());

        click(activity, "Voice");
        // With the ringer silent, a demo order stays quiet (4) until "Sound in silent mode" is
        // clicked, and then it plays (5).
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        click(activity, "Demo order");
        assertEquals(4, played.size());
        click(activity, "Sound in silent mode");
        click(activity, "Demo order");
        assertEquals(5, played.size());

        // Clicking Listen for orders off stops ListenerService and shows the switch unchecked.
        // Clearing started services before the second click makes the next started service the one
        // that click starts.
        click(activity, "Listen for orders");
        assertEquals(ListenerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(Screen.texts(activity).contains("[ ] Listen for orders"));
        shadowOf(app).clearStartedServices();
        click(activity, "Listen for orders");
        assertEquals(ListenerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(app.settings().isServiceEnabled() && Screen.texts(activity).contains("[x] Listen for orders"));
    }

    @Test
    public void shortcutsOpenTheBatterySettingsAndTheOrderScreen() {
        MainActivity activity = openSettings();
        click(activity, "Battery optimisation");
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        click(activity, "Order screen");
        assertEquals(OrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannedQrTextAddsAPairing() {
        MainActivity activity = openSettings();
        click(activity, "Scan a pairing QR code");
        // The scan intent is reused for both results. The first, "hello", is not a pairing link,
        // so the refused text appears and nothing is stored.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello"));
        idle();
        assertTrue(Screen.texts(activity).contains(app.getString(R.string.pairing_refused)));

        String key = PcSide.newKey();
        click(activity, "Scan a pairing QR code");
        // The server is percent-encoded in the link; the stored pairing holds it decoded, with the
        // key and device name as given.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "melrovik://pair?s=http%3A%2F%2F127.0.0.1%3A8080&k=" + key + "&d=Laptop"));
        idle();
        List<?> pairings = (List<?>) app.pairings().stateFlow.getValue();
        assertEquals(1, pairings.size());
        Pairing pairing = (Pairing) pairings.get(0);
        assertEquals(List.of("http://127.0.0.1:8080", key, "Laptop"), List.of(pairing.server, pairing.key, pairing.deviceName));
    }

    /** The first view of this class, or showing this content description, under view. */
    static <T extends View> T find(View view, Object classOrDescription) {
        // Compares the exact class or the content description with equals, so a subclass doesn't
        // match. Unlike Screen, it checks a view before its children and ignores visibility.
        if (classOrDescription.equals(view.getClass()) || classOrDescription.equals(view.getContentDescription())) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), classOrDescription);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
