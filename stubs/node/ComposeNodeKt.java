package node;

/** Stand-in for Compose's ComposeUiNode.Companion members (made-up name); see r0.g_2. */
public final class ComposeNodeKt {
    public static final r0.l_2 constructor = r0.g_2.b;
    public static final r0.l_2 factory = r0.g_2.b;
    public static final r0.f_2 setMeasurePolicy = r0.g_2.e;
    public static final r0.f_2 setLocals = r0.g_2.d;
    public static final r0.f_2 setCompositeKeyHash = r0.g_2.f;
    public static final r0.f_2 setKeyHash = r0.g_2.f;
    public static final r0.f_2 setModifier = r0.g_2.c;

    private ComposeNodeKt() {
    }
}
