/*
 * Wraps content in the skin chosen in settings. It keeps the settings version flow in a remembered
 * state and reads that state, so the section runs again when settings change. It then looks up the
 * stored skin id among the available skins and passes the match, or the default skin, with content
 * to LocalTypography.provide.
 */
package app.melrovik.ui5;

import agents.ui.AppState;
import agents.ui.LocalTypography;
import agents.ui.Skins;
import androidx.compose.runtime.MutableState;
import app.melrovik.MelrovikApp;
import app.melrovik.pairing.PairingSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;

public abstract class SkinSection {
    // Colors of the default skin's theme.
    public static final long primaryColor = Skins.defaultSkin.theme.primary;
    public static final long secondaryColor = Skins.defaultSkin.theme.secondary;
    public static final long surfaceColor = Skins.defaultSkin.theme.surface;
    public static final long errorColor = Skins.defaultSkin.theme.error;

    /**
     * The changed argument is the incoming change mask: its low two bits, together with
     * composer.C(), decide whether the body runs or composer.P() is called instead.
     */
    public static final void SkinSection(O.a_2 content, G.o_2 composer, int changed) {
        composer.W(406634884);
        if ((changed & 3) != 2 || !composer.C()) {
            MelrovikApp app = MelrovikApp.instance;
            PairingSettings settings = app.settings();
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            MutableStateFlow flow = settings.stateFlow;
            Object value = flow.getValue();
            // The function is rebuilt when either context or flow reports a change, or when
            // nothing is stored yet.
            boolean arg1Changed = composer.h(context) | composer.h(flow);
            Object rememberedValue = composer.L();
            G.U_2 empty = G.k_2.a;
            if (arg1Changed || rememberedValue == empty) {
                rememberedValue = new G.T0_2(context, flow, null);
                composer.d0(rememberedValue);
            }
            Function2 function = (Function2) rememberedValue;
            Object rememberedValue2 = composer.L();
            if (rememberedValue2 == empty) {
                // The state is seeded with the flow value read on this pass, and on later passes
                // the stored state is kept.
                rememberedValue2 = G.d_2.I(value, G.U_2.i);
                composer.d0(rememberedValue2);
            }
            MutableState state = (MutableState) rememberedValue2;
            boolean changedValue = composer.h(function);
            Object rememberedValue3 = composer.L();
            if (changedValue || rememberedValue3 == empty) {
                rememberedValue3 = new G.P0_2(function, state, null);
                composer.d0(rememberedValue3);
            }
            G.d_2.f(flow, context, (Function2) rememberedValue3, composer);
            // Reading the version makes this section recompose when settings change.
            ((Number) state.getValue()).intValue();
            // With no stored key the skin id is "commander", and the null check keeps that
            // fallback even if getString yields null.
            String valueString = settings.prefs.getString("skin", "commander");
            if (valueString == null) {
                valueString = "commander";
            }
            Iterator iterator2 = Skins.allSkins.iterator();
            Object nextValue = null;
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object next = iterator2.next();
                AppState state2 = (AppState) next;
                // A skin is taken only when its id matches and available is true, and the first
                // such skin in allSkins wins. For example, a stored id whose skin has available
                // false, or an id not in the list, leaves skin null, and the default skin is used.
                if (state2.id.equals(valueString) && state2.available) {
                    nextValue = next;
                    break;
                }
            }
            AppState skin = (AppState) nextValue;
            LocalTypography.provide(skin == null ? Skins.defaultSkin : skin, content, composer, 48);
        } else {
            composer.P();
        }
        G.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SkinSectionLambda(changed, 4, content);
        }
    }
}
