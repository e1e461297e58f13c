package P3;

/** Stand-in for a mutable holder shared by the merged gesture code (like Ref.ObjectRef): its value a. */
public final class s_2 {
    public Object a;

    public s_2(Object value) {
        this.a = value;
    }
}
