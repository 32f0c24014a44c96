/*
 * Supplies one Entry whose key and value are both read as strings.
 */
package o;

public interface KeyValueStore {
    Entry getEntry();

    public abstract static class Entry {
        public abstract String getKey();

        public abstract String getValue();
    }
}
