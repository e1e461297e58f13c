package z3;

import kotlin.ResultKt;

/**
 * Stands in for kotlin.ResultKt.createFailure under a shrunk name: the value is a kotlin.Result
 * failure holding the throwable.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object S(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
