package runtime;

/** Stand-in for Compose's CompositionLocalMap (made-up name); see G.l0_2. */
public class ComposerState extends LocalValues {
}
