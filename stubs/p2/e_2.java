package p2;

import java.io.IOException;

/** Stand-in for firebase-encoders' ObjectEncoderContext: add(field, int/long/Object). */
public interface e_2 {
    e_2 c(c_2 field, int value) throws IOException;

    e_2 d(c_2 field, long value) throws IOException;

    e_2 e(c_2 field, Object value) throws IOException;
}
