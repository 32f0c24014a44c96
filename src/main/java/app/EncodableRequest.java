/*
 * Holds one shared protobuf encoder, configured once in the static block, for requests whose body
 * is a messaging client event extension; the private constructor bars subclasses outside this
 * class.
 */
package app;

import com.google.android.gms.internal.firebase_messaging.zzd;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public abstract class EncodableRequest {
    public static final ProtobufEncoder ENCODER;

    public abstract MessagingClientEventExtension body();

    private EncodableRequest() {
    }

    static {
        ProtobufEncoder.Builder builder = new ProtobufEncoder.Builder();
        zzd.zza.configure(builder);
        ENCODER = builder.build();
    }
}
