package runtime;

/**
 * Stand-in for Compose's Updater.set and CompositionLocalProvider (made-up name).
 */
public final class ComposerEmptyProvider {
    private ComposerEmptyProvider() {
    }

    /** Updater.set: hands a value (measure policy, modifier...) to the current node. */
    public static void set(Composer composer, Object value, Object setter) {
        // As in ComposeHelpersKt.setNodeValue, the setter is never run and no slot keeps the
        // value, unlike Compose's Updater.set.
        composer.setNode(value, setter);
    }

    /** CompositionLocalProvider: runs content with the values provided. */
    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.provide(values, content, changed);
    }
}
