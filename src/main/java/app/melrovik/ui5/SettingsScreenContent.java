/*
 * Supplies three nested composable bodies, picked by index. Index 2 wraps index 1 in SkinSection,
 * and index 1 passes index 0 as content to D.Z0_2.a together with a color read from the composer.
 * Index 0 is a small router driven by a remembered route string. The route starts at "barracks",
 * RouteSetter callbacks move it between "barracks", "training" and "settings", and each route
 * value renders a different screen.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.MutableState;
import app.melrovik.MelrovikApp;
import app.melrovik.ui.MainActivity;
import app.melrovik.ui3.HornUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import screens.IconCacheKt;

public final class SettingsScreenContent implements Function2 {
    public final int index;
    public final MelrovikApp app;
    public final MainActivity activity;

    public SettingsScreenContent(MelrovikApp app, MainActivity activity, int index) {
        this.index = index;
        this.app = app;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj to G.o_2 and obj2 to Number, so callers must pass exactly those
        // types.
        switch (this.index) {
            case 0:
                G.o_2 composer = (G.o_2) obj;
                // When the low two bits of the second argument are 2 and composer.C() returns
                // true, only composer.P() runs and nothing is rendered in this pass. The other two
                // cases use the same check.
                if (((((Number) obj2).intValue() & 3) == 2) && composer.C()) {
                    composer.P();
                } else {
                    composer.U(1849434622);
                    Object rememberedValue = composer.L();
                    G.U_2 empty = G.k_2.a;
                    if (rememberedValue == empty) {
                        // When L() returns the G.k_2.a marker, a new state starting at "barracks"
                        // is built and passed to d0; otherwise the returned object is used. Each
                        // callback below follows the same pattern, so a RouteSetter is built only
                        // when its slot returns the marker.
                        rememberedValue = G.d_2.I("barracks", G.U_2.i);
                        composer.d0(rememberedValue);
                    }
                    MutableState state = (MutableState) rememberedValue;
                    composer.q(false);
                    // Every route except "barracks" turns this flag on. The paired RouteSetter 0
                    // sends the route back to "barracks", after which the flag turns false.
                    boolean canNavigateBack = !Intrinsics.areEqual((String) state.getValue(), "barracks");
                    composer.U(5004770);
                    Object rememberedValue2 = composer.L();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new RouteSetter(state, 0);
                        composer.d0(rememberedValue2);
                    }
                    Function0 navigateBack = (Function0) rememberedValue2;
                    composer.q(false);
                    a.a_2.a(canNavigateBack, navigateBack, composer, 48);
                    String route = (String) state.getValue();
                    boolean isSettingsRoute = Intrinsics.areEqual(route, "settings");
                    MelrovikApp melrovikApp = this.app;
                    if (isSettingsRoute) {
                        composer.U(601550325);
                        composer.U(5004770);
                        Object rememberedValue3 = composer.L();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new RouteSetter(state, 1);
                            composer.d0(rememberedValue3);
                        }
                        Function0 onOpenTraining = (Function0) rememberedValue3;
                        composer.q(false);
                        composer.U(5004770);
                        Object rememberedValue4 = composer.L();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new RouteSetter(state, 2);
                            composer.d0(rememberedValue4);
                        }
                        Function0 onOpenSystem = (Function0) rememberedValue4;
                        composer.q(false);
                        // From "settings", the first callback opens "training" and the second
                        // returns to "barracks".
                        IconCacheKt.ActionRow(melrovikApp, onOpenTraining, onOpenSystem, composer, 432);
                        composer.q(false);
                    } else if (Intrinsics.areEqual(route, "training")) {
                        composer.U(601554193);
                        composer.U(5004770);
                        Object rememberedValue5 = composer.L();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new RouteSetter(state, 3);
                            composer.d0(rememberedValue5);
                        }
                        app.functions.ZeroArgFunction onBack = (app.functions.ZeroArgFunction) rememberedValue5;
                        composer.q(false);
                        // The calibration screen's back callback returns to "barracks".
                        HornUi.CalibrationScreen(melrovikApp, onBack, (runtime.UiComposer) composer, 48);
                        composer.q(false);
                    } else {
                        // Any other route, "barracks" included, shows the status card with the
                        // activity's dataString, and its callbacks open "training" or "settings".
                        // For example, invoking onEnable sets "settings", and the next pass takes
                        // the first branch and shows ActionRow.
                        composer.U(601556803);
                        MainActivity mainActivity = this.activity;
                        composer.U(5004770);
                        Object rememberedValue6 = composer.L();
                        if (rememberedValue6 == empty) {
                            rememberedValue6 = new RouteSetter(state, 4);
                            composer.d0(rememberedValue6);
                        }
                        Function0 onOpenTraining2 = (Function0) rememberedValue6;
                        composer.q(false);
                        composer.U(5004770);
                        Object rememberedValue7 = composer.L();
                        if (rememberedValue7 == empty) {
                            rememberedValue7 = new RouteSetter(state, 5);
                            composer.d0(rememberedValue7);
                        }
                        Function0 onEnable = (Function0) rememberedValue7;
                        composer.q(false);
                        IconCacheKt.StatusCard(melrovikApp, mainActivity.dataString, onOpenTraining2, onEnable, composer, 3456);
                        composer.q(false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                G.o_2 composer1 = (G.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer1.C()) {
                    composer1.P();
                } else {
                    // The nested SettingsScreenContent with index 0 reuses this app and activity,
                    // so both levels share the same objects.
                    D.Z0_2.a(androidx.compose.foundation.layout.c_2.c, null, ((D.B) composer1.k(D.D_2.a)).n, 0L, 0.0f, 0.0f, O.f_2.b(1900065186, new SettingsScreenContent(this.app, this.activity, 0), composer1), composer1, 12582918, 122);
                }
                return Unit.INSTANCE;
            default:
                G.o_2 composer2 = (G.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // The skin chosen from settings applies around index 1, and through it around
                    // the router.
                    SkinSection.SkinSection(O.f_2.b(-1264658745, new SettingsScreenContent(this.app, this.activity, 1), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
