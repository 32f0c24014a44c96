/*
 * An abstract value type with seven properties and a Builder, whose concrete form is
 * TokenPayListInputDataImpl. newBuilder and the static block preset the same three defaults.
 * INSTANCE is the built result of those defaults, and toBuilder turns any instance back into a
 * Builder.
 */
package o;

public abstract class TokenPayListInputData {
    public static TokenPayListInputData INSTANCE;

    public abstract Registration.Status status();

    public abstract String token();

    public abstract String uri();

    public abstract long createdAt();

    public abstract long expiresAt();

    public abstract String refresh();

    public abstract String name();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract TokenPayListInputData build();

        public abstract Builder setCreatedAt(long createdAt);

        public abstract Builder setStatus(Registration.Status status);

        public abstract Builder setExpiresAt(long expiresAt);

        public abstract Builder setName(String name);

        public abstract Builder setRefresh(String refresh);

        public abstract Builder setToken(String token);

        public abstract Builder setUri(String uri);
    }

    /**
     * The builder starts with createdAt and expiresAt at 0 and status ATTEMPT_MIGRATION, while
     * token, uri, refresh and name get no value here.
     */
    public static Builder newBuilder() {
        TokenPayListInputDataImpl.Builder builder = new TokenPayListInputDataImpl.Builder();
        // createdAt is written straight to the field, while status and expiresAt go through the
        // chained setters.
        builder.createdAt = 0L;
        return builder.setStatus(Registration.Status.ATTEMPT_MIGRATION).setExpiresAt(0L);
    }

    static {
        // This repeats newBuilder's defaults and builds at once, so INSTANCE holds zero
        // timestamps, ATTEMPT_MIGRATION and none of the four string properties.
        TokenPayListInputDataImpl.Builder builder = new TokenPayListInputDataImpl.Builder();
        builder.createdAt = 0L;
        INSTANCE = builder.setStatus(Registration.Status.ATTEMPT_MIGRATION).setExpiresAt(0L).build();
    }
}
