package app.capture

class CaptureFinishAction(
    val controller: CaptureController,
    val onFinish: Runnable,
) {
    suspend operator fun invoke() {
        // Scroll back to the start before the session is closed
        controller.animation.b(0f - controller.animation.b)
        controller.session.state.value = false
        onFinish.run()
    }
}
