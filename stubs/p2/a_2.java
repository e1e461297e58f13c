package p2;

import java.io.IOException;

/** Stand-in for firebase-encoders' Encoder: writes a value into an encoder context. */
public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
