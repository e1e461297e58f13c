/*
 * Runs W_2(this, repository) in coroutineScope, suspending until it and any children it launches
 * finish.
 */
package sync

import kotlinx.coroutines.coroutineScope
import l0.A
import app.melrovik.ui4.W_2
import app.melrovik.ui4.c0_2

suspend fun A.observeState(repository: c0_2) {
    coroutineScope(
        W_2(
            this,
            repository,
            null
        )
    )
}
