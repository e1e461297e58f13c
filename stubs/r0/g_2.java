package r0;

/** Stand-in for Compose's ComposeUiNode.Companion members (obfuscated name). */
public final class g_2 {
    /** Constructor. */
    public static final l_2 b = new l_2();
    /** SetModifier. */
    public static final f_2 c = new f_2(f_2.MODIFIER);
    /** SetResolvedCompositionLocals. */
    public static final f_2 d = new f_2(f_2.LOCALS);
    /** SetMeasurePolicy. */
    public static final f_2 e = new f_2(f_2.POLICY);
    /** SetCompositeKeyHash. */
    public static final f_2 f = new f_2(f_2.KEY_HASH);

    private g_2() {
    }
}
