/*
 * Holds four fixed agent entries and looks one up by id, else builds a fallback.
 */
package agents.ui

import Z.H_2

object AgentRegistry {
    @JvmField
    val agents = listOf(
        Permission("claude", "Horde", "Claude", H_2.d(0xFFC8A46A)),
        Permission("gemini", "Arcane", "Gemini", H_2.d(0xFF7C8CFF)),
        Permission("copilot", "Air Wing", "Copilot", H_2.d(0xFF3FB6C9)),
        Permission("codex", "Engineers", "Codex", H_2.d(0xFF9AA0A8))
    )

    /**
     * Null id gives "?" for id, group and name; "foo" gives group "Foo"; color reuses codex's
     * literal.
     */
    fun findOrDefault(id: String?): Permission =
        agents.find { it.id == id } ?: Permission(
            id = id ?: "?",
            group = id?.replaceFirstChar { it.uppercase() } ?: "?",
            name = id ?: "?",
            color = H_2.d(0xFF9AA0A8)
        )
}
