/*
 * Holds a request of three strings and a JSON payload, and turns it to and from any
 * kotlinx.serialization format through the nested Serializer. The Serializer builds a four-element
 * descriptor once. serialize writes the elements by index in order, and deserialize reads whatever
 * indices the decoder reports and checks the required ones with a bitmask. toString, equals and
 * hashCode each cover the same four fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Request addressed to a plugin action. Any field may be null, and equality and hashing cover all
 * four fields.
 */
@Serializable
public final class PluginActionRequest {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * The fields are package-private and mutable because deserialize fills them one by one on an
     * instance that starts with all four null.
     */
    JsonElement payload;
    String actionId;
    String id;
    String pluginId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer<PluginActionRequest> {

        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // The serial name and element names set the serialized keys. Renaming them changes
            // what is read and written.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rensatec.cells.pluginkit.PluginRequest", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("pluginId", false);
            pluginGeneratedSerialDescriptor.addElement("actionId", false);
            // The second argument marks the element optional. Only payload may be absent. id,
            // pluginId and actionId are required when decoding.
            pluginGeneratedSerialDescriptor.addElement("payload", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices 0 to 3. Each serializer is wrapped as
            // nullable, so a null field encodes and decodes as null.
            return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PluginActionRequest value) {
            // Elements 0 to 2 are written every time, so a null id, pluginId or actionId is
            // written as an explicit null.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.pluginId);
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.actionId);
            // An absent payload is left out unless the format writes defaults.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.payload != null) {
                output.encodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, value.payload);
            }
            output.endStructure(descriptor);
        }

        @Override
        public PluginActionRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            PluginActionRequest request = new PluginActionRequest();
            // Bit 1 marks id, bit 2 pluginId and bit 4 actionId. payload has no bit because it is
            // optional.
            int seen = 0;
            // Indices come in the order of the input, and DECODE_DONE ends the loop. A key that
            // appears twice is decoded again and the later value wins.
            for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
                    index = input.decodeElementIndex(descriptor)) {
                if (index == 0) {
                    // The current field value is passed as the previous value. The decoder may use
                    // it when the element is read more than once.
                    request.id = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, request.id);
                    seen |= 1;
                } else if (index == 1) {
                    request.pluginId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, request.pluginId);
                    seen |= 2;
                } else if (index == 2) {
                    request.actionId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, request.actionId);
                    seen |= 4;
                } else if (index == 3) {
                    request.payload = input.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, request.payload);
                } else {
                    // Any index outside 0 to 3 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, input with only id and actionId gives seen = 1 | 4 = 5, and 5 & 7 is
            // not 7. The call then reports the elements whose bits are missing, here pluginId.
            if ((seen & 7) != 7) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
            }
            return request;
        }
    }

    @Override
    public final String toString() {
        // The text uses the serial name's short form "PluginRequest", not the Java class name.
        return "PluginRequest(id=" + this.id + ", pluginId=" + this.pluginId + ", actionId=" + this.actionId + ", payload=" + this.payload + ")";
    }

    /**
     * Standard 31-multiplier hash in field order. A null field adds 0.
     */
    @Override
    public final int hashCode() {
        // For example, when every field is null the result is ((0 * 31 + 0) * 31 + 0) * 31 + 0 =
        // 0.
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.pluginId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.actionId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        JsonElement jsonElement = this.payload;
        if (jsonElement != null) {
            i = jsonElement.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise each field is compared with a null-aware
        // equality, so two null fields count as equal.
        if (this != obj) {
            if (obj instanceof PluginActionRequest) {
                PluginActionRequest other = (PluginActionRequest) obj;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.pluginId, other.pluginId) && Intrinsics.areEqual(this.actionId, other.actionId) && Intrinsics.areEqual(this.payload, other.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
