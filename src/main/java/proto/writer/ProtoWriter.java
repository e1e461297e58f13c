package proto.writer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Protobuf encoder: writes message fields to an output stream. A nested message is first written
 * to a counting stream so that its byte length can be written as a prefix.
 */
public final class ProtoWriter implements p2.e_2 {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    // Descriptors for the key (field 1) and the value (field 2) of a map entry.
    public static final p2.c_2 KEY_TAG;
    public static final p2.c_2 VALUE_TAG;
    // Encoder for a map entry, written as its own submessage.
    public static final r2.a_2 ONE;

    static {
        HashMap keyAnnotations = C1.a_2.l(s2.e_2.class, new s2.a_2(1));
        KEY_TAG = new p2.c_2("key", C1.a_2.m(keyAnnotations));
        HashMap valueAnnotations = C1.a_2.l(s2.e_2.class, new s2.a_2(2));
        VALUE_TAG = new p2.c_2("value", C1.a_2.m(valueAnnotations));
        ONE = new r2.a_2(1);
    }

    public final HashMap<Class<?>, p2.d_2> encoders;
    public final HashMap<Class<?>, p2.f_2> valueEncoders;
    public final r2.a_2 fallbackEncoder;

    // Shared writer handed to value encoders.
    public final s2.h_2 nestedWriter = new s2.h_2(this);

    /**
     * Restored in encodeNestedMessage's finally block, so an encoder that throws still leaves the
     * writer on the caller's stream.
     */
    public OutputStream out; // retargeted to a counting stream while a submessage is measured

