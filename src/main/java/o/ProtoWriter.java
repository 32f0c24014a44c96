/*
 * Writes objects to an output stream in protocol-buffers wire format, taking each field's tag and
 * integer encoding from its ProtobufField annotation. writeField dispatches on the value's runtime
 * type. Strings and byte arrays become length-prefixed records; numbers and booleans go to the
 * int, long, float and double writers; collections repeat the field; maps become entry messages.
 * Any other object goes to a registered message encoder, a single-value encoder, its enum number
 * or the fallback object encoder. A nested message is encoded twice: first into a byte-counting
 * stream to learn its length, then for real, by swapping the shared out field.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

final class ProtoWriter implements FastQrRefundInputData {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Encoders are looked up by exact runtime class, so a subclass does not pick up its parent's
     * entry.
     */
    final Map<Class<?>, MessageEncoder<?>> encoders;
    private final MessageEncoder<Object> objectEncoder;
    private final Map<Class<?>, SingleValueEncoder<?>> messageEncoders;
    private OutputStream out;
    /**
     * A single instance is shared by every single-value encode on this writer and is reset before
     * each use.
     */
    private final SingleValueContext fieldContext;
    private static final EncodedField KEY_FIELD;
    private static final EncodedField VALUE_FIELD;
    private static final MessageEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;

    ProtoWriter(final OutputStream out, final Map<Class<?>, MessageEncoder<?>> encoders, final Map<Class<?>, SingleValueEncoder<?>> messageEncoders, final MessageEncoder<Object> objectEncoder) {
        this.fieldContext = new SingleValueContext(this);
        this.out = out;
        this.encoders = encoders;
        this.messageEncoders = messageEncoders;
        this.objectEncoder = objectEncoder;
    }

    /**
     * The public add methods pass true, so zero, false and empty values write nothing.
     */
    @Override
    public final FastQrRefundInputData add(final EncodedField field, final Object o) throws IOException {
        return this.writeField(field, o, true);
    }

    @Override
    public final FastQrRefundInputData add(final EncodedField field, final int n) throws IOException {
        return this.writeInt32(field, n, true);
    }

    @Override
    public final FastQrRefundInputData add(final EncodedField field, final long n) throws IOException {
        return this.writeInt64(field, n, true);
    }

    @Override
    public final FastQrRefundInputData add(final EncodedField field, final double n) throws IOException {
        return this.writeDouble(field, n, true);
    }

    @Override
    public final FastQrRefundInputData add(final EncodedField field, final boolean b) throws IOException {
        return this.writeInt32(field, b ? 1 : 0, true);
    }

    final FastQrRefundInputData writeField(final EncodedField field, final Object o, final boolean b) throws IOException {
        if (o == null) {
            return this;
        }
        if (o instanceof CharSequence) {
            final CharSequence obj = (CharSequence)o;
            // With skipping on, an empty string writes nothing. As a collection element it is
            // still written as a zero-length record.
            if (b && obj.length() == 0) {
                return this;
            }
            // The key is the field number shifted left three bits plus wire type 2
            // (length-delimited). For field 3 this gives 3<<3|2 = 26.
            this.writeVarint32(fieldNumber(field) << 3 | 0x2);
            // The length prefix counts UTF-8 bytes, not chars, so a two-byte character adds 2 to
            // it.
            final byte[] bytes = obj.toString().getBytes(ProtoWriter.UTF_8);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        }
        else {
            if (o instanceof Collection) {
                // Each element becomes its own record under the same field. Skipping is off, so
                // zeros and empty strings inside the collection are still written.
                for (final Object element : (Collection<?>)o) {
                    this.writeField(field, element, false);
                }
                return this;
            }
            if (o instanceof Map) {
                for (final Map.Entry<Object, Object> entry : ((Map<Object, Object>)o).entrySet()) {
                    // Each entry is written as a nested message, with the key as field 1 and the
                    // value as field 2.
                    this.encodeMessage(ProtoWriter.MAP_ENTRY_ENCODER, field, entry, false);
                }
                return this;
            }
            // Double and Float are tested before Number so they keep their floating-point encoding
            // rather than being cut down by longValue.
            if (o instanceof Double) {
                return this.writeDouble(field, (double)o, b);
            }
            if (o instanceof Float) {
                return this.writeFloat(field, (float)o, b);
            }
            // Remaining Number types are converted with longValue and written as 64-bit integers;
            // for BigInteger this keeps only the low 64 bits.
            if (o instanceof Number) {
                return this.writeInt64(field, ((Number)o).longValue(), b);
            }
            if (o instanceof Boolean) {
                return this.writeInt32(field, ((boolean)o) ? 1 : 0, b);
            }
            if (o instanceof byte[]) {
                final byte[] array = (byte[])o;
                if (b && array.length == 0) {
                    return this;
                }
                this.writeVarint32(fieldNumber(field) << 3 | 0x2);
                this.writeVarint32(array.length);
                this.out.write(array);
                return this;
            }
            else {
                // Lookup order: exact-class message encoder, then single-value encoder, then
                // numbered enum, then plain enum, then the fallback object encoder.
                final MessageEncoder<Object> encoder = (MessageEncoder<Object>)this.encoders.get(o.getClass());
                if (encoder != null) {
                    return this.encodeMessage(encoder, field, o, b);
                }
                final SingleValueEncoder<Object> valueEncoder = (SingleValueEncoder<Object>)this.messageEncoders.get(o.getClass());
                if (valueEncoder != null) {
                    return this.encodeWithEncoder(valueEncoder, field, o, b);
                }
                if (o instanceof NumberedEnum) {
                    // Enums pass true whatever b is, so an enum numbered 0 is omitted even when it
                    // is a collection element.
                    return this.writeInt32(field, ((NumberedEnum)o).number(), true);
                }
                if (o instanceof Enum) {
                    return this.writeInt32(field, ((Enum<?>)o).ordinal(), true);
                }
                return this.encodeMessage(this.objectEncoder, field, o, b);
            }
        }
    }

    private FastQrRefundInputData writeFloat(final EncodedField field, final float n, final boolean b) throws IOException {
        // -0.0f == 0.0f is true in Java, so negative zero is skipped too when b is set.
        if (b && n == 0.0f) {
            return this;
        }
        // Wire type 5 marks four little-endian bytes that follow the key.
        this.writeVarint32(fieldNumber(field) << 3 | 0x5);
        this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(n).array());
        return this;
    }

    private FastQrRefundInputData writeDouble(final EncodedField field, final double n, final boolean b) throws IOException {
        if (b && n == 0.0) {
            return this;
        }
        this.writeVarint32(fieldNumber(field) << 3 | 0x1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(n).array());
        return this;
    }

    final ProtoWriter writeInt32(final EncodedField field, final int n, final boolean b) throws IOException {
        if (b && n == 0) {
            return this;
        }
        final ProtobufField protobufConfig = protobufConfig(field);
        // The whole config is fetched here because the integer encoding chooses the wire format,
        // not just the tag.
        switch (protobufConfig.intEncoding()) {
            case DEFAULT:
                this.writeVarint32(protobufConfig.tag() << 3 | 0);
                // A negative int takes five bytes here, because writeVarint32 shifts unsigned
                // until all 32 bits are written.
                this.writeVarint32(n);
                break;
            case SIGNED:
                // zigzag encoding
                this.writeVarint32(protobufConfig.tag() << 3 | 0);
                // Maps 0 to 0, -1 to 1, 1 to 2 and -2 to 3, so small negatives stay short instead
                // of taking five bytes.
                this.writeVarint32(n << 1 ^ n >> 31);
                break;
            case FIXED:
                this.writeVarint32(protobufConfig.tag() << 3 | 0x5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
                break;
        }
        return this;
    }

    private ProtoWriter writeInt64(final EncodedField field, final long n, final boolean b) throws IOException {
        if (b && n == 0L) {
            return this;
        }
        final ProtobufField protobufConfig = protobufConfig(field);
        switch (protobufConfig.intEncoding()) {
            case DEFAULT:
                this.writeVarint32(protobufConfig.tag() << 3 | 0);
                // A negative long takes ten bytes, since all 64 bits are emitted seven at a time.
                this.writeVarint64(n);
                break;
            case SIGNED:
                // zigzag encoding
                this.writeVarint32(protobufConfig.tag() << 3 | 0);
                this.writeVarint64(n << 1 ^ n >> 63);
                break;
            case FIXED:
                this.writeVarint32(protobufConfig.tag() << 3 | 0x1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(n).array());
                break;
        }
        return this;
    }

    private <T> ProtoWriter encodeMessage(final MessageEncoder<T> encoder, final EncodedField field, final T t, final boolean b) throws IOException {
        // Measuring runs the encoder once with no real output. The byte count serves both the
        // empty check and the length prefix.
        final long measureMessage = this.measureMessage(encoder, t);
        // A body that encodes to zero bytes writes no record when skipping is on, so an empty
        // message at top level disappears.
        if (b && measureMessage == 0L) {
            return this;
        }
        final ProtobufField config = (ProtobufField)field.annotations.get(ProtobufField.class);
        if (config == null) {
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
        this.writeVarint32(config.tag() << 3 | 0x2);
        this.writeVarint64(measureMessage);
        // The second pass writes the body. It must produce the same bytes as the measuring pass,
        // or the length prefix will not match.
        encoder.encode(t, this);
        return this;
    }

    // Encodes the message into a byte-counting stream to learn its length.
    private <T> long measureMessage(final MessageEncoder<T> encoder, final T t) throws IOException {
        try (final QRPayParseInputData counter = new QRPayParseInputData()) {
            final OutputStream out = this.out;
            // While out points at the counter, every write reached through this writer goes to it,
            // including nested measuring. The finally block restores the stream even if encoding
            // throws.
            this.out = (OutputStream)counter;
            try {
                encoder.encode(t, this);
                return counter.length;
            }
            finally {
                this.out = out;
            }
        }
    }

    private <T> ProtoWriter encodeWithEncoder(final SingleValueEncoder<T> encoder, final EncodedField read, final T t, final boolean value) throws IOException {
        // Clears the shared context's encoded flag and sets the field and skip flag that this
        // encoder writes under.
        this.fieldContext.encoded = false;
        this.fieldContext.field = read;
        this.fieldContext.skipDefault = value;
        encoder.encode(t, this.fieldContext);
        return this;
    }

    private static int fieldNumber(final EncodedField field) {
        final ProtobufField config = (ProtobufField)field.annotations.get(ProtobufField.class);
        if (config == null) {
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
        return config.tag();
    }

    private static ProtobufField protobufConfig(final EncodedField field) {
        final ProtobufField config = (ProtobufField)field.annotations.get(ProtobufField.class);
        if (config == null) {
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
        return config;
    }

    private void writeVarint32(int n) throws IOException {
        // Each byte carries seven bits, lowest first, and sets the high bit while more bits
        // remain. For example, 300 writes 0xAC and then 0x02.
        while ((n & 0xFFFFFF80) != 0x0L) {
            this.out.write((n & 0x7F) | 0x80);
            // The unsigned shift lets negative values finish after five bytes, instead of looping
            // on sign bits.
            n >>>= 7;
        }
        this.out.write(n & 0x7F);
    }

    private void writeVarint64(long n) throws IOException {
        while ((n & 0xFFFFFFFFFFFFFF80L) != 0x0L) {
            this.out.write((int)(n & 0x7FL) | 0x80);
            n >>>= 7;
        }
        this.out.write((int)(n & 0x7FL));
    }

    static {
        // Builds the key and value field descriptors used for map entries: tags 1 and 2, with
        // whatever intEncoding each new QRPayProvisionInput holds.
        final QRPayProvisionInput keyConfig = new QRPayProvisionInput();
        keyConfig.tag = 1;
        KEY_FIELD = EncodedField.named("key").withAnnotation(new QRPayProvisionInput.ProtobufFieldImpl(keyConfig.tag, keyConfig.intEncoding)).build();
        final QRPayProvisionInput valueConfig = new QRPayProvisionInput();
        valueConfig.tag = 2;
        VALUE_FIELD = EncodedField.named("value").withAnnotation(new QRPayProvisionInput.ProtobufFieldImpl(valueConfig.tag, valueConfig.intEncoding)).build();
        // Writes the key and then the value through add, which passes true, so null, zero or empty
        // keys and values are left out of the entry.
        MAP_ENTRY_ENCODER = (entry, context) -> {
            context.add(KEY_FIELD, entry.getKey());
            context.add(VALUE_FIELD, entry.getValue());
        };
    }
}
