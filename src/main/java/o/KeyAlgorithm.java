package o;

/**
 * The algorithm a KeyHolder's key is for, by name ("HMAC" unless the builder is given another).
 */
public final class KeyAlgorithm {
    private final String name;

    private KeyAlgorithm(String name) {
        this.name = name;
    }

    public static KeyAlgorithm of(String name) {
        return new KeyAlgorithm(name);
    }

    public String getName() {
        return this.name;
    }
}
