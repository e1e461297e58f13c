/*
 * Acts as a callback whose kind 0 writes FALSE into the stateFlag flow of the MelrovikApp
 * singleton, so collectors of that flow see the flag turned off. Any other kind returns without
 * doing anything.
 */
package app.melrovik.ui5;

import app.melrovik.MelrovikApp;

import kotlinx.coroutines.flow.MutableStateFlow;

import runtime.Runnable2;

public final class ClearStateCallback implements Runnable2 {

    // Fields
    public final int kind;

    // Constructors
    public ClearStateCallback(int kind) {
        this.kind = kind;
    }

    private final void idle() {}

    // run()
    @Override
    public void run() {

        switch (kind) {

            // ------------------------------------------------------------
            // CLEAR STATE
            // ------------------------------------------------------------
            case 0: {
                // MelrovikApp.instance must already be set when kind 0 runs; if it is null,
                // reading stateFlag throws a NullPointerException.
                MelrovikApp instance = MelrovikApp.instance;

                // The flag is taken from the app instance read above.
                MelrovikApp current = instance;

                MutableStateFlow state = current.stateFlag;
                Boolean b = Boolean.FALSE;

                // Passes FALSE as the new value.
                state.setValue(b);

                return;
            }

            // ------------------------------------------------------------
            // NO-OP
            // ------------------------------------------------------------
            default:
                return;
        }
    }
}
