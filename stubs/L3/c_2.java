package L3;

/** Stand-in for the coroutine scope a press handler launches its interactions in: a kotlinx CoroutineScope. */
public interface c_2 extends kotlinx.coroutines.CoroutineScope {
}
