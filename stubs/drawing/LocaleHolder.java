package drawing;

/** Stand-in for a Compose text locale holder; the code only declares a cache field of this type. */
public final class LocaleHolder {
}
