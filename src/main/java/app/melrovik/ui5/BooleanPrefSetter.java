package app.melrovik.ui5;

import android.content.SharedPreferences;

import app.melrovik.pairing.PairingSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Indexes 0 to 3 pick task_done_shout, order_reminders, shake_to_deny and voice. Any other index,
 * negative included, writes silent_mode_sound.
 */
public final class BooleanPrefSetter implements Function1 {
    public final int index;
    public final PairingSettings settings;

    public BooleanPrefSetter(PairingSettings pairingSettings, int index) {
        this.index = index;
        this.settings = pairingSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        // The argument must be a Boolean. Any other type throws ClassCastException before anything
        // is written.
        boolean checked = ((Boolean) obj).booleanValue();
        PairingSettings settings;
        // Each case stores its flag and bumps the settings version so observers reload.
        switch (index) {
            case 0:
                settings = this.settings;
                SharedPreferences.Editor edit = settings.prefs.edit();
                edit.putBoolean("task_done_shout", checked);
                // apply() updates the in-memory preferences at once, so the bump after it cannot
                // reach observers ahead of the new value. For example, index 2 with true stores
                // shake_to_deny=true and moves the version from n to n+1.
                edit.apply();
                MutableStateFlow flow = settings.stateFlow;
                flow.setValue(((Number) flow.getValue()).intValue() + 1);
                break;
            case 1:
                settings = this.settings;
                SharedPreferences.Editor edit2 = settings.prefs.edit();
                edit2.putBoolean("order_reminders", checked);
                edit2.apply();
                MutableStateFlow flow2 = settings.stateFlow;
                flow2.setValue(((Number) flow2.getValue()).intValue() + 1);
                break;
            case 2:
                settings = this.settings;
                SharedPreferences.Editor edit3 = settings.prefs.edit();
                edit3.putBoolean("shake_to_deny", checked);
                edit3.apply();
                MutableStateFlow flow3 = settings.stateFlow;
                flow3.setValue(((Number) flow3.getValue()).intValue() + 1);
                break;
            case 3:
                settings = this.settings;
                SharedPreferences.Editor edit4 = settings.prefs.edit();
                edit4.putBoolean("voice", checked);
                edit4.apply();
                MutableStateFlow flow4 = settings.stateFlow;
                flow4.setValue(((Number) flow4.getValue()).intValue() + 1);
                break;
            default:
                settings = this.settings;
                SharedPreferences.Editor edit5 = settings.prefs.edit();
                edit5.putBoolean("silent_mode_sound", checked);
                edit5.apply();
                MutableStateFlow flow5 = settings.stateFlow;
                flow5.setValue(((Number) flow5.getValue()).intValue() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
