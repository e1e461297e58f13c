/*
 * Runs the controller's capture for a scroll capture session over the target rectangle, converts
 * the result and hands it to the consumer as a Rect.
 */
package app.capture

import android.graphics.Rect
import android.view.ScrollCaptureSession
import M0.i_2
import Z.H_2
import java.util.function.Consumer

class ScrollCaptureSuspend(
    val controller: CaptureController,
    val session: ScrollCaptureSession,
    val target: Rect,
    val consumer: Consumer<Rect>,
) {
    suspend operator fun invoke() {
        val _metadata = controller.capture(session, i_2(target.left, target.top, target.right, target.bottom))
        consumer.accept(H_2.s(_metadata))
    }
}
