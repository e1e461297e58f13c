/*
 * One SectionLambda of kind 8 over calibration_start, shared from class load.
 */
package app.melrovik.ui5;

import app.melrovik.R;

// Button label of the training screen's calibration card.
public abstract class SectionLambdas {
    public static final kotlin.jvm.functions.Function3 reflectedMethod = new SectionLambda(8, R.string.calibration_start);
}
