package o;

/**
 * The request key value that {@link SenderUnitInfo} carries; it declares nothing of its own.
 */
public final class RequestKeyValue {
}
