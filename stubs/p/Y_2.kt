package p

/** Stand-in for Compose's PressGestureScope: whether the press of the current tap is still down. */
class Y_2(@JvmField val scope: l0.A) {
    @JvmField
    var pressed = false
}
