/*
 * Keeps an event stream connected by reconnecting with capped exponential backoff until the
 * coroutine is cancelled. Each attempt builds a URL from the topics and the last seen message id.
 * It then runs an EventStreamReader in a child scope. After each attempt it reports disconnected
 * to the notifier, along with a short reason when an IOException ended the attempt.
 */
package app.melrovik.pairing

import android.util.Log
import app.melrovik.orders2.ServerStatusUpdater
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.Request
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal class StreamRetryLoop(
    private val baseUrl: String,
    private val topics: List<String>,
    private val server: HttpClientHolder,
    private val notifier: ServerStatusUpdater,
    private val context: suspend (String, String) -> Unit,
) { suspend fun run() {
    val lastId = Ref.ObjectRef<String>()
    // The first request asks for events from 30 seconds before the start, so a start at 1000 s
    // sends since=970.
    lastId.element = ((System.currentTimeMillis() / 1000) - 30).toString()
    var backoffMs = 1_000L
    var isFirst = true
    while (true) {
        // Delays run 1, 2, 4, 8 and 16 seconds, then stay at the 30 second cap.
        if (!isFirst) backoffMs = (backoffMs * 2).coerceAtMost(30_000)
        isFirst = false
        if (!coroutineContext.isActive) return
        val openedRef = Ref.LongRef()
        var failure: String? = null

        try {
            val url = baseUrl.trimEnd('/') + "/" + topics.joinToString(",") + "/json?since=${lastId.element}"
            val request = Request.Builder()
                .url(url)
                .addHeader("User-Agent", "melrovik-android/0.3")
                .build()
            coroutineScope {
                EventStreamReader(
                    client = server.client.newCall(request),
                    openedRef = openedRef,
                    notifier = notifier,
                    lastIdRef = lastId,
                    context = context,
                ).run(this)
            }
        } catch (e: IOException) {
            failure = reasonFor(e)
        }
        // If the coroutine was cancelled during the attempt, return without reporting a disconnect
        // or sleeping.
        if (!coroutineContext.isActive) return
        // A stream that ended without an exception reports a null reason.
        notifier(false, failure)
        // A stream that stayed open for more than a minute resets the backoff.
        if (openedRef.element > 0 && System.currentTimeMillis() - openedRef.element > 60_000L) backoffMs = 1_000L
        delay(backoffMs)
    }
} private fun reasonFor(e: IOException): String {
    Log.i("HornNtfy", "stream interrupted: ${e.message}")
    return when (e) {
        is UnknownHostException -> "no network"
        is SocketTimeoutException -> "server not answering"
        is ConnectException -> "server unreachable"
        else -> e.message?.takeIf { it.startsWith("HTTP") } ?: "connection dropped"
    }
} }
