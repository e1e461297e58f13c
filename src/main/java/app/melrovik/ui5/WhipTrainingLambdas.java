/*
 * Three shared label lambdas, each a SectionLambda of kind 8 over one calibration string, created
 * once when the class loads.
 */
package app.melrovik.ui5;

import app.melrovik.R;

// Button labels of WhipTrainingCard.
public abstract class WhipTrainingLambdas {
    public static final kotlin.jvm.functions.Function3 restartButtonText = new SectionLambda(8, R.string.calibration_restart);
    public static final kotlin.jvm.functions.Function3 calibrateButtonText = new SectionLambda(8, R.string.calibration_calibrate);
    public static final kotlin.jvm.functions.Function3 cancelButtonText = new SectionLambda(8, R.string.calibration_cancel);
}
