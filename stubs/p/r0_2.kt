package p

/** Stand-in for a compiled tap lambda (kind 2): stores the tapped offset in the state. */
class r0_2(private val state: G.a0_2, kind: Int) : (Y.c_2) -> Unit {
    override fun invoke(offset: Y.c_2) {
        state.value = offset
    }
}
