/*
 * Serializable command result pairing an integer code with an optional JSON payload, with equals
 * and hashCode over both fields. Its Serializer describes two elements: an int for code at index 0
 * and a nullable JsonElement for payload at index 1. Encoding always writes both. Decoding accepts
 * them in any order, rejects unknown indices and requires both to be present, even when the
 * payload is null.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class Result {
    public static final Companion Companion = new Companion((byte) 0);
    private final int code;
    /**
     * May be null, yet it must still appear explicitly when decoding.
     */
    private final JsonElement payload;

    public Result(int code, JsonElement payload) {
        this.code = code;
        this.payload = payload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result other = (Result) obj;
        return this.code == other.code && Intrinsics.areEqual(this.payload, other.payload);
    }

    public final int hashCode() {
        int i = this.code;
        JsonElement jsonElement = this.payload;
        // 31 times code plus the payload hash, with null counting 0; code 2 with a null payload
        // hashes to 62.
        int hash = (jsonElement == null ? 0 : jsonElement.hashCode()) + ((i) * 31);
        return hash;
    }

    public final String toString() {
        return "Result(code=" + this.code + ", payload=" + this.payload + ")";
    }

    public static final class Serializer implements GeneratedSerializer<Result> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices follow the addElement order, code then payload, and serialize and
            // deserialize rely on them; both are marked non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rensatec.cells.pluginkit.command.model.Result", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("payload", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order must match the element indices: int first, nullable JsonElement second.
            return new KSerializer<?>[]{IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Result value) {
            // The structure is opened before the elements and closed after them, so formats like
            // JSON can frame the object.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.code);
            output.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, value.payload);
            output.endStructure(descriptor);
        }

        @Override
        public Result deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int code = 0;
            JsonElement payload = null;
            int seen = 0;
            // Reads elements until the decoder reports DECODE_DONE, handling whichever index
            // arrives next.
            for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
                    index = input.decodeElementIndex(descriptor)) {
                if (index == 0) {
                    code = input.decodeIntElement(descriptor, 0);
                    // seen is a bitmask: 1 for code, 2 for payload, so 3 means both arrived.
                    seen |= 1;
                } else if (index == 1) {
                    // Passes the current payload as the previous value, which matters when a
                    // format repeats the element.
                    payload = input.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, payload);
                    seen |= 2;
                } else {
                    // Indices other than 0 and 1 fail rather than being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Input carrying only code leaves seen at 1, so the missing payload is reported and no
            // Result is built.
            if (seen != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new Result(code, payload);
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
