package app.capture

import android.view.ScrollCaptureSession
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Stand-in for Compose's scroll-capture controller: the view captured, the semantics node whose
 * ScrollByOffset action scrolls it (owner), the relative scroller (animation) and the session state.
 */
class CaptureController(private val view: View, val owner: y0.m_2) {
    val session = CaptureSession(mutableStateOf(true))
    val animation = CaptureScroller { OffsetFloatSuspend(this).invoke(it) }

    /** Draws the part of the view inside bounds onto the session's surface; returns the bounds. */
    suspend fun capture(session: ScrollCaptureSession, bounds: M0.i_2): M0.i_2 {
        val canvas = session.surface.lockCanvas(null)
        try {
            canvas.translate(-bounds.a.toFloat(), -bounds.b.toFloat())
            view.draw(canvas)
        } finally {
            session.surface.unlockCanvasAndPost(canvas)
        }
        return bounds
    }
}

/** Stand-in for the capture session's state: whether capturing is active. */
class CaptureSession(val state: MutableState<Boolean>)

/** Stand-in for Compose's RelativeScroller: b(delta) scrolls, and b is how far it has scrolled in all. */
class CaptureScroller(private val scrollBy: suspend (Float) -> Float) {
    var b = 0f

    suspend fun b(delta: Float) {
        b += scrollBy(delta)
    }
}
