/*
 * Runs pollUntilReady inside w0, forwarding each not-ready flag to onResult.
 */
package sync

import l0.A

suspend fun A.observeSession(onResult: (Boolean) -> Unit) {
    w0 {
        pollUntilReady(onResult)
    }
}
