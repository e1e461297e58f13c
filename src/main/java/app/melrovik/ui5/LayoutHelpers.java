/*
 * A single SectionLambda of kind 8 over pairing_confirm, created once at class load.
 */
package app.melrovik.ui5;

import app.melrovik.R;

// Label of the button that adds a pairing (RecentCallsSection variant 0).
public abstract class LayoutHelpers {
    public static final kotlin.jvm.functions.Function3 EmptyContent = new SectionLambda(8, R.string.pairing_confirm);
}
