package r2;

import java.io.IOException;
import java.util.Map;

import p2.b_2;
import p2.d_2;
import p2.e_2;
import proto.writer.ProtoWriter;

/**
 * Stand-in for firebase-encoders-proto's built-in object encoders: kind 1 writes a map entry as key
 * and value fields; any other kind is the fallback that rejects a type without an encoder.
 */
public final class a_2 implements d_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        if (kind == 1) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            e_2 ctx = (e_2) context;
            ctx.e(ProtoWriter.KEY_TAG, entry.getKey());
            ctx.e(ProtoWriter.VALUE_TAG, entry.getValue());
            return;
        }
        throw new b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
