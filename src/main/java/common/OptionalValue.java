/*
 * Immutable holder for a value that may be absent, created only through ofNullable, which hands
 * out one shared empty instance for null. Equality, hash code and text all follow the held value.
 */
package common;

public final class OptionalValue<T> {
    private static final OptionalValue<?> EMPTY = new OptionalValue<>(null);
    private final T value;

    private OptionalValue(T value) {
        this.value = value;
    }

    public static <T> OptionalValue<T> ofNullable(T value) {
        if (value != null) {
            return new OptionalValue<>(value);
        } else {
            // Casting the shared empty instance is sound because it holds no value of any type.
            return (OptionalValue<T>) EMPTY;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OptionalValue)) {
            return false;
        } else if (this.value == null) {
            return false;
        } else {
            return this.value.equals(((OptionalValue) other).value);
        }
    }

    @Override
    public final int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        if (this.value != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Optional[");
            builder.append(this.value.toString());
            builder.append("]");
            return builder.toString();
        }
        return "Optional.empty";
    }
}
