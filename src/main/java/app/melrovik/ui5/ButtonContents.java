/*
 * Two label lambdas, each a SectionLambda of kind 8 over one string resource. They are created
 * once at class load and shared by every use.
 */
package app.melrovik.ui5;

import app.melrovik.R;

// Labels of the unpair button (HornSectionContent kind 0) and of the typed link's open button
// (RulesPanelContent kind 0).
public abstract class ButtonContents {
    public static final kotlin.jvm.functions.Function3 primaryLabel = new SectionLambda(8, R.string.unpair_confirm);
    public static final kotlin.jvm.functions.Function3 confirmLabel = new SectionLambda(8, R.string.settings_open);
}
