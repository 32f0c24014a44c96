package o;

/**
 * Single-use key content for a card. Each field carries an annotation with its key name, and that
 * name is spelled the same as the field.
 */
public final class DeactivateCardInputData {

    @OfferDemandDetailWithHeaderInput(value = "idn")
    public KeyValue idn;

    @OfferDemandDetailWithHeaderInput(value = "hash")
    public KeyValue hash;

    @OfferDemandDetailWithHeaderInput(value = "atc")
    public KeyValue atc;

    @OfferDemandDetailWithHeaderInput(value = "dsrpUmdSingleUseKey")
    public KeyValue dsrpUmdSingleUseKey;

    @OfferDemandDetailWithHeaderInput(value = "dsrpMdSessionKey")
    public KeyValue dsrpMdSessionKey;

    @OfferDemandDetailWithHeaderInput(value = "contactlessUmdSingleUseKey")
    public KeyValue contactlessUmdSingleUseKey;

    @OfferDemandDetailWithHeaderInput(value = "info")
    public KeyValue info;

    @OfferDemandDetailWithHeaderInput(value = "contactlessMdSessionKey")
    public KeyValue contactlessMdSessionKey;

    @Override
    public final String toString() {
        // The labels here differ from the annotation keys. For example, dsrpUmdSingleUseKey prints
        // as sukRemotePaymentUmd, so this text does not match the key names.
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
