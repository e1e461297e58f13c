package nodes;

/** Stand-in for Compose's ComposeUiNode.Companion members (made-up name); see r0.g_2. */
public final class NodeSetters {
    public static final r0.l_2 nodeFactory = r0.g_2.b;
    public static final r0.f_2 setMeasurePolicy = r0.g_2.e;
    public static final r0.f_2 setLocals = r0.g_2.d;
    public static final r0.f_2 setCompoundHash = r0.g_2.f;
    public static final r0.f_2 setModifier = r0.g_2.c;

    private NodeSetters() {
    }
}
