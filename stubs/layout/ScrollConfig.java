package layout;

/** Stand-in for Compose's Arrangement.spacedBy (made-up name): r.f_2 with the gap in dp. */
public class ScrollConfig extends r.f_2 {
    public ScrollConfig(float spacing) {
        super(spacing);
    }
}
