package o;

public class CardConfigStop {

    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "contactlessPaymentData")
    public getCardType2 contactlessPaymentData;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "remotePaymentData")
    public getNickNameText remotePaymentData;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "visaModule")
    public getCurrencyCode2 visaModule;
    /**
     * Nests the risk data class as its own annotated object.
     */
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "cardRiskManagementData")
    public CardRiskManagementData cardRiskManagementData;
    /**
     * Here the annotated key "card_brand" differs from the Java name cardBrand.
     */
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "card_brand")
    public String cardBrand;
}
