package p2;

/** Stand-in for firebase-encoders' ValueEncoder: an Encoder writing a single value. */
public interface f_2 extends a_2 {
}
