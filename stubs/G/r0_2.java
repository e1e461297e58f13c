package G;

/**
 * Stand-in for Compose's RecomposeScope (obfuscated name): d takes the restart lambda. The stand-in
 * runs every pass from the root, so the lambda is kept but not needed.
 */
public class r0_2 {
    public Object d;
}
