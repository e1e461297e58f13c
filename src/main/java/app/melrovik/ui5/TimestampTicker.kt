/*
 * Until cancelled, writes the current Unix time in whole seconds to the timestamp state once per
 * second.
 */
package app.melrovik.ui5

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class TimestampTicker(
    private val timestamp: MutableLongState,
) {
    suspend operator fun invoke() {
        while (true) {
            val now = System.currentTimeMillis() / 1000
            timestamp.longValue = now
            delay(1000)
        }
    }
}
