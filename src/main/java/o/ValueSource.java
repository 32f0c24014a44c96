package o;

/**
 * A source of one value of type T (ResultSupplier narrows it; BaseSessionPartner keeps one for its
 * WebView). No file held it; no built code calls a member yet.
 */
public interface ValueSource<T> {
}
