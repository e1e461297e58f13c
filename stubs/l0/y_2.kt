package l0

/** Stand-in for Compose's AwaitPointerEventScope: a(pass) waits for the next pointer event. */
class y_2 internal constructor(private val source: A) {
    /**
     * pass is ignored, while Compose resumes at the given pass.
     */
    suspend fun a(pass: j_2 = j_2.Main): i_2 = source.next()
}
