package p2;

/** Stand-in for firebase-encoders' ObjectEncoder: an Encoder writing into an ObjectEncoderContext (p2.e_2). */
public interface d_2 extends a_2 {
}
