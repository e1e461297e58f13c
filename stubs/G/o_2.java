package G;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose's Composer (obfuscated name): between runtime.Composer (which holds every
 * member, the short names too) and runtime.UiComposer; one object answers to all three names.
 */
public class o_2 extends runtime.Composer {
    public o_2(Context context, CoroutineScope scope) {
        super(context, scope);
    }
}
