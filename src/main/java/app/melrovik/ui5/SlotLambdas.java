/*
 * Five static label lambdas, each a SectionLambda of kind 8 over one string resource. They are
 * built when the class loads, and every slot that uses one shares that instance.
 */
package app.melrovik.ui5;

import app.melrovik.R;

// Labels of WhipScreenSlots: the link field (slot 0) and the buttons that close a question.
public abstract class SlotLambdas {
    public static final kotlin.jvm.functions.Function3 inputLabel = new SectionLambda(8, R.string.settings_link_label);
    public static final kotlin.jvm.functions.Function3 confirmButtonText = new SectionLambda(8, R.string.dialog_ok);
    public static final kotlin.jvm.functions.Function3 dismissButtonText = new SectionLambda(8, R.string.dialog_cancel);
    public static final kotlin.jvm.functions.Function3 altConfirmButtonText = new SectionLambda(8, R.string.dialog_cancel);
    public static final kotlin.jvm.functions.Function3 altDismissButtonText = new SectionLambda(8, R.string.dialog_cancel);
}
