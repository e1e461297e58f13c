package runtime;

/** Stand-in for Compose runtime helpers (made-up name): Updater.set, state factories, DisposableEffect. */
public final class ComposeHelpersKt {
    private ComposeHelpersKt() {
    }

    /** Updater.set. */
    public static void setNodeValue(Composer composer, Object value, Object setter) {
        // Unlike Compose's Updater.set, the setter is never invoked and no slot remembers the
        // value: setNode copies it onto the current node, and only for an r0.f_2 setter.
        composer.setNode(value, setter);
    }

    /** Updater.set. */
    public static void setNodeProperty(Composer composer, Object value, Object setter) {
        composer.setNode(value, setter);
    }

    /** mutableStateOf(value, policy). */
    public static MutableState2 createState(Object value, Object policy) {
        return new MutableState2(value, policy);
    }

    /** mutableFloatStateOf. */
    public static FloatHolder createFloatState(float value) {
        return new FloatHolder(value);
    }

    /** mutableIntStateOf. */
    public static IntHolder createIntState(int value) {
        return new IntHolder(value);
    }

    /** mutableStateListOf. */
    public static Q.p_2 createSearchState() {
        return new snapshots.SearchState();
    }

    /** DisposableEffect(key, effect). */
    public static void runEffect(Object key, Object effect, Composer composer) {
        UiRuntime.disposableEffect(composer, new Object[]{key}, effect);
    }

    /** updateChangedFlags: the flags as they are (the stand-in never skips, so their bits decide nothing). */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
