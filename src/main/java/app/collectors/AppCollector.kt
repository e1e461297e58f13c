/*
 * Nothing is ever stopped here: an empty list or a disabled service leaves the listener as it is.
 */
package app.collectors

import app.melrovik.MelrovikApp
import kotlinx.coroutines.flow.FlowCollector
import launch.ErrorIconCache

/**
 * Flow collector switched on kind. Kind 1 (the one in use) takes the pairing list and starts the
 * listener when it is not empty and the listener service is enabled.
 */
class AppCollector(private val kind: Int, private val app: MelrovikApp) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The checks short-circuit, so the value is cast only for kind 1, and settings are read
        // only for a non-empty list.
        if (kind == 1 && (value as List<*>).isNotEmpty() && app.settings().isServiceEnabled()) {
            ErrorIconCache.start(app)
        }
    }
}
