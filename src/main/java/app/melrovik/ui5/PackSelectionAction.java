/*
 * Two actions on PairingSettings, chosen by kind. Kind 0 selects the built-in scheme named by
 * value. Any other kind stores value as the fallback pack in SharedPreferences and increments an
 * integer held in the settings' state flow.
 */
package app.melrovik.ui5;

import android.content.SharedPreferences;

import app.functions.ZeroArgFunction;
import app.melrovik.pairing.BuiltinScheme;
import app.melrovik.pairing.PairingSettings;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class PackSelectionAction implements ZeroArgFunction {
    public final int kind;
    public final PairingSettings store;
    public final String value;

    public PackSelectionAction(PairingSettings store, String value, int kind) {
        this.kind = kind;
        this.store = store;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BuiltinScheme scheme = new BuiltinScheme(this.value);
                this.store.setScheme(scheme);
                return Unit.INSTANCE;
            }
            default: {
                PairingSettings store = this.store;
                String pack = this.value;
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putString("fallback_pack", pack);
                // apply() writes the preference asynchronously. The flow value is raised right
                // away, without waiting for the write.
                editor.apply();
                // Increment the counter held in the flow.
                MutableStateFlow mutableStateFlow = store.stateFlow;
                Number number = (Number) mutableStateFlow.getValue();
                // A MutableStateFlow emits only values that differ from the current one. Adding 1
                // always yields a new value, so collectors see a change even when the same pack is
                // stored again.
                mutableStateFlow.setValue(number.intValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
