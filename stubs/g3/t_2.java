package g3;

import android.app.Activity;
import android.content.Intent;

/**
 * Stands in for zxing-android-embedded's ScanIntentResult under its shrunk name: a is the scanned
 * text (the result intent's SCAN_RESULT), null when the scan was cancelled.
 */
public final class t_2 {
    public final String a;

    public t_2(String contents) {
        this.a = contents;
    }

    public static t_2 parseActivityResult(int resultCode, Intent intent) {
        return new t_2(resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra("SCAN_RESULT") : null);
    }
}
