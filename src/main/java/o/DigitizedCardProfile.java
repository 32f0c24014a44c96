package o;

/**
 * The profile of a digitized card that MaskedCardInfo converts to; no caller uses a member of it.
 */
public interface DigitizedCardProfile {
}
