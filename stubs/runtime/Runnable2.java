package runtime;

/** Stand-in for Compose's DisposableEffectResult (made-up name): run is dispose. */
public interface Runnable2 extends Runnable, androidx.compose.runtime.DisposableEffectResult {
    @Override
    default void dispose() {
        run();
    }
}
