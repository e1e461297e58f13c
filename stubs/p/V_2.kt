package p

/** Stand-in for Compose's ScrollState: the scroll position in px. */
class V_2(initial: Int = 0) {
    @JvmField
    var a: Int = initial
}
