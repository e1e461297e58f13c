/*
 * Runs one settings side effect per instance, picked by index, while owner and value hold whatever
 * that case needs and are cast on each call. The pref cases write through the PairingSettings
 * editor and then bump its version flow. The other cases launch an intent, hand an object to the
 * owner's m0, play a sound, set a state, or set the whip threshold.
 */
package app.melrovik.ui5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import agents.ui.AppState;
import androidx.compose.runtime.MutableState;
import app.melrovik.MelrovikApp;
import app.melrovik.pairing.AppUpdate;
import app.melrovik.pairing.PairingSettings;
import app.melrovik.pairing.UnlockMethod;
import app.pairing.Pairing;
import app.sound.SoundSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Arrays;

public final class SettingsAction implements app.functions.ZeroArgFunction {
    public final int index;
    public final Object owner;
    public final Object value;

    public SettingsAction(Object owner, int index, Object value) {
        this.index = index;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // A mismatch between the index and the owner or value types shows up as a
        // ClassCastException, and only when the action is invoked.
        switch (this.index) {
            case 0:
                PairingSettings pairingSettings = (PairingSettings) this.owner;
                UnlockMethod unlockMethod = (UnlockMethod) this.value;
                SharedPreferences.Editor edit = pairingSettings.prefs.edit();
                // The enum constant's name is what gets stored, so renaming an UnlockMethod
                // constant changes the stored text.
                edit.putString("lock_mode", unlockMethod.name());
                edit.apply();
                MutableStateFlow flow = pairingSettings.stateFlow;
                flow.setValue(((Number) flow.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 1:
                // The slider state is read when the action runs, not when it is built: if the
                // state holds 0.75 at that point, sensitivity becomes 0.75f and the version moves
                // from n to n+1.
                float value2 = ((Number) ((MutableState) this.value).getValue()).floatValue();
                PairingSettings pairingSettings2 = (PairingSettings) this.owner;
                SharedPreferences.Editor edit2 = pairingSettings2.prefs.edit();
                edit2.putFloat("sensitivity", value2);
                edit2.apply();
                MutableStateFlow flow2 = pairingSettings2.stateFlow;
                flow2.setValue(((Number) flow2.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 2:
                String skinId = ((AppState) this.value).id;
                PairingSettings pairingSettings3 = (PairingSettings) this.owner;
                SharedPreferences.Editor edit3 = pairingSettings3.prefs.edit();
                edit3.putString("skin", skinId);
                edit3.apply();
                MutableStateFlow flow3 = pairingSettings3.stateFlow;
                flow3.setValue(((Number) flow3.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 3:
                ((d.h_2) this.owner).m0((Uri) this.value);
                return Unit.INSTANCE;
            case 4:
                ((MelrovikApp) this.owner).getSoundPlayer().play((SoundSlot) this.value, true);
                return Unit.INSTANCE;
            case 5:
                g3.u_2 scanOptions = new g3.u_2();
                // Only QR codes are requested, and the prompt is added only when it is non-null.
                // Beep and orientation lock are both set to false.
                scanOptions.b = Arrays.asList(new String[]{"QR_CODE"});
                String prompt = (String) this.value;
                if (prompt != null) {
                    scanOptions.a.put("PROMPT_MESSAGE", prompt);
                }
                Boolean bool = Boolean.FALSE;
                scanOptions.a.put("BEEP_ENABLED", bool);
                scanOptions.a.put("SCAN_ORIENTATION_LOCKED", bool);
                ((d.h_2) this.owner).m0(scanOptions);
                return Unit.INSTANCE;
            case 6:
                // The APK URL is opened with a plain VIEW intent, and owner must be a Context to
                // start it.
                Uri value5 = Uri.parse(((AppUpdate) this.value).apkUrl);
                Intent intent = new Intent("android.intent.action.VIEW", value5);
                ((Context) this.owner).startActivity(intent);
                return Unit.INSTANCE;
            case 7:
                ((MutableState) this.value).setValue((Pairing) this.owner);
                return Unit.INSTANCE;
            case 8:
                ((MutableState) this.owner).setValue(SendStatus.WAITING);
                ((MutableState) this.value).setValue(null);
                return Unit.INSTANCE;
            // Any index other than 0 to 8 sets the whip threshold from the value's h() result.
            default:
                ((MelrovikApp) this.owner).settings().setWhipThreshold(((G.d0_2) this.value).h());
                return Unit.INSTANCE;
        }
    }
}
