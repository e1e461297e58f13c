package G;

/** Stand-in for Compose's PersistentCompositionLocalMap (obfuscated name): the locals in force, as a type. */
public class l0_2 {
}
