package buffers;

import okio.ByteString;

/** Stand-in for the okio ByteString that okio's Options trie builder reads: hands on to okio.ByteString. */
public final class Segment {
    public final ByteString bytes;

    public Segment(ByteString bytes) {
        this.bytes = bytes;
    }

    public int depth() {
        return bytes.size();
    }

    public byte byteAt(int index) {
        return bytes.getByte(index);
    }
}
