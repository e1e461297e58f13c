/*
 * Finds the on-screen rectangle of the character at the cursor's mapped offset and passes it to
 * revealer.a.
 */
package app.melrovik.ui4

import kotlinx.coroutines.CoroutineScope

class CursorRevealJob(
    val revealer: s.c_2,
    val editorState: G0.x_2,
    val layoutState: TextLayout,
    val cursorLayout: TextLayoutHolder,
    val offsetMapper: G0.r_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = layoutState.textDelegate
        val layoutResult = cursorLayout.layoutResult
        val logicalPos = offsetMapper.b(A0.I_2.d(editorState.b))
        // Inside the text, the character's own box is used. At the end, the previous character's
        // box is used instead: offset 5 in a five-character text uses character 4.
        val localRect: Y.d_2 = if (logicalPos < layoutResult.a.a.a.length) {
            layoutResult.b(logicalPos)
        } else if (logicalPos != 0) {
            layoutResult.b(logicalPos - 1)
        } else {
            // Empty text: a one pixel wide rect as tall as the default line
            val style = data.density
            val direction = data.fontResolver
            val size = TextSizes.defaultSize(data.textStyle, style, direction)
            // The height is taken from the low 32 bits of the packed size value.
            Y.d_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        revealer.a(localRect)
    }
}
