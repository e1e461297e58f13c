package G3;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands in for kotlin.NoWhenBranchMatchedException under a shrunk name.
 */
public class p_2 extends NoWhenBranchMatchedException {
    public p_2() {
        super();
    }

    protected p_2(String message) {
        super(message);
    }
}
