package s2;

import p2.c_2;
import proto.writer.ProtoWriter;

/**
 * Stand-in for firebase-encoders-proto's ProtobufValueEncoderContext: the field a value encoder
 * writes to (c), its skip-default flag (b) and whether it was used (a), over a writer.
 */
public final class h_2 {
    public boolean a;
    public boolean b;
    public c_2 c;

    /**
     * Ignores writer; the library's context keeps its encoder.
     */
    public h_2(ProtoWriter writer) {
    }
}
