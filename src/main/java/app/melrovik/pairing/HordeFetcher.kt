/*
 * Loads one device's squad from one server and hands it to the app-wide orders feed in a single
 * mergeSquad call. The path is: build the URL, run the call, parse the whole body as a JSON array,
 * map every element to a SquadMember, then merge. Any IO or JSON failure stops the path before the
 * merge, so a partial list is never merged.
 */
package app.melrovik.pairing

import android.util.Log
import app.melrovik.MelrovikApp
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

/**
 * Fetches this phone's squad from one server (`GET <server>/horde/<deviceId>`: a JSON array of
 * members, each with "topic" (the pairing's request topic), "session", "label", "project",
 * "agent" and "seen" in epoch seconds) and merges it into the home screen's squad. Failures are
 * only logged; the next refresh tries again.
 */
class HordeFetcher(
    private val server: String,
    private val deviceId: String,
    private val client: HttpClientHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = Request.Builder().url(server.trimEnd('/') + "/horde/" + deviceId).build()
            // The call runs with the blocking execute() on the caller's coroutine thread. use
            // closes the response even when the status check throws.
            val body = client.client.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
                resp.body!!.string()
            }
            val array = JSONArray(body)
            val squad = (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                // A missing "topic" throws JSONException and drops the whole squad. Other missing
                // keys read as "": session and label become null, project stays "", seen becomes 0
                // and agent falls back to "claude".
                SquadMember(
                    item.getString("topic"),
                    item.optString("session").ifEmpty { null },
                    item.optString("label").ifEmpty { null },
                    item.optString("project"),
                    item.optLong("seen"),
                    "",
                    0,
                    item.optString("agent").ifEmpty { "claude" },
                )
            }
            MelrovikApp.instance.ordersFeed.mergeSquad(squad)
        } catch (e: IOException) {
            Log.i("HornHorde", "cannot fetch squad: ${e.message}")
        } catch (e: JSONException) {
            Log.i("HornHorde", "cannot read squad: ${e.message}")
        }
    }
}
