package vector;

/** Stand-in for Compose's PathNode.MoveTo under this name; the same node as f0.n_2. */
public class MoveTo extends f0.n_2 {
    public MoveTo(float x, float y) {
        super(x, y);
    }
}
