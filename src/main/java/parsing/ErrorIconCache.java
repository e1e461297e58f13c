/*
 * Maps one JSONObject to Vitals field by field, with no range or value checks.
 */
package parsing;

import app.pairing.Vitals;

import org.json.JSONObject;

/** Reads the "vitals" object of a request or status message. */
public final class ErrorIconCache {
    private ErrorIconCache() {
    }

    /**
     * Null when the message has no vitals. Keys: "context_pct", "window", "resets_at" (epoch
     * seconds), "used_pct" and "limited"; absent ones read as 0, "" or false.
     */
    public static Vitals parseVitals(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The opt getters coerce numeric text, so "used_pct": "42" reads as 42 and "abc" as 0.
        return new Vitals(json.optInt("context_pct"), json.optString("window"), json.optLong("resets_at"),
                json.optInt("used_pct"), json.optBoolean("limited"));
    }
}
