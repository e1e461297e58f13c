package d;

/** Stand-in for a compiled toggle lambda (kind 2): onValueChange(!value). */
public final class c_2 implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean value;

    /**
     * kind is neither stored nor checked: every instance calls onValueChange(!value).
     */
    public c_2(int kind, kotlin.jvm.functions.Function1 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return onValueChange.invoke(!value);
    }
}
