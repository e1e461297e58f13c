package app.launcher

import app.collectors.AppCollector
import app.melrovik.MelrovikApp

internal class StreamStartJob(
    private val app: MelrovikApp,
) {
    suspend fun run() {
        // Suspends until the pairing flow completes or this coroutine is cancelled.
        app.pairings().stateFlow.collect(AppCollector(1, app))
    }
}
