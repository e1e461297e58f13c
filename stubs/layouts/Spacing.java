package layouts;

/** Stand-in for Compose's Arrangement.spacedBy (made-up name): r.f_2 with the gap in dp. */
public class Spacing extends r.f_2 {
    public Spacing(float spacing) {
        super(spacing);
    }
}
