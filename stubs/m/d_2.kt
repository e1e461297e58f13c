package m

/** Stand-in for Compose's animation factories: Animatable(initialValue) is a, tween() is h. */
object d_2 {
    @JvmStatic
    fun a(initialValue: Float): c_2 = c_2(initialValue)

    fun h(
        durationMillis: Int = 300,
        delayMillis: Int = 0,
        easing: (Float) -> Float = x_2.a
    ): TweenSpec = TweenSpec(durationMillis, delayMillis, easing)
}

/** Stand-in for Compose's TweenSpec: a duration, a start delay and an easing curve. */
class TweenSpec(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
    @JvmField val easing: (Float) -> Float
)
