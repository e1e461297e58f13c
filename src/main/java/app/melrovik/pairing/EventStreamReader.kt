/*
 * Reads a newline-delimited JSON event stream from one HTTP call. It passes the topic and message
 * of each "message" event to the callback and reports "open" and "keepalive" events to the
 * notifier as connected. A sibling GuardedJob cancels the call when the scope is cancelled, which
 * unblocks the read. The shared refs let the caller see the last message id and the time of the
 * first open after reading ends.
 */
package app.melrovik.pairing

import app.melrovik.orders2.ServerStatusUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject
import java.io.IOException
import kotlin.jvm.internal.Ref

internal class EventStreamReader(
    private val client: Call,
    private val openedRef: Ref.LongRef,
    private val notifier: ServerStatusUpdater,
    private val lastIdRef: Ref.ObjectRef<String>,
    private val context: suspend (String, String) -> Unit,
) { suspend fun run(scope: CoroutineScope) {
    val guarded = scope.launch {
        GuardedJob(client).run()
    }
    try {
        client.execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            val source = resp.body!!.source()
            while (scope.isActive) {
                val line = source.readUtf8Line() ?: break
                // Lines that are not valid JSON are skipped instead of ending the stream.
                val evt = runCatching { JSONObject(line) }.getOrNull() ?: continue
                when (evt.optString("event")) {
                    "message" -> {
                        // A message without an id keeps the previous id, so the next reconnect
                        // still resumes from the last id it saw.
                        lastIdRef.element = evt.optString("id", lastIdRef.element)
                        context(evt.optString("topic"), evt.optString("message"))
                    }
                    "open", "keepalive" -> {
                        if (openedRef.element == 0L) openedRef.element = System.currentTimeMillis()
                        notifier(true, null)
                    }
                }
            }
        }
    } finally {
        guarded.cancel()
    }
} }
