/*
 * Seven slots, each with a lowercase key used in resource and folder names; entries exposes them
 * as a Kotlin EnumEntries list built from values(), in declaration order.
 */
package app.sound;

/**
 * The sound slots of a pack. A built-in pack's raw resources are named {@code <pack>_<key>_<n>},
 * a folder pack keeps each slot's files in a subfolder named after the key.
 */
public enum SoundSlot {
    REQUEST("request"),
    DANGER("danger"),
    DONE("done"),
    TIMEOUT("timeout"),
    DENY("deny"),
    ACCEPT("accept"),
    SELECT("select");

    public static final kotlin.enums.EnumEntries<SoundSlot> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String key;

    SoundSlot(String key) {
        this.key = key;
    }
}
