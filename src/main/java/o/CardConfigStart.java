/*
 * Holds card start-up settings bound from JSON by key: two integer timeouts, hex-encoded byte
 * fields, CVM issuer options for the magstripe and M/Chip paths, and cardholder validators.
 */
package o;

public class CardConfigStart {

    @JsonField(value = "dualTapResetTimeout")
    public int dualTapResetTimeout;
    @JsonField(value = "cvmResetTimeout")
    public int cvmResetTimeout;
    /**
     * Still bound from JSON despite the deprecation, so payloads that carry this key keep filling
     * it.
     */
    @Deprecated
    @JsonField(value = "cardLayoutDescription")
    public HexBuffer cardLayoutDescription;
    @JsonField(value = "magstripeCvmIssuerOptions")
    public CvmIssuerOptions magstripeCvmIssuerOptions;
    @JsonField(value = "mChipCvmIssuerOptions")
    public CvmIssuerOptions mChipCvmIssuerOptions;
    @JsonField(value = "applicationLifeCycleData")
    public HexBuffer applicationLifeCycleData;
    @JsonField(value = "securityWord")
    public HexBuffer securityWord;
    @JsonField(value = "cardholderValidators")
    public CardholderValidators cardholderValidators;

}
