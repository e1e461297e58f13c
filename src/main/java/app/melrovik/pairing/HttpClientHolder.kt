/*
 * Holds one shared OkHttpClient, created when the object is first used, for every relay call. Its
 * two suspend calls move to Dispatchers.IO and block there on execute(). Both turn any non-2xx
 * status into an IOException thrown to the caller, and neither catches anything.
 */
package app.melrovik.pairing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The app's one HTTP client and its calls to a relay server: publish a message on a topic
 * (`POST <server>/<topic>`, the message as the body) and fetch a topic's pending messages
 * (`GET <server>/<topic>/json?poll=1&since=all`, JSON lines of events). The event stream itself is
 * read by [StreamRetryLoop].
 */
object HttpClientHolder {
    // The stream waits between keepalives, so reads may take longer than okhttp's default 10 s.
    val client: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(90, TimeUnit.SECONDS)
        .build()

    suspend fun publish(server: String, topic: String, message: String) = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(server.trimEnd('/') + "/" + topic)
            .post(message.toRequestBody())
            .build()
        // The response body is never read, but use still closes it so the connection is released.
        client.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
        }
    }

    /** The messages waiting on the topic, oldest first. */
    suspend fun fetchPending(server: String, topic: String): List<String> = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(server.trimEnd('/') + "/" + topic + "/json?poll=1&since=all")
            .build()
        client.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            // Each line is parsed on its own: blank or non-JSON lines are skipped, only "message"
            // events survive, and a missing message field gives "". For example, the lines open,
            // message "a" and keepalive yield ["a"].
            resp.body!!.string().lineSequence()
                .mapNotNull { line -> runCatching { JSONObject(line) }.getOrNull() }
                .filter { it.optString("event") == "message" }
                .map { it.optString("message") }
                .toList()
        }
    }
}
