/*
 * Maps one incoming JSON message onto a StatusUpdate and hands its nested "vitals" object to
 * ErrorIconCache.parseVitals; any other message type is skipped early, so no field is read.
 */
package statuses

import app.pairing.StatusUpdate
import org.json.JSONObject
import parsing.ErrorIconCache
import java.util.Locale

/**
 * Reads a "status" message: "agent" (lowercased, "claude" when absent), "session", "label",
 * "project", "working", "since_s" (seconds in the current state) and "worked_s" (how long the last
 * task took, when one just ended). Null when the type is not "status".
 */
fun JSONObject.parseStatus(): StatusUpdate? {
    if (optString("type") != "status") return null
    // A missing or blank agent becomes "claude". Locale.ROOT lowercasing makes "Claude" and
    // "CLAUDE" the same key whatever the device language.
    val agent = optString("agent").ifEmpty { "claude" }.lowercase(Locale.ROOT)
    // Empty session and label become null, but project stays an empty string. worked_s is null
    // only when the key is absent, so a sent 0 stays 0. A missing since_s reads as 0.
    return StatusUpdate(
        agent,
        optString("session").ifEmpty { null },
        optString("label").ifEmpty { null },
        optString("project"),
        optBoolean("working"),
        optLong("since_s"),
        if (has("worked_s")) optLong("worked_s") else null,
        ErrorIconCache.parseVitals(optJSONObject("vitals")),
    )
}
