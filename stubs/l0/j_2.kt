package l0

/** Stand-in for Compose's PointerEventPass. */
enum class j_2 { Initial, Main }
