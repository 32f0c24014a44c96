package o;

/**
 * Written for o.CardOperationWithHeaderInput, which implements its Callback (no file held it); no file calls a
 * member of it.
 */
public final class TaxNumber {
    private TaxNumber() {
    }

    public interface Callback {
    }
}
