package buffers;

/** Stand-in for the okio Buffer that okio's Options trie builder writes into: hands on to okio.Buffer. */
public final class BufferWriter {
    public final okio.Buffer buffer = new okio.Buffer();
    // Bytes written so far (okio's Buffer.size).
    public long size;

    public void writeInt(int value) {
        buffer.writeInt(value);
        size = buffer.size();
    }

    /** Moves all bytes of other to the end of this buffer. */
    public void append(BufferWriter other) {
        buffer.write(other.buffer, other.buffer.size());
        size = buffer.size();
        other.size = 0;
    }
}
