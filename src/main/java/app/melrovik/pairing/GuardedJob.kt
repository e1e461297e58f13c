package app.melrovik.pairing

import kotlinx.coroutines.awaitCancellation
import okhttp3.Call

// Suspends until cancelled, then cancels the call so a blocked read on it returns.
internal class GuardedJob(
    private val client: Call,
) { suspend fun run(): Nothing = try {
    // Never returns normally, so the finally runs only on cancellation.
    awaitCancellation()
} finally { client.cancel() } }
