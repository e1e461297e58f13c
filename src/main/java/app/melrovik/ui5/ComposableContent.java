/*
 * One shared SectionLambda of kind 8 over the dismiss string, built once at class load.
 */
package app.melrovik.ui5;

import app.melrovik.R;

// Label of the button of the "Sending failed" panel (ScreenContent kind 2): it dismisses the failure.
public abstract class ComposableContent {
    public static final kotlin.jvm.functions.Function3 EmptyContent = new SectionLambda(8, R.string.order_send_failed_dismiss);
}
