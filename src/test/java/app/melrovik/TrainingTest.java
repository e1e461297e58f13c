/*
 * Drives the training screen through MainActivity with made-up gyroscope events sent to the shadow
 * SensorManager, and checks what the screen shows and what it stores. Each reading advances a
 * shared nanosecond clock. Every event, click and back press is followed by idling the main
 * looper, so the screen reflects it before the next assertion. swing shapes one movement that its
 * 200 ms gap closes; cracks chains such swings without twist.
 */
package app.melrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import app.melrovik.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The whip training screen, fed by the phone's gyroscope. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    private final MelrovikApp app = (MelrovikApp) RuntimeEnvironment.getApplication();
    private final ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
    private final Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
    /**
     * Sensor timestamps are in nanoseconds. The clock starts at one second and only grows, so
     * readings stay in order across the whole test.
     */
    private long nanos = 1_000_000_000L;

    /** Starts the app (with a gyroscope when asked) and opens the training from the home screen. */
    private MainActivity openTraining(boolean withGyroscope) {
        // The check keeps a second openTraining in the same test from registering the gyroscope
        // twice.
        if (withGyroscope && sensors.getSensorList(Sensor.TYPE_GYROSCOPE).isEmpty()) {
            sensors.addSensor(gyroscope);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, "Whip training");
        return activity;
    }

    private static void click(MainActivity activity, String text) {
        Screen.click(activity, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One gyroscope reading (rad/s about x, y, z) afterMs after the last one. */
    private void feed(long afterMs, float x, float y, float z) {
        nanos += afterMs * 1_000_000L;
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(gyroscope).setTimestamp(nanos).setValues(new float[]{x, y, z}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One movement up to peak rad/s about x (with twist about y) and back, then calm: 200 ms end it. */
    private void swing(float peak, float twist) {
        // Readings land 10, 20, 30 and 40 ms in, with the peak and its twist at 20 ms. The jump to
        // 240 ms is the pause that ends the movement.
        feed(10, peak / 2, 0, 0);
        feed(10, peak, twist, 0);
        feed(10, peak / 2, 0, 0);
        feed(10, 0.5f, 0, 0);
        feed(200, 0.2f, 0, 0);
        feed(20, 0.1f, 0, 0);
    }

    private void cracks(float... peaks) {
        for (float peak : peaks) {
            swing(peak, 0);
        }
    }

    private static void back(MainActivity activity) {
        View back = SettingsTest.find(activity.getWindow().getDecorView(), "Back");
        // The Back text itself may carry no listener, so the walk climbs to the nearest ancestor
        // that has one.
        while (!back.hasOnClickListeners()) {
            back = (View) back.getParent();
        }
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShows(MainActivity activity, String... texts) {
        List<String> shown = Screen.texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
    }

    @Test
    public void opensFromHomeWarnsWithoutGyroscopeAndBackReturns() {
        MainActivity activity = openTraining(false);
        assertShows(activity, "Whip training", app.getString(R.string.training_no_gyroscope));
        assertTrue("motion on this screen answers no order", app.stateFlag.getValue());

        back(activity);
        assertShows(activity, "Settings", "Whip training", activity.getString(R.string.home_empty));
        assertFalse(app.stateFlag.getValue());
    }

    @Test
    public void swingsShowHitsAndThePeakAndResetClearsThem() {
        MainActivity activity = openTraining(true);
        assertFalse(Screen.texts(activity).contains(app.getString(R.string.training_no_gyroscope)));
        // 12 is above the default threshold of 8.0 that the next assertion shows.
        cracks(12);
        assertShows(activity, "12.0 rad/s: crack!", "Counted, held screen facing you");
        cracks(6);
        // 6 misses, so there is one hit out of two swings and the best stays 12.0.
        assertShows(activity, "6.0 of 8.0 rad/s", "1 / 2", "12.0 rad/s");
        click(activity, "Reset counters");
        assertShows(activity, "Swing the phone", "0 / 0", "—");
        back(activity);
        assertTrue("leaving the screen stops listening", sensors.getListeners().isEmpty());
    }

    @Test
    public void calibrationSavesTheThresholdAndTheSliderChangesIt() {
        MainActivity activity = openTraining(true);
        click(activity, "Start calibration");
        cracks(22, 18, 40, 20);
        assertShows(activity, "Calibration step 1 of 2", "4 / 5   22.0  18.0  40.0  20.0");
        cracks(19);
        assertShows(activity, "Calibration step 2 of 2", "Largest everyday movement: 0.0 rad/s");
        // The five calibration cracks sort to 18, 19, 20, 22, 40, so their median is 20. This last
        // movement of 8 is the everyday one.
        cracks(8);
        click(activity, "Set threshold");
        // 1.4 times the everyday 8 beats the median crack 20 halved.
        assertEquals(11.2f, app.settings().prefs.getFloat("whip_threshold", 0f), 0.001f);
        assertShows(activity, "New threshold: 11.2 rad/s", "Threshold saved.", "Threshold: 11.2 rad/s", "0 / 0");

        // A new activity shows the threshold kept in settings and offers to calibrate again.
        activity = openTraining(true);
        assertShows(activity, "Calibrate again", "Threshold: 11.2 rad/s");
        assertFalse(Screen.texts(activity).contains("Start calibration"));
        // Moving the only SeekBar to 500 must store exactly 14.5, as the zero-delta assertion
        // below demands.
        SettingsTest.<SeekBar>find(activity.getWindow().getDecorView(), SeekBar.class).setProgress(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14.5f, app.settings().prefs.getFloat("whip_threshold", 0f), 0f);
        cracks(12);
        assertShows(activity, "Threshold: 14.5 rad/s", "12.0 of 14.5 rad/s", "0 / 1");
        assertShows(openTraining(true), "Threshold: 14.5 rad/s");
    }

    @Test
    public void twistIsNoCrackAndAShortPauseKeepsOneSwing() {
        MainActivity activity = openTraining(true);
        // Twist 10 is not reported as too much, yet this 12 swing still counts as a miss; twist 13
        // brings the warning.
        swing(12, 10);
        assertShows(activity, "12.0 of 8.0 rad/s", "0 / 1");
        swing(12, 13);
        assertShows(activity, "Too much twist", "0 / 2");
        // A movement peaking at 16 is followed by only a 100 ms pause, which does not end it, so
        // swing(12, 0) joins it. That makes three swings in all, with one hit at 16.
        feed(10, 8, 0, 0);
        feed(10, 16, 0, 0);
        feed(10, 8, 0, 0);
        feed(10, 0.5f, 0, 0);
        feed(100, 0.2f, 0, 0);
        swing(12, 0);
        assertShows(activity, "16.0 rad/s: new peak!", "1 / 3", "16.0 rad/s");
    }

    @Test
    public void calibrationSkipsWeakAndTwistedSwingsAndBoundsTheThreshold() {
        MainActivity activity = openTraining(true);
        click(activity, "Start calibration");
        // Neither the weak 2.8 swing nor the twisted one counts, since four 60s still leave step 1
        // open.
        swing(2.8f, 0);
        swing(12, 13);
        cracks(60, 60, 60, 60);
        assertShows(activity, "Calibration step 1 of 2");
        cracks(60);
        click(activity, "Set threshold");
        // Five cracks at 60 give half the median as 30, and the everyday movement stays 0, so 25.0
        // shows an upper bound.
        assertShows(activity, "New threshold: 25.0 rad/s", "Threshold saved.");

        click(activity, "Calibrate again");
        // Five 4s close step 1 and the 3 is the everyday movement. Half the median is 2 and 1.4 ×
        // 3 is 4.2, both under the 5.0 that gets saved, which shows a lower bound.
        cracks(4, 4, 4, 4, 4, 3);
        click(activity, "Set threshold");
        assertShows(activity, "New threshold: 5.0 rad/s", app.getString(R.string.calibration_too_close));
        assertEquals(5.0f, app.settings().prefs.getFloat("whip_threshold", 0f), 0f);
    }
}
