package o;

/**
 * Contract for a card that exposes its id and can be converted into a DigitizedCardProfile.
 */
public interface MaskedCardInfo {
    java.lang.String getCardId();

    DigitizedCardProfile toDigitizedCardProfile();
}
