package app.melrovik.pairing;

import j3.g_2;

import k3.x_2;

/**
 * Holds only the roles list. It is typed Object, so callers must cast it back to what x_2.n0
 * returns. There are 21 pairs: eight gemini, seven copilot and six codex.
 */
public abstract class RoleCatalog {

    // Role names, each paired with the agent it belongs to.
    public static final Object roles = x_2.n0(
        new g_2("Mage", "gemini"),
        new g_2("Seer", "gemini"),
        new g_2("Arcanist", "gemini"),
        new g_2("Oracle", "gemini"),
        new g_2("Warlock", "gemini"),
        new g_2("Druid", "gemini"),
        new g_2("Enchanter", "gemini"),
        new g_2("Runecaster", "gemini"),
        new g_2("Navigator", "copilot"),
        new g_2("Gunner", "copilot"),
        new g_2("Wingman", "copilot"),
        new g_2("Aviator", "copilot"),
        new g_2("Spotter", "copilot"),
        new g_2("Bombardier", "copilot"),
        new g_2("Skyguard", "copilot"),
        new g_2("Mechanic", "codex"),
        new g_2("Tinker", "codex"),
        new g_2("Artificer", "codex"),
        new g_2("Machinist", "codex"),
        new g_2("Welder", "codex"),
        new g_2("Gearwright", "codex"));
}
