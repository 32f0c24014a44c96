/*
 * An abstract value with a name, a long limit and a long timestamp, plus an abstract Builder that
 * sets each in a chain and builds the snapshot.
 */
package o;

public abstract class NamedLimitSnapshot {

    public abstract String getName();

    public abstract long getLimit();

    public abstract long getTimestamp();

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setLimit(long limit);

        public abstract Builder setTimestamp(long timestamp);

        public abstract NamedLimitSnapshot build();
    }
}
