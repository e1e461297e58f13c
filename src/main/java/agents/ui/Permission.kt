package agents.ui

/**
 * A kind of coding agent: its id as the PC names it, the squad group it is shown under, its
 * display name and its colour (a packed Compose colour).
 */
data class Permission(val id: String, val group: String, val name: String, val color: Long)
