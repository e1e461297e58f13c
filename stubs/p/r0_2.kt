package p

import androidx.compose.runtime.MutableState

/** Stand-in for a compiled tap lambda (kind 2): stores the tapped offset in the state. */
class r0_2(private val state: MutableState<Any?>, kind: Int) : (Y.c_2) -> Unit {
    override fun invoke(offset: Y.c_2) {
        state.value = offset
    }
}
