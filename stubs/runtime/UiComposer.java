package runtime;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose's Composer (made-up name): the most derived composer class, so the one
 * composer object is a runtime.Composer, a G.o_2 and a UiComposer; all members are in Composer.
 */
public class UiComposer extends G.o_2 {
    public UiComposer(Context context, CoroutineScope scope) {
        super(context, scope);
    }
}
