package layout;

/** Stand-in for Compose's Arrangement.spacedBy (made-up name): r.f_2 with the gap in dp. */
public class SpacedArrangement extends r.f_2 {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
