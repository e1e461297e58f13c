package D3;

/** Stand-in for kotlin.reflect.KProperty as delegated-property metadata: the property's name. */
public interface d_2 {
}
