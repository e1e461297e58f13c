package sync

/** Stand-in for the animation spec of the merged animation code: Compose's default tween. */
object D_2 {
    @JvmField
    val d: m.TweenSpec = m.d_2.h()
}
