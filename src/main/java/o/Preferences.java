/*
 * An abstract, typed view of stored preferences, where values are read through a Key or as a map.
 * A Key's identity is its name alone, so keys with the same name are equal whatever their type
 * parameter.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class Preferences {
    public abstract <T> T get(Key<T> key);

    public abstract Map<Key<?>, Object> asMap();

    /**
     * Pairs a key with a value of the same type parameter.
     */
    public static final class TypedValue<T> {
        Key<T> key;

        T value;
    }

    public static final class Key<T> {
        final String name;

        public Key(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        /**
         * Only the name is compared, so Key<Integer>("a") equals Key<String>("a") and both hash
         * alike.
         */
        public final boolean equals(Object obj) {
            if (obj instanceof Key) {
                return Intrinsics.areEqual(this.name, ((Key) obj).name);
            }
            return false;
        }

        public final int hashCode() {
            return this.name.hashCode();
        }

        public final String toString() {
            return this.name;
        }
    }
}
