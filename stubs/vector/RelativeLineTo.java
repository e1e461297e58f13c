package vector;

/** Stand-in for Compose's PathNode.RelativeLineTo under this name; the same node as f0.u_2. */
public class RelativeLineTo extends f0.u_2 {
    public RelativeLineTo(float dx, float dy) {
        super(dx, dy);
    }
}
