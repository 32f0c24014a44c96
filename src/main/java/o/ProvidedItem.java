package o;

/**
 * An entry of the set that a PinSetResultProvider gives; no caller uses a member of it.
 */
public interface ProvidedItem {
}
