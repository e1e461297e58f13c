package s

import android.graphics.Rect
import android.view.View

/** Stand-in for Compose's BringIntoViewRequester: a(rect) asks the view's parents to show the rect. */
class c_2(private val view: View?) {
    /**
     * Returns at once; Compose's bringIntoView suspends until scrolling ends.
     */
    suspend fun a(rect: Y.d_2) {
        view?.requestRectangleOnScreen(
            Rect(rect.a.toInt(), rect.b.toInt(), Math.ceil(rect.c.toDouble()).toInt(), Math.ceil(rect.d.toDouble()).toInt())
        )
    }
}
