package d;

/** Stand-in for a compiled toggle lambda (kind 2): onValueChange(!value). */
public final class c_2 implements w3.a_2 {
    public final w3.c_2 onValueChange;
    public final boolean value;

    public c_2(int kind, w3.c_2 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public Object a() {
        return onValueChange.f(!value);
    }
}
