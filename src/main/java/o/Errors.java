/*
 * Lists command error kinds, each with a numeric code and a readable description, and makes every
 * constant serializable through one shared kotlinx enum serializer. serializer() resolves a
 * per-constant lazy that yields the Serializer singleton. That serializer writes and reads
 * constants by ordinal against a seven-element enum descriptor, so the descriptor's element order
 * must match the declaration order of the constants.
 */
package o;

import common.SerializerProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public enum Errors implements SerializerProvider<Errors> {
    /**
     * Declaration order fixes ordinals 0 to 6, and the ordinal, not code, is what gets encoded;
     * ErrorDefault has ordinal 0 but code -1, so reordering changes encoded data.
     */
    ErrorDefault(-1, "Error"),
    ErrorCanceled(0, "Canceled"),
    ErrorMalformedParam(1, "Malformed Params"),
    ErrorPermissionDenied(2, "Permission Denied"),
    ErrorNotAvailable(3, "Not available"),
    ErrorNotSupported(4, "Not Supported"),
    ErrorPermissionPermanentlyDenied(5, "Permission Permanently Denied");
    
    public static final Companion Companion = new Companion((byte) 0);
    private final Lazy serializerHolder;
    private final String description;
    private final int code;

    private Errors(int code, String description) {
        this.code = code;
        this.description = description;
        // Evaluated on the first serializer() call for each constant; every constant gets the same
        // singleton.
        this.serializerHolder = LazyKt.lazy(() -> Serializer.INSTANCE);
    }

    @Override // o.SerializableValue
    public final KSerializer<Errors> serializer() {
        return (KSerializer) this.serializerHolder.getValue();
    }

    public static final class Serializer implements GeneratedSerializer<Errors> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 7 and the names added below must stay in step with the enum
            // constants, in the same order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.rensatec.cells.pluginkit.command.model.Errors", 7);
            pluginGeneratedSerialDescriptor.addElement("ErrorDefault", false);
            pluginGeneratedSerialDescriptor.addElement("ErrorCanceled", false);
            pluginGeneratedSerialDescriptor.addElement("ErrorMalformedParam", false);
            pluginGeneratedSerialDescriptor.addElement("ErrorPermissionDenied", false);
            pluginGeneratedSerialDescriptor.addElement("ErrorNotAvailable", false);
            pluginGeneratedSerialDescriptor.addElement("ErrorNotSupported", false);
            pluginGeneratedSerialDescriptor.addElement("ErrorPermissionPermanentlyDenied", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        /**
         * Enum values have no child elements, so there are no child serializers.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Errors value) {
            // Writes the ordinal: ErrorPermissionDenied is encoded as 3 although its code is 2.
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public Errors deserialize(Decoder decoder) {
            // values() is indexed directly, so an index outside 0 to 6 would throw
            // ArrayIndexOutOfBoundsException.
            return Errors.values()[decoder.decodeEnum(descriptor)];
        }
    }

    /**
     * Has no members; the byte constructor only reaches the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
