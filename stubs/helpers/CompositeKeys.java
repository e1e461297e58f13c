package helpers;

import runtime.Composer;
import runtime.ComposerEmptyProvider;

/** Stand-in for Compose's Updater.set of the compound key hash (made-up name). */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    /** Remembers the hash in the slot just read and hands it to the node. */
    public static void update(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        ComposerEmptyProvider.set(composer, value, setter);
    }
}
