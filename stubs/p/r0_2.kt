package p

/** Stand-in for a Compose tap callback: puts the tapped position (a Y.c_2 offset) into state. */
class r0_2(@JvmField val state: G.a0_2, @JvmField val kind: Int) : (Y.c_2) -> Unit {
    override fun invoke(position: Y.c_2) {
        state.setValue(position)
    }
}
