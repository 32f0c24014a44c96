/*
 * Carries hex-encoded key, counter and info fields, each bound to a JSON name by its annotation,
 * and renders them all as one bracketed string.
 */
package o;

public final class DeactivateCardInputData {

    @JsonField(value = "idn")
    public HexBuffer idn;

    @JsonField(value = "hash")
    public HexBuffer hash;

    @JsonField(value = "atc")
    public HexBuffer atc;

    @JsonField(value = "dsrpUmdSingleUseKey")
    public HexBuffer dsrpUmdSingleUseKey;

    @JsonField(value = "dsrpMdSessionKey")
    public HexBuffer dsrpMdSessionKey;

    @JsonField(value = "contactlessUmdSingleUseKey")
    public HexBuffer contactlessUmdSingleUseKey;

    @JsonField(value = "info")
    public HexBuffer info;

    @JsonField(value = "contactlessMdSessionKey")
    public HexBuffer contactlessMdSessionKey;

    /**
     * The labels differ from the JSON names and follow a different order: the contactless and DSRP
     * keys appear as sukContactlessUmd, sessionKeyContactlessMd, sukRemotePaymentUmd and
     * sessionKeyRemotePaymentMd, so text searches must use these labels.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleUseKeyContent [hash=");
        sb.append(this.hash);
        sb.append(", atc=");
        sb.append(this.atc);
        sb.append(", sukContactlessUmd=");
        sb.append(this.contactlessUmdSingleUseKey);
        sb.append(", sessionKeyContactlessMd=");
        sb.append(this.contactlessMdSessionKey);
        sb.append(", sukRemotePaymentUmd=");
        sb.append(this.dsrpUmdSingleUseKey);
        sb.append(", sessionKeyRemotePaymentMd=");
        sb.append(this.dsrpMdSessionKey);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", idn=");
        sb.append(this.idn);
        sb.append("]");
        return sb.toString();
    }
}
