package shared;

/**
 * Stand-in for the HCE wallet SDK's digitized card (the contactless payment SDK is a device and
 * payment service, not served here and not rebuilt): a card the wallet holds on this device, known
 * by its digitized card id.
 */
public class DigitizedCard {
    private String dcId;

    public String getDcId() {
        return dcId;
    }
}
