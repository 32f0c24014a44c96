package o;

public class CardConfigStart {

    /**
     * Both timeouts are primitive ints, so an unset value reads as 0, never null.
     */
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "dualTapResetTimeout")
    public int dualTapResetTimeout;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "cvmResetTimeout")
    public int cvmResetTimeout;
    /**
     * Deprecated, yet still annotated like the other fields.
     */
    @Deprecated
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "cardLayoutDescription")
    public getCommissionAmount cardLayoutDescription;
    /**
     * The magstripe and M/Chip options share the type getCardType1.
     */
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "magstripeCvmIssuerOptions")
    public getCardType1 magstripeCvmIssuerOptions;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "mChipCvmIssuerOptions")
    public getCardType1 mChipCvmIssuerOptions;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "applicationLifeCycleData")
    public getCommissionAmount applicationLifeCycleData;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "securityWord")
    public getCommissionAmount securityWord;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "cardholderValidators")
    public getCcPriority cardholderValidators;

}
