package G;

import kotlin.jvm.functions.Function0;
import runtime.ProvidedValue;

/**
 * Stand-in for Compose's CompositionLocal (obfuscated name): a key whose value is the one provided
 * around the current code, or the default the factory gives. runtime.LocalKey extends it.
 */
public class X0_2 {
    private final Function0<?> defaultFactory;

    public X0_2(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
