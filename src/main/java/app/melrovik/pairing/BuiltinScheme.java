/*
 * Value type naming a built-in pairing scheme by its pack string. Equality and hash depend only on
 * pack, so two instances with the same pack compare equal. PairingSettings stores pack under its
 * scheme key and reads it back.
 */
package app.melrovik.pairing;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public final class BuiltinScheme extends PairingScheme {
    public final String pack;

    public BuiltinScheme(String pack) {
        this.pack = pack;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuiltinScheme)) {
            return false;
        }
        if (Intrinsics.areEqual(this.pack, ((BuiltinScheme) obj).pack)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Matches equals, which compares only pack; a null pack would throw here, since the
        // constructor does not check it.
        return this.pack.hashCode();
    }

    public final String toString() {
        return StringUtils.appendAndFinish(new StringBuilder("Builtin(pack="), this.pack, ")");
    }
}
