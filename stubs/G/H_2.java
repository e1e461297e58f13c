package G;

/**
 * Stand-in for Compose's DisposableEffectScope (obfuscated name): the receiver the stand-in
 * DisposableEffect hands to Java effects. The real androidx.compose.runtime.DisposableEffectScope
 * is a final class, so Kotlin effects (Function1) get the real one instead.
 */
public final class H_2 {
}
