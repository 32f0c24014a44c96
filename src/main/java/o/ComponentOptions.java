/*
 * Wraps a single OptionsInput. The static DEFAULT is built from a fresh Builder whose input is
 * never set, so its input is null.
 */
package o;

public final class ComponentOptions {
    private static final ComponentOptions DEFAULT;
    public final OptionsInput input;

    static {
        Builder builder = new Builder();
        DEFAULT = new ComponentOptions(builder.input);
    }

    public static final class Builder {
        /**
         * Starts as null and nothing here assigns it.
         */
        public OptionsInput input = null;

        Builder() {
        }
    }

    public ComponentOptions(OptionsInput input) {
        this.input = input;
    }

    public static Builder builder() {
        return new Builder();
    }
}
