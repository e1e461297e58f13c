package r0;

/**
 * Stand-in for Compose's node setter functions (ComposeUiNode.SetMeasurePolicy, SetModifier ...;
 * obfuscated name): the one class behind every node setter name; kind says what it sets.
 */
public final class f_2 implements nodes.NodeUpdater, node.ComposeNodeUpdater {
    public static final int POLICY = 0, MODIFIER = 1, LOCALS = 2, KEY_HASH = 3;

    public final int kind;

    f_2(int kind) {
        this.kind = kind;
    }
}
