package app.melrovik.screens;

import androidx.compose.runtime.MutableState;
import app.melrovik.MelrovikApp;
import app.melrovik.ui5.ScreenContent;
import runtime.Composer;
import runtime.ReadableState;

/**
 * The home and settings screens under the names their restart lambdas call (AppScreen is
 * screens.IconCacheKt.StatusCard, AppActions is its ActionRow), and TitledAction.
 */
public final class IconCacheKt {
    private IconCacheKt() {
    }

    public static void AppScreen(MelrovikApp app, ReadableState dataString, Object onOpenTraining, Object onOpenSettings,
                                 Composer composer, int changed) {
        screens.IconCacheKt.StatusCard(app, (MutableState) dataString, onOpenTraining, onOpenSettings,
                (G.o_2) composer, changed);
    }

    public static void AppActions(MelrovikApp app, Object onOpenTraining, Object onBack, Composer composer,
                                  int changed) {
        screens.IconCacheKt.ActionRow(app, onOpenTraining, onBack, (G.o_2) composer, changed);
    }

    /** A panel with a title and a line below it (ScreenContent kind 2); a click anywhere runs onClick. */
    public static void TitledAction(String title, String subtitle, Object onClick, Composer composer, int changed) {
        G.o_2 c = (G.o_2) composer;
        S.o_2 clickable = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f),
                true, null, null, onClick, 0);
        widgets.IconCacheKt.Surface(clickable, 0L, 0L, null,
                O.f_2.b(1410245813, new ScreenContent(onClick, title, subtitle, 2), c), c, 24582, 14);
    }
}
