package runtime;

/** Stand-in for Compose's ProvidedValue (made-up name): a local and the value given to it. */
public class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
