package o;

/**
 * The response models that ReadTypeAdapter names (no file held them).
 */
public final class ResponseModels {
    /** A single text value, read and written by ReadTypeAdapter. */
    public static class ValueHolder {
        public String value;
    }
}
