package l0

/**
 * Stand-in for Compose's PointerEvent: the changes of the pointers (a) and the event type (b:
 * 1 press, 2 release, 3 move, 0 cancel).
 */
class i_2(@JvmField val a: List<PointerChange>, @JvmField val b: Int)

/**
 * Stand-in for Compose's PointerInputChange: one pointer's position (packed offset, px in the
 * view), whether it is down now (b()) and was down before, and whether a gesture consumed it.
 */
class PointerChange(
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean
) {
    /**
     * This field can be written directly, while in Compose only consume() sets it.
     */
    @JvmField
    var isConsumed = false

    fun b(): Boolean = pressed

    fun consume() {
        isConsumed = true
    }
}
