package d;

/**
 * Stands in for androidx.activity.result.ActivityResultLauncher under its shrunk name (launch
 * renamed m0). activity.ResultLauncher is the one launcher class.
 */
public abstract class h_2 {
    /** launch(input). */
    public abstract void m0(Object input);
}
