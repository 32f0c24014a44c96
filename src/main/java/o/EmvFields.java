package o;

/**
 * Every TagInfo value repeats its field name exactly. Keep the annotation value and the field name
 * identical when adding or renaming a field. Each field holds one EMV data element.
 */
public class EmvFields {
    /**
     * PAN Sequence Number
     */
    @TagInfo(value = "panSequenceNumber")
    public EmvTag panSequenceNumber;
    /**
     * Issuer Application Data
     */
    @TagInfo(value = "issuerApplicationData")
    public EmvTag issuerApplicationData;
    /**
     * Card Issuer Action Code - Decline
     */
    @TagInfo(value = "ciacDecline")
    public EmvTag ciacDecline;
    /**
     * Card Verification Results AND mask
     */
    @TagInfo(value = "cvrMaskAnd")
    public EmvTag cvrMaskAnd;
    /**
     * Track 2 Equivalent Data
     */
    @TagInfo(value = "track2Equivalent")
    public EmvTag track2Equivalent;
    /**
     * PAN
     */
    @TagInfo(value = "pan")
    public EmvTag pan;
    /**
     * Application Expiry Date
     */
    @TagInfo(value = "applicationExpiryDate")
    public EmvTag applicationExpiryDate;
    /**
     * Application Interchange Profile
     */
    @TagInfo(value = "aip")
    public EmvTag aip;
}
