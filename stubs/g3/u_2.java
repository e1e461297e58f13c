package g3;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for zxing-android-embedded's ScanOptions under its shrunk name: a (moreExtras) and b
 * (desiredBarcodeFormats) become the extras of the barcode scanner's SCAN intent. CONTRACT stands
 * in for its ScanContract: starts that intent and reads the result intent as a t_2.
 */
public final class u_2 {
    public static final ActivityResultContract<u_2, t_2> CONTRACT = new ActivityResultContract<u_2, t_2>() {
        @Override
        public Intent createIntent(Context context, u_2 options) {
            return options.createScanIntent(context);
        }

        @Override
        public t_2 parseResult(int resultCode, Intent intent) {
            return t_2.parseActivityResult(resultCode, intent);
        }
    };

    public final Map<String, Object> a = new HashMap<>();
    public Collection<String> b;

    public Intent createScanIntent(Context context) {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        if (b != null) {
            intent.putExtra("SCAN_FORMATS", String.join(",", b));
        }
        for (Map.Entry<String, Object> extra : a.entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(extra.getKey(), (Integer) value);
            } else {
                intent.putExtra(extra.getKey(), String.valueOf(value));
            }
        }
        return intent;
    }
}
