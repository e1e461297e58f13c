package runtime;

/** Stand-in for Compose's RecomposeScope (made-up name); see G.r0_2. */
public class RestartScope extends G.r0_2 {
    public Object updateScope;
}
