package nodes;

/** Stand-in for Compose's node constructor type (made-up name); r0.l_2 is the class. */
public interface NodeFactory {
}
