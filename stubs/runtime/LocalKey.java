package runtime;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's ProvidableCompositionLocal (made-up name); see G.X0_2. */
public class LocalKey extends G.X0_2 {
    public LocalKey(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
