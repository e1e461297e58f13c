package emoji;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's MetadataList (a flatbuffers table): the buffer and the root/vtable positions. */
public final class FontMetadata {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
