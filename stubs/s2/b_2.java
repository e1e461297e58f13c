package s2;

import java.io.OutputStream;

/** Stand-in for firebase-encoders-proto's LengthCountingOutputStream: counts the bytes written, keeps none. */
public final class b_2 extends OutputStream {
    public long d;

    @Override
    public void write(int b) {
        d++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        d += len;
    }
}
