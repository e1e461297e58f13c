package app.melrovik.ui5;

import app.melrovik.R;

// Labels of WhipScreenSlots: the link field (slot 0) and the buttons that close a question.
public abstract class SlotLambdas {
    public static final w3.f_2 inputLabel = new SectionLambda(8, R.string.settings_link_label);
    public static final w3.f_2 confirmButtonText = new SectionLambda(8, R.string.dialog_ok);
    public static final w3.f_2 dismissButtonText = new SectionLambda(8, R.string.dialog_cancel);
    public static final w3.f_2 altConfirmButtonText = new SectionLambda(8, R.string.dialog_cancel);
    public static final w3.f_2 altDismissButtonText = new SectionLambda(8, R.string.dialog_cancel);
}
