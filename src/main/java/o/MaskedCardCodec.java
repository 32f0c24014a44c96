package o;

/**
 * The encoder is built once, when the class loads, and every encode call shares it.
 */
public abstract class MaskedCardCodec {

    private static final ByteEncoder CODEC;

    static {
        ByteEncoder.Builder builder = new ByteEncoder.Builder();
        EncoderConfig.CONFIG.configure(builder);
        CODEC = builder.build();
    }

    private MaskedCardCodec() {
    }

    public abstract ExtensionMessage createCodec();

    public static byte[] encode(Object obj) {
        return CODEC.encode(obj);
    }
}
