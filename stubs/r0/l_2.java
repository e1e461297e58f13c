package r0;

/** Stand-in for Compose's node constructor (ComposeUiNode.Constructor; obfuscated name). */
public final class l_2 implements nodes.NodeFactory, node.ComposeNodeFactory {
    l_2() {
    }
}
