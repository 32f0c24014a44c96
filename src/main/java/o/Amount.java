package o;

/**
 * The amount value that {@link TransactionBundle} carries three of (the cipher engine reads and writes it too); it declares nothing of its own.
 */
public final class Amount {
}
