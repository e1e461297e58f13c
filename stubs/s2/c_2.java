package s2;

/** Stand-in for firebase-encoders-proto's ProtoEnum: an enum with its own wire number. */
public interface c_2 {
    int a();
}
