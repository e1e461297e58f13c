package app.melrovik.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

/**
 * Starts a new transformation in a fresh scope, but first cancels the previous
 * one and waits for it to finish, so two transformations never overlap.
 *
 * The value from [initializer] is passed to [block]; when [block] ends, the
 * entry is cleared from [current] unless a newer one has replaced it.
 */
suspend fun <T, R> LatestTransformCollector(
    initializer: (CoroutineScope) -> T,
    current: AtomicReference<RunningTransform<T>?>,
    block: suspend (T) -> R,
): R = coroutineScope {
    val transform = RunningTransform(coroutineContext.job, initializer(this))

    // This run is published before waiting, so a later caller cancels this run and not the older
    // one being joined.
    val previous = current.getAndSet(transform)
    if (previous != null) {
        previous.job.cancelAndJoin()
    }

    try {
        block(transform.value)
    } finally {
        // Clears the slot only while it still holds this run. Once a newer run has replaced it,
        // the loop ends.
        while (
            !current.compareAndSet(transform, null)
            && current.get() === transform
        ) {
        }
    }
}
