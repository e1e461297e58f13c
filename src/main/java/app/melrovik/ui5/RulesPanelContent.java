/*
 * Supplies two composable bodies chosen by kind. Kind 0 emits a confirm button whose click runs a
 * remembered ClearPreferencesAction built from four stored states and the Context. Any other kind
 * wraps HornSectionContent kind 2 in a composable lambda and renders it inside Surface. The five
 * fields are untyped, and each branch casts them to the roles its caller gave them.
 */
package app.melrovik.ui5;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import runtime.Composer;
import runtime.ComposerEmpty;

import material.MaterialColors;
import material.Surface;
import material.TypeScale;
import material.UiSurface;

import app.functions.TwoArgFunction;
import app.functions.ZeroArgFunction;
import agents.ui.AppTheme;

import kotlin.Unit;
import font.FontSet;
import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

public final class RulesPanelContent implements TwoArgFunction {

    // Fields
    public final int kind;
    public final Object context;
    public final Object appState;
    public final Object rules;
    public final Object colors;
    public final Object callbacks;

    // Constructors
    public RulesPanelContent(Object o1, Object o2, Object o3, Object o4,
                             Object o5, int kind) {
        // The field names fit kind 0 only. In the default kind, context, appState, rules, colors
        // and callbacks hold colors, a type scale, a font set, a theme and content.
        this.kind = kind;
        this.context = o1;
        this.appState = o2;
        this.rules = o3;
        this.colors = o4;
        this.callbacks = o5;
    }

    // invoke()
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer;

        switch (kind) {

            // ------------------------------------------------------------
            // CONFIRM BUTTON
            // ------------------------------------------------------------
            case 0: {
                composer = (Composer) o1;

                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    int groupHash = -1224400529;
                    composer.startReplaceGroup(groupHash);

                    // Only a changed Context rebuilds the action. If the four states are swapped
                    // while the Context stays the same, the remembered action keeps the old ones.
                    boolean changed = composer.changed((Context) context);

                    Object result = composer.rememberedValue();

                    if (changed || result == ComposerEmpty.VALUE) {

                        // These arguments match the kind-0 constructor. appState becomes the flag
                        // turned off on click, and rules becomes the state whose string is opened.
                        // colors and callbacks become the two states handed to
                        // DestinationLauncher.
                        ClearPreferencesAction action =
                                new ClearPreferencesAction(
                                        (MutableState) appState,
                                        (MutableState) rules,
                                        (Context) context,
                                        (MutableState) colors,
                                        (MutableState) callbacks
                                );

                        composer.updateRememberedValue(action);
                        result = action;
                    }

                    composer.end(false);

                    UiSurface.button(
                            (ZeroArgFunction) result,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ButtonContents.confirmLabel,
                            composer,
                            805306368,
                            510
                    );
                }

                return Unit.INSTANCE;
            }

            // ------------------------------------------------------------
            // THEMED CONTENT
            // ------------------------------------------------------------
            default: {
                composer = (Composer) o1;

                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    // Lambda: theme provider
                    ComposableContent content =
                            ComposableLambdas.create(
                                    -1034402292,
                                    new HornSectionContent(
                                            (FontSet) rules,
                                            (AppTheme) colors,
                                            (ComposableContent) callbacks,
                                            2
                                    ),
                                    composer
                            );

                    // The lambda reads rules as the font set, colors as the theme and callbacks as
                    // the inner content, which matches HornSectionContent's default branch.
                    // context and appState are cast to the colors and type scale given to Surface.
                    Surface.render(
                            (MaterialColors) context,
                            null,
                            (TypeScale) appState,
                            content,
                            composer,
                            3072
                    );
                }

                return Unit.INSTANCE;
            }
        }
    }
}
