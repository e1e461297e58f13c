package G;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Compose's PersistentCompositionLocalMap (obfuscated name): the locals in force. */
public class l0_2 {
    public final Map<Object, Object> values;

    public l0_2(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
