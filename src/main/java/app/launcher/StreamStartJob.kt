package app.launcher

import app.collectors.AppCollector
import app.melrovik.MelrovikApp

internal class StreamStartJob(
    private val app: MelrovikApp,
) {
    suspend fun run() {
        // Suspends until publicFlow completes or this coroutine is cancelled.
        app.pairingRepository().publicFlow.collect(AppCollector(1, app))
    }
}
