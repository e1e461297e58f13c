package m

/**
 * Stand-in for Compose's easing curves: b is LinearEasing, a is FastOutSlowInEasing (the tween
 * default). An easing maps the elapsed fraction 0..1 to the progress fraction.
 */
object x_2 {
    @JvmField
    val a: (Float) -> Float = { fraction -> cubicBezier(0.4f, 0.0f, 0.2f, 1.0f, fraction) }

    @JvmField
    val b: (Float) -> Float = { fraction -> fraction }

    /** The CSS-style cubic bezier from (0, 0) to (1, 1) with control points (x1, y1), (x2, y2). */
    private fun cubicBezier(x1: Float, y1: Float, x2: Float, y2: Float, fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction.coerceIn(0f, 1f)
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(24) {
            t = (low + high) / 2f
            if (bezier(x1, x2, t) < fraction) low = t else high = t
        }
        return bezier(y1, y2, t)
    }

    private fun bezier(c1: Float, c2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * c1 + 3f * u * t * t * c2 + t * t * t
    }
}
