package S;

/** Stand-in for Compose's Modifier.Companion (obfuscated name): a is the empty modifier. */
public interface l_2 extends o_2 {
    l_2 a = ui.EmptyModifier.INSTANCE;
}
