/*
 * Stores the night skin before the home screen is built and checks the settings button's label
 * colour and fill. It then picks the Terminal skin in settings, goes back, and checks that the
 * same button is recoloured.
 */
package app.melrovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.melrovik.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The skin stored in "skin" colours the screens, and a newly chosen one recolours them. */
@RunWith(RobolectricTestRunner.class)
public class SkinTest {
    static void click(MainActivity activity, String text) {
        Screen.click(activity, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home screen's settings button: its text colour and its fill. */
    static void assertColours(MainActivity activity, int text, int fill) {
        // The label's parent is the button, whose GradientDrawable background carries the fill.
        // Colours are compared as hex strings so a mismatch prints readable ARGB values.
        TextView label = Screen.find(activity, "Settings");
        View button = (View) label.getParent();
        assertEquals(Integer.toHexString(text), Integer.toHexString(label.getCurrentTextColor()));
        assertEquals(Integer.toHexString(fill),
                Integer.toHexString(((GradientDrawable) button.getBackground()).getColor().getDefaultColor()));
    }

    @Test
    public void theStoredSkinColoursTheHomeScreenAndAChosenOneRecoloursIt() {
        ((MelrovikApp) RuntimeEnvironment.getApplication()).settings().prefs.edit().putString("skin", "night").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertColours(activity, 0xFF1A1200, 0xFFE0A040);
        click(activity, "Settings");
        click(activity, "Terminal");
        click(activity, "Back to the barracks");
        assertColours(activity, 0xFF000000, 0xFF33FF66);
    }
}
