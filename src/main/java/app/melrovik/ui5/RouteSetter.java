/*
 * Writes one fixed value into a shared MutableState when invoked, and the index given at
 * construction chooses that value. Indexes 0 to 5 write route names used by the settings router,
 * while the higher indexes write null or a Boolean, so the same class also serves states that hold
 * other types.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteSetter implements app.functions.ZeroArgFunction {
    public final int index;
    public final MutableState screen;

    public RouteSetter(MutableState screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // The index must suit the state it was built with, because a string route written into a
        // Boolean state, or the reverse, is not caught here. For example, index 5 sets "settings",
        // and the next read of the state selects the settings branch in SettingsScreenContent.
        switch (this.index) {
            case 0:
                this.screen.setValue("barracks");
                return Unit.INSTANCE;
            case 1:
                this.screen.setValue("training");
                return Unit.INSTANCE;
            case 2:
                this.screen.setValue("barracks");
                return Unit.INSTANCE;
            case 3:
                this.screen.setValue("barracks");
                return Unit.INSTANCE;
            case 4:
                this.screen.setValue("training");
                return Unit.INSTANCE;
            case 5:
                this.screen.setValue("settings");
                return Unit.INSTANCE;
            case 6:
                this.screen.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.screen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.screen.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.screen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.screen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.screen.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.screen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.screen.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.screen.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.screen.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.screen.setValue(null);
                return Unit.INSTANCE;
            // Any index above 16, or a negative one, writes FALSE.
            default:
                this.screen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
