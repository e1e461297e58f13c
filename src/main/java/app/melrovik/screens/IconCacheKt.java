/*
 * Forwards AppScreen and AppActions unchanged to the same-named class in package screens, changing
 * only argument types by casts. TitledAction it draws itself with the widgets helpers: one node is
 * opened, two texts are placed in it, then the node is closed.
 */
package app.melrovik.screens;

import static app.melrovik.widgets.IconCacheKt.column;
import static app.melrovik.widgets.IconCacheKt.node;
import static app.melrovik.widgets.IconCacheKt.text;
import static app.melrovik.widgets.IconCacheKt.theme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.melrovik.MelrovikApp;
import runtime.Composer;

/**
 * The home and settings screens under the names their restart lambdas call (AppScreen is
 * screens.IconCacheKt.StatusCard, AppActions is its ActionRow), and TitledAction.
 */
public final class IconCacheKt {
    private IconCacheKt() {
    }

    public static void AppScreen(MelrovikApp app, State dataString, Object onOpenTraining, Object onOpenSettings,
                                 Composer composer, int changed) {
        // At run time dataString must be a MutableState and composer a G.o_2. Otherwise the casts
        // throw ClassCastException before StatusCard runs.
        screens.IconCacheKt.StatusCard(app, (MutableState) dataString, onOpenTraining, onOpenSettings,
                (G.o_2) composer, changed);
    }

    public static void AppActions(MelrovikApp app, Object onOpenTraining, Object onBack, Composer composer,
                                  int changed) {
        screens.IconCacheKt.ActionRow(app, onOpenTraining, onBack, (G.o_2) composer, changed);
    }

    /** A title with a line below it; a click anywhere runs onClick. */
    public static void TitledAction(String title, String subtitle, Object onClick, Composer composer, int changed) {
        G.o_2 c = (G.o_2) composer;
        S.o_2 clickable = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f),
                true, null, null, onClick, 0);
        // The column has gap 2 and carries the clickable modifier itself, so tapping either line
        // runs onClick.
        node(column(2, c), androidx.compose.foundation.layout.b_2.d(clickable, 8), c);
        text(title, null, theme(c).text, 14, F0.u_2.j, c);
        text(subtitle, null, theme(c).mutedText, 12, null, c);
        // Closes the node opened above, so both texts must come between the two calls.
        c.q(true);
    }
}
