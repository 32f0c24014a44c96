package shared;

import java.util.ArrayList;

/**
 * Stand-in for the HCE wallet SDK's card registry (the contactless payment SDK is a device and
 * payment service, not served here and not rebuilt). Cards come onto a device only through the
 * SDK's provisioning with the card issuer, which is not rebuilt: the registry holds no card. The
 * default card is the one the wallet's default-card manager last set.
 */
public final class DigitizedCardRegistry {
    static final ArrayList<DigitizedCard> cards = new ArrayList<>();
    static DigitizedCard defaultCard;

    private DigitizedCardRegistry() {
    }

    /**
     * The cards that can pay now.
     */
    public static ArrayList<DigitizedCard> getCards() {
        return new ArrayList<>(cards);
    }

    /**
     * Every card the wallet holds, suspended ones too.
     */
    public static ArrayList<DigitizedCard> getAllCards() {
        return new ArrayList<>(cards);
    }

    public static DigitizedCard getDefaultCard() {
        return defaultCard;
    }
}
