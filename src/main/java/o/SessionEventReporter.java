/*
 * Sends session records as JSON events to the "FIREBASE_APPQUALITY_SESSION" transport. log gets a
 * transport source from the provider, opens the transport with a json encoding and a serializer
 * built from this reporter, and sends the record with default priority. serialize encodes a record
 * to a JSON string and then to bytes in the TextCharsets.DEFAULT charset.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEventReporter implements EventLogger {
    public static final ConstructorMarker Companion = new ConstructorMarker((byte) 0);
    private final ValueProvider<TransportSource> sourceProvider;

    public SessionEventReporter(ValueProvider<TransportSource> transportProvider) {
        // A null provider is rejected here with an exception instead of failing later in log.
        Intrinsics.checkNotNullParameter(transportProvider, "");
        this.sourceProvider = transportProvider;
    }

    @Override
    public final void log(SessionRecord event) {
        Intrinsics.checkNotNullParameter(event, "");
        // The source is fetched from the provider on each call, so the transport is resolved at
        // send time rather than at construction.
        this.sourceProvider.get().openTransport("FIREBASE_APPQUALITY_SESSION", SessionRecord.class, new PayloadEncoding("json"), new SessionRecordSerializer(this)).send(new TransportEvent(null, event, EventPriority.DEFAULT));
    }

    // Encodes the session record to bytes for the transport.
    public static byte[] serialize(SessionRecord event) {
        SessionRecordCodec codec = SessionRecordCodec.INSTANCE;
        String json = SessionRecordCodec.getEncoder().encode(event);
        Intrinsics.checkNotNullExpressionValue(json, "");
        byte[] bytes = json.getBytes(TextCharsets.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        return bytes;
    }

    /**
     * Companion holds the only instance created here; the class has no members besides its
     * constructors.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b2) {
            this();
        }
    }
}
