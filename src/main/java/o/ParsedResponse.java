package o;

/**
 * A response's raw text beside its parsed payload, as GsonResponseParser builds it. No file held it.
 */
public final class ParsedResponse<T> {
    public final String raw;
    public final T payload;

    public ParsedResponse(String raw, T payload) {
        this.raw = raw;
        this.payload = payload;
    }
}
