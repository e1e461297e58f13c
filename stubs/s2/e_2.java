package s2;

/** Stand-in for firebase-encoders-proto's @Protobuf property: the key under which a field's tag is kept. */
public interface e_2 {
}
