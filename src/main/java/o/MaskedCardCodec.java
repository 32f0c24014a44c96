/*
 * Encodes objects to protobuf bytes through a shared ProtobufEncoder built once from
 * AutoProtoEncoderDoNotUseEncoder's configuration; encode is the entry point.
 */
package o;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class MaskedCardCodec {

    private static final ProtobufEncoder CODEC;

    static {
        // The static block runs once when the class loads, so every encode call reuses one
        // configured encoder.
        ProtobufEncoder.Builder builder = new ProtobufEncoder.Builder();
        AutoProtoEncoderDoNotUseEncoder.CONFIG.configure(builder);
        CODEC = builder.build();
    }

    private MaskedCardCodec() {
    }

    public abstract ClientMetrics createCodec();

    public static byte[] encode(Object obj) {
        return CODEC.encode(obj);
    }
}
