/*
 * Launches MainActivity through its full lifecycle and checks that the first screen shows the
 * Settings and Whip training entries and the app's home_empty text.
 */
package app.melrovik;

import static org.junit.Assert.assertTrue;

import app.melrovik.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startShowsTheHomeRouteWithTheWayToSettingsAndTraining() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = Screen.texts(activity);
        // The full text list is the failure message, so a missing entry shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.contains("Settings"));
        assertTrue(texts.toString(), texts.contains("Whip training"));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.home_empty)));
    }
}
