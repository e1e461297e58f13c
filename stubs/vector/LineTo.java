package vector;

/** Stand-in for Compose's PathNode.LineTo under this name; the same node as f0.m_2. */
public class LineTo extends f0.m_2 {
    public LineTo(float x, float y) {
        super(x, y);
    }
}
