package vector;

/** Stand-in for Compose's PathNode.Close under this name; the same node as f0.j_2. */
public class PathClose extends f0.j_2 {
    public static final PathClose INSTANCE = new PathClose();
}
