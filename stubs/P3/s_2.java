package P3;

/** Stand-in for a mutable holder shared by the merged gesture code (like Ref.ObjectRef), made from its value. */
public final class s_2 {
    public s_2(Object value) {
    }
}
