/*
 * Handles two kinds of settings events, and the constructor used picks which one. The first takes
 * a result object and, when its content is present, saves it through saveSelected with the two
 * states. The second flips the background service: it updates the switch state, persists the flag,
 * bumps the settings version, then starts or stops the service.
 */
package app.melrovik.ui5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import app.melrovik.MelrovikApp;
import app.melrovik.orders.ListenerService;
import app.melrovik.pairing.PairingSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import launch.ErrorIconCache;
import screens.IconCacheKt;

public final class ServiceToggleHandler implements Function1 {
    public final int index;
    public final Context context;
    public final MutableState enabled;
    /**
     * Holds a MutableState for index 0 and the MelrovikApp for index 1, and invoke casts it by
     * index.
     */
    public final Object owner;

    public ServiceToggleHandler(Context context, MutableState enabled, MutableState selected) {
        this.index = 0;
        this.context = context;
        this.enabled = enabled;
        this.owner = selected;
    }

    public ServiceToggleHandler(MelrovikApp melrovikApp, Context context, MutableState enabled) {
        this.index = 1;
        this.owner = melrovikApp;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState enabled = this.enabled;
        Object selected = this.owner;
        switch (this.index) {
            case 0:
                String contents = ((g3.t_2) obj).a;
                // A null content leaves both states untouched and saves nothing.
                if (contents != null) {
                    IconCacheKt.saveSelected(context, enabled, (MutableState) selected, contents);
                }
                break;
            default:
                boolean enable = ((Boolean) obj).booleanValue();
                // The switch state is set first, so the toggle shows the new position before the
                // pref is written and the service is started or stopped.
                enabled.setValue(enable);

                MelrovikApp melrovikApp = (MelrovikApp) selected;
                PairingSettings settings = melrovikApp.settings();
                SharedPreferences.Editor edit = settings.prefs.edit();
                edit.putBoolean("service", enable);
                edit.apply();
                // Bump the settings version so observers reload.
                MutableStateFlow flow = settings.stateFlow;
                flow.setValue(((Number) flow.getValue()).intValue() + 1);
                // A true value goes through ErrorIconCache.start, and a false value stops
                // ListenerService with an explicit intent.
                if (enable) {
                    ErrorIconCache.start(context);
                    break;
                } else {
                    context.stopService(new Intent(context, ListenerService.class));
                    break;
                }
        }
        return unit;
    }
}
