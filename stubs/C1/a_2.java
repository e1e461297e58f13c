package C1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for small helpers the shrinker outlined from library and Kotlin code into one class:
 * data class hash steps, string building, a one-entry property map and its frozen copy, and
 * Compose's compound-key-hash update. The other names of these helpers (C1.StringUtils,
 * util.StringUtils, hashing.HashUtils, common.Helpers, support.StringUtils) hand on to this class.
 */
public final class a_2 {
    private a_2() {
    }

    /** Hash step for a float field: (hash + Float.hashCode(value)) * factor. */
    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Hash step for a long field: (hash + Long.hashCode(value)) * factor. */
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Hash step for a boolean field: (hash + Boolean.hashCode(value)) * factor. */
    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Hash step for an int field: (hash + value) * factor. */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** first + second. */
    public static String f(String first, String second) {
        return first + second;
    }

    /** Appends value and end to builder and returns the text. */
    public static String j(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A new map holding the one property under its annotation type. */
    public static HashMap l(Class<?> type, Object property) {
        HashMap map = new HashMap();
        map.put(type, property);
        return map;
    }

    /** An unmodifiable copy of the properties. */
    public static Map m(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /**
     * Compose's compound-key-hash update, run after the caller found the remembered hash stale:
     * remembers the hash and hands it to the node's setter.
     */
    public static void o(int hash, runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        runtime.ComposerEmptyProvider.set(composer, Integer.valueOf(value), setter);
    }
}
