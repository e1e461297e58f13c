package c4;

import java.io.EOFException;

/** Stand-in for okio's Buffer (writeByte, writeUtf8, readByteArray, size e): hands on to okio.Buffer. */
public final class f_2 {
    public final okio.Buffer buffer = new okio.Buffer();
    public long e;

    public f_2 w(int b) {
        buffer.writeByte(b);
        e = buffer.size();
        return this;
    }

    public f_2 A(String text) {
        buffer.writeUtf8(text);
        e = buffer.size();
        return this;
    }

    public byte[] g(long byteCount) throws EOFException {
        if (buffer.size() < byteCount) throw new EOFException();
        byte[] bytes = buffer.readByteArray(byteCount);
        e = buffer.size();
        return bytes;
    }
}