    public ProtoWriter(
            ByteArrayOutputStream out,
            HashMap<Class<?>, p2.d_2> encoders,
            HashMap<Class<?>, p2.f_2> valueEncoders,
            r2.a_2 fallbackEncoder) {
        this.out = out;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    // Resolve the field number from the field's @Protobuf annotation.
    public static int tagOf(p2.c_2 field) {
        // Throws p2.b_2 when the field has no s2.e_2 entry. Every writer below needs this before
        // it can emit a key.
        s2.e_2 p = (s2.e_2) field.b.get(s2.e_2.class);
        if (p == null) throw new p2.b_2("Field has no @Protobuf config");
        return ((s2.a_2) p).a;
    }

    // Field writers: each writes the key, honours the default-skip flag, then writes the value.

    // Writes an int as a varint field.
    public final void encodeIntField(p2.c_2 field, int value, boolean skipDefault) throws IOException {
        // With skipDefault set, a zero writes nothing, not even the key. Example: tag 1 and value
        // 150 give the bytes 08 96 01.
        if (skipDefault && value == 0) return;
        s2.e_2 p = (s2.e_2) field.b.get(s2.e_2.class);
        if (p == null) throw new p2.b_2("Field has no @Protobuf config");
        // key: (tag << 3) | 0 (varint)
        writeVarint32(((s2.a_2) p).a << 3);
        writeVarint32(value);
    }

    // Writes a value with the wire type chosen by its runtime class.
    public final void encodeValue(p2.c_2 field, Object value, boolean skipDefault) throws IOException {
        if (value == null) return;

        if (value instanceof CharSequence s) {
            if (skipDefault && s.length() == 0) return;
            // key: (tag << 3) | 2 (length-delimited)
            writeVarint32((tagOf(field) << 3) | 2);
            // The length is the UTF-8 byte count, not s.length(). For example "é" is one char but
            // two bytes.
            byte[] bytes = s.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }

        if (value instanceof Collection<?> col) {
            // Elements are written as repeated fields with skipDefault off, so zero or empty
            // elements are kept. An empty collection writes nothing.
            for (Object o : col) encodeValue(field, o, false);
            return;
        }

        // Entries are written with skipDefault off, so an entry is emitted even when its encoded
        // body is empty.
        if (value instanceof Map<?, ?> map) {
            // Each entry is written as its own submessage under this field.
            for (Map.Entry<?, ?> entry : map.entrySet())
                encodeNestedMessage(ONE, field, entry, false);
            return;
        }

        // Double and Float must be tested before Number, or they would be written as varints
        // through longValue().
        if (value instanceof Double d) {
            // -0.0 == 0.0 is true, so negative zero is skipped as well. NaN is never skipped.
            if (skipDefault && d == 0.0) return;
            // key: (tag << 3) | 1 (64-bit)
            writeVarint32((tagOf(field) << 3) | 1);
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
            return;
        }

        if (value instanceof Float f) {
            if (skipDefault && f == 0f) return;
            // key: (tag << 3) | 5 (32-bit)
            writeVarint32((tagOf(field) << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
            return;
        }

        if (value instanceof Number n) {
            // Covers Integer, Long, Short and Byte, and any other Number is cut down by
            // longValue(). A negative value becomes a 10-byte varint.
            long v = n.longValue();
            if (skipDefault && v == 0L) return;
            s2.e_2 p = (s2.e_2) field.b.get(s2.e_2.class);
            if (p == null) throw new p2.b_2("Field has no @Protobuf config");
            writeVarint32(((s2.a_2) p).a << 3); // key: (tag << 3) | 0 (varint)
            writeVarint64(v);
            return;
        }

        if (value instanceof Boolean b) {
            // Written as a varint 1 or 0, so false is skipped when skipDefault is set.
            encodeIntField(field, b ? 1 : 0, skipDefault);
            return;
        }

        if (!(value instanceof byte[])) {
            // The lookup uses the exact runtime class, so a subclass without its own entry falls
            // through.
            p2.d_2 fb = encoders.get(value.getClass());
            if (fb != null) {
                encodeNestedMessage(fb, field, value, skipDefault);
                return;
            }

            // Value encoders write through the shared nested writer.
            p2.a_2 inline = valueEncoders.get(value.getClass());
            if (inline != null) {
                // The shared writer's fields are overwritten before every use, so they describe
                // only the current field.
                nestedWriter.a = false;
                nestedWriter.b = skipDefault;
                nestedWriter.c = field;
                inline.a(value, nestedWriter);
                return;
            }

            if (value instanceof s2.c_2 pe) {
                // Uses the default-skip flag whatever the caller passed, so a zero value is always
                // omitted.
                encodeIntField(field, pe.a(), true);
                return;
            }

            // Other enums are written by their ordinal.
            if (value instanceof Enum<?> e) {
                // Like above, a zero ordinal is always omitted, even inside a collection.
                encodeIntField(field, e.ordinal(), true);
                return;
            }

            // Anything else goes through the fallback encoder.
            encodeNestedMessage(fallbackEncoder, field, value, skipDefault);
            return;
        }

        // bytes
        byte[] bytes = (byte[]) value;
        // Only byte[] reaches this point. It is written like a string but without any charset
        // conversion.
        if (skipDefault && bytes.length == 0) return;
        writeVarint32((tagOf(field) << 3) | 2); // key: (tag << 3) | 2 (length-delimited)
        writeVarint32(bytes.length);
        out.write(bytes);
    }

    @Override
    public final p2.e_2 c(p2.c_2 field, int v) throws IOException {
        // Zero is always skipped through this entry point.
        encodeIntField(field, v, true);
        return this;
    }

    @Override
    public final p2.e_2 d(p2.c_2 f, long v) throws IOException {
        // A zero long is always skipped, with no key written.
        if (v == 0) return this;
        s2.e_2 p = (s2.e_2) f.b.get(s2.e_2.class);
        if (p == null) throw new p2.b_2("Field has no @Protobuf config");
        // key: (tag << 3) | 0 (varint)
        writeVarint32(((s2.a_2) p).a << 3);
        writeVarint64(v);
        return this;
    }

    // Encodes a value by its runtime class. Default (empty or zero) values are skipped.
    @Override
    public final p2.e_2 e(p2.c_2 field, Object value) throws IOException {
        encodeValue(field, value, true);
        return this;
    }

    // Nested message: measure the body on a counting stream, then write it as a length-delimited
    // record for the field tag.
    public final void encodeNestedMessage(p2.d_2 fb, p2.c_2 field, Object value, boolean skipDefault) throws IOException {
        // The encoder runs twice, once to count and once to write. It must write the same bytes
        // both times, or the length prefix will not match the body.
        long length;
        try (s2.b_2 counter = new s2.b_2()) {
            counter.d = 0L;
            OutputStream prev = out;
            out = counter;
            try {
                fb.a(value, this);
            } finally {
                out = prev;
            }
            length = counter.d;
        }
        // With skipDefault set, an empty body writes nothing, not even the key.
        if (skipDefault && length == 0L) return;
        // key: (tag << 3) | 2 (length-delimited)
        writeVarint32((tagOf(field) << 3) | 2);
        writeVarint64(length);
        fb.a(value, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Emits 7 bits per byte, low group first, with the high bit marking continuation. Example:
        // 300 gives AC 02. The unsigned shift makes a negative int end after 5 bytes.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value & 0x7F);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme on 64 bits, so a negative long always takes 10 bytes.
        while ((value & ~0x7FL) != 0L) {
            out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value & 0x7F);
    }
}
