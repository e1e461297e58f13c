package agents.ui

/**
 * A kind of coding agent: its id as the PC names it, the squad group it is shown under, its
 * display name and its colour (a packed Compose colour).
 */
data class Permission(
    @JvmField val id: String,
    @JvmField val group: String,
    @JvmField val name: String,
    @JvmField val color: Long,
)
