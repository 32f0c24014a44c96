package o;

/**
 * Every TagInfo value repeats its field name exactly. Keep the annotation value and the field name
 * identical when adding or renaming a field. Each field holds one EMV data element.
 */
public class EmvFields {
    /**
     * PAN Sequence Number
     */
    @JsonField(value = "panSequenceNumber")
    public HexBuffer panSequenceNumber;
    /**
     * Issuer Application Data
     */
    @JsonField(value = "issuerApplicationData")
    public HexBuffer issuerApplicationData;
    /**
     * Card Issuer Action Code - Decline
     */
    @JsonField(value = "ciacDecline")
    public HexBuffer ciacDecline;
    /**
     * Card Verification Results AND mask
     */
    @JsonField(value = "cvrMaskAnd")
    public HexBuffer cvrMaskAnd;
    /**
     * Track 2 Equivalent Data
     */
    @JsonField(value = "track2Equivalent")
    public HexBuffer track2Equivalent;
    /**
     * PAN
     */
    @JsonField(value = "pan")
    public HexBuffer pan;
    /**
     * Application Expiry Date
     */
    @JsonField(value = "applicationExpiryDate")
    public HexBuffer applicationExpiryDate;
    /**
     * Application Interchange Profile
     */
    @JsonField(value = "aip")
    public HexBuffer aip;
}
