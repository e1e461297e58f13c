package s2;

/** Stand-in for firebase-encoders-proto's AtProtobuf value: the field's tag number. */
public final class a_2 implements e_2 {
    public final int a;

    public a_2(int tag) {
        this.a = tag;
    }
}
