package app.melrovik.pairing;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Holds only the roles list. It is typed Object, so callers must cast it back to what MapsKt.mapOf
 * returns. There are 21 pairs: eight gemini, seven copilot and six codex.
 */
public abstract class RoleCatalog {

    // Role names, each paired with the agent it belongs to.
    public static final Object roles = MapsKt.mapOf(
        new Pair("Mage", "gemini"),
        new Pair("Seer", "gemini"),
        new Pair("Arcanist", "gemini"),
        new Pair("Oracle", "gemini"),
        new Pair("Warlock", "gemini"),
        new Pair("Druid", "gemini"),
        new Pair("Enchanter", "gemini"),
        new Pair("Runecaster", "gemini"),
        new Pair("Navigator", "copilot"),
        new Pair("Gunner", "copilot"),
        new Pair("Wingman", "copilot"),
        new Pair("Aviator", "copilot"),
        new Pair("Spotter", "copilot"),
        new Pair("Bombardier", "copilot"),
        new Pair("Skyguard", "copilot"),
        new Pair("Mechanic", "codex"),
        new Pair("Tinker", "codex"),
        new Pair("Artificer", "codex"),
        new Pair("Machinist", "codex"),
        new Pair("Welder", "codex"),
        new Pair("Gearwright", "codex"));
}
