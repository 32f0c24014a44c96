/*
 * Models a command result as one of two value-like subclasses, each with equals, hashCode and
 * toString built from its fields. The public byte-taking constructor ignores its argument and
 * delegates to the private one.
 */
package o;

import common.SerializerProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

/**
 * An outcome is either a Success carrying a value or an Error carrying a SerializerProvider.
 */
public abstract class CommandOutcome {
    private CommandOutcome() {
    }

    public CommandOutcome(byte b) {
        this();
    }

    public static final class Success<T> extends CommandOutcome {
        public final KSerializer<T> serializer;
        public final T value;

        private Success(byte b) {
            this(null, null);
        }

        private Success(T value, KSerializer<T> serializer) {
            super((byte) 0);
            this.value = value;
            this.serializer = serializer;
        }

        /**
         * The only public Success constructor yields a null value and a null serializer.
         */
        public Success() {
            this((byte) 0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success other = (Success) obj;
            // Equal only when both value and serializer match; null matches null through
            // Intrinsics.areEqual.
            return Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.serializer, other.serializer);
        }

        public final int hashCode() {
            T t = this.value;
            int i = 0;
            // 31 times the value hash plus the serializer hash, with null counting 0; a default
            // Success hashes to 0.
            int hashCode = (t == null ? 0 : t.hashCode()) * 31;
            KSerializer<T> kSerializer = this.serializer;
            if (kSerializer != null) {
                i = kSerializer.hashCode();
            }
            return hashCode + i;
        }

        public final String toString() {
            return "Success(value=" + this.value + ", serializer=" + this.serializer + ")";
        }
    }

    public static final class Error extends CommandOutcome {
        public final SerializerProvider<?> value;

        public Error(SerializerProvider<?> value) {
            super((byte) 0);
            // A null value is rejected here, so Error always holds a provider.
            Intrinsics.checkNotNullParameter(value, "");
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality depends only on the wrapped provider.
            return (obj instanceof Error) && Intrinsics.areEqual(this.value, ((Error) obj).value);
        }

        public final int hashCode() {
            SerializerProvider<?> serializableValue = this.value;
            if (serializableValue == null) {
                return 0;
            }
            return serializableValue.hashCode();
        }

        public final String toString() {
            return "Error(value=" + this.value + ")";
        }
    }
}
