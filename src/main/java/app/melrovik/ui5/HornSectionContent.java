/*
 * Provides three composable bodies chosen by kind, each taking a composer and a flags number and
 * returning Unit. Kind 0 shows a button whose click action is a remembered MelrovikAction. Kind 1
 * shows the main screen for a pending order. The default kind runs nested content under a text
 * style and a content tint. The three Object fields hold a different type for each kind, so each
 * branch casts them to what its constructor caller passed.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.MutableState;

import material.LocalContentTint;
import material.Text;
import material.UiSurface;

import app.melrovik.MelrovikApp;
import app.melrovik.orders2.PendingOrder;
import agents.ui.AppTheme;
import app.pairing.Pairing;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ProvidedValue;

import app.functions.TwoArgFunction;
import app.functions.ZeroArgFunction;

import kotlin.Unit;
import font.FontSet;
import graphics.BoxedColor;
import lambdas.ComposableContent;
import text.TextStyleValues;
import widgets.ComposeHelpers;

import java.util.List;

public final class HornSectionContent implements TwoArgFunction {

    // Fields
    public final int kind;
    public final Object app;
    public final Object state;
    public final Object rulesState;

    // Constructors
    public HornSectionContent(Object o1, Object o2, Object o3, int kind) {
        this.kind = kind;
        this.app = o1;
        // The second argument is stored in rulesState and the third in state, not in argument
        // order. RulesPanelContent relies on this when it passes a font set, a theme and content
        // for kind 2.
        this.rulesState = o2;
        this.state = o3;
    }

    /**
     * This constructor always sets kind 1, the pending-order branch.
     */
    public HornSectionContent(MutableState state, MelrovikApp app, MutableState rulesState) {
        this.kind = 1;
        this.state = state;
        this.app = app;
        this.rulesState = rulesState;
    }

    // invoke()
    @Override
    public final Object invoke(Object o1, Object o2) {

        switch (kind) {

            // ------------------------------------------------------------
            // ACTION BUTTON
            // ------------------------------------------------------------
            case 0: {
                Composer composer = (Composer) o1;

                // Skips the body when the low two bits of the flags equal 2 and the composer says
                // skipping is allowed; otherwise the body is emitted again. The other two branches
                // use the same test.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    int groupHash = -1746271574;
                    composer.startReplaceGroup(groupHash);

                    MelrovikApp hornApp = (MelrovikApp) app;
                    boolean changed = composer.changed(hornApp);
                    Pairing pairing = (Pairing) rulesState;
                    // A single | rather than || makes changed(pairing) run on every pass, even
                    // when the app has already changed.
                    boolean anyChanged = changed | composer.changed(pairing);

                    Object result = composer.rememberedValue();
                    // Builds a new click action only when app or pairing changed, or on first
                    // composition when nothing is remembered yet. Otherwise the stored action is
                    // reused, and it keeps the state object it was built with.
                    if (anyChanged || result == ComposerEmpty.VALUE) {

                        ZeroArgFunction lambda =
                                new MelrovikAction(hornApp, pairing,
                                        (MutableState) state, 4);

                        composer.updateRememberedValue(lambda);

                        result = lambda;
                    }

                    // The replace group closes before the button is emitted, so it covers only the
                    // remember step.
                    composer.end(false);

                    UiSurface.button(
                            (ZeroArgFunction) result,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ButtonContents.primaryLabel,
                            composer,
                            805306368,
                            510
                    );
                }

                return Unit.INSTANCE;
            }

            // ------------------------------------------------------------
            // PENDING ORDER
            // ------------------------------------------------------------
            case 1: {
                Composer composer = (Composer) o1;

                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    // With no pending order, nothing is emitted at all.
                    PendingOrder order = (PendingOrder) ((MutableState) state).getValue();

                    if (order != null) {

                        List enabledRules =
                                (List) ((MutableState) rulesState).getValue();

                        int count = enabledRules.size();

                        // The enabled-rule count passed on is at least 1: an empty list gives 1,
                        // and a list of three gives 3. rulesState must hold a non-null List here.
                        int safeCount = Math.max(count, 1);

                        ComposeHelpers.renderMainScreen(
                                (MelrovikApp) app,
                                order,
                                safeCount,
                                composer,
                                384
                        );
                    }
                }

                return Unit.INSTANCE;
            }

            // ------------------------------------------------------------
            // THEMED PROVIDER SCOPE
            // ------------------------------------------------------------
            default: {
                Composer composer = (Composer) o1;

                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    ProvidedValue[] providers = new ProvidedValue[2];

                    // The font set taken from app is the only non-empty value handed to this
                    // style.
                    TextStyleValues textStyles =
                            new TextStyleValues(
                                    0L,
                                    0L,
                                    null,
                                    (FontSet) app,
                                    0L,
                                    0,
                                    0L,
                                    16777119
                            );

                    providers[0] = Text.localStyle.provides(textStyles);

                    // The tint is the content color of the AppTheme held in rulesState.
                    BoxedColor colorDefaults =
                            new BoxedColor(((AppTheme) rulesState).content);

                    providers[1] = LocalContentTint.key.provides(colorDefaults);

                    // Both provided values apply while the ComposableContent held in state runs.
                    runtime.ComposerEmptyProvider.provide(
                            providers,
                            (ComposableContent) state,
                            composer,
                            8
                    );
                }

                return Unit.INSTANCE;
            }
        }
    }
}
