package common;

/**
 * The HSM key label value of the last registration response, which encrypts the PIN and national
 * id fields.
 */
public final class HsmKeyStore {
    private static String hsmKeyLabelValue;

    public static void setHsmKeyLabelValue(String value) {
        hsmKeyLabelValue = value;
    }
}
