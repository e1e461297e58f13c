package coroutines;

/**
 * Stands in for kotlinx.coroutines.CoroutineScope under a made-up name: the kotlinx scope itself
 * (any scope passes as one with `scope::getCoroutineContext`).
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
