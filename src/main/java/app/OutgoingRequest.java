/*
 * Abstract value type describing one outgoing transport event: its payload, name, destination
 * context, encoding, and the transformer that turns the payload into bytes; the nested Builder
 * sets each part before build.
 */
package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

abstract class OutgoingRequest {
    abstract Event<?> payload();

    public abstract String name();

    public abstract TransportContext destination();

    public abstract Encoding format();

    abstract Transformer<?, byte[]> serializer();

    public static abstract class Builder {
        abstract Builder setPayload(Event<?> payload);

        public abstract Builder setName(String name);

        abstract Builder setFormat(Encoding format);

        abstract Builder setSerializer(Transformer<?, byte[]> serializer);

        public abstract Builder setDestination(TransportContext destination);

        public abstract OutgoingRequest build();
    }
}
