package app.melrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.melrovik.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 12: the sound test plays the chosen built-in pack; an unknown pack plays as English. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    /** The sounds started from now on, by their source (Robolectric's MediaPlayer plays any). */
    static List<String> listen() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return new java.util.AbstractList<String>() {
            public String get(int i) {
                return players.get(i).getDataSource().toString();
            }

            public int size() {
                return players.size();
            }
        };
    }

    /** The source of a built-in raw sound. */
    static String raw(int id) {
        return org.robolectric.shadows.util.DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://app.melrovik/" + id)).toString();
    }

    @Test
    public void soundTestPlaysTheChosenPackAndAnUnknownPackAsEnglish() {
        ((MelrovikApp) RuntimeEnvironment.getApplication()).settings().prefs.edit().putString("scheme", "xx").apply();
        List<String> played = listen();
        MainActivity activity = SettingsTest.openSettings();
        assertTrue(Screen.texts(activity).contains("[x] English"));
        Screen.click(activity, "Play a test sound");
        Screen.click(activity, "Polish");
        SettingsTest.idle();
        Screen.click(activity, "Play a test sound");
        assertEquals(List.of(raw(R.raw.en_request_1), raw(R.raw.pl_request_1)), played);
        assertTrue(Screen.texts(activity).contains("[x] Polish"));
    }
}
