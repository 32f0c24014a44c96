/*
 * Holds card settings bound from JSON: contactless and remote payment data, Visa module data
 * objects, risk-management data and the brand string.
 */
package o;

public class CardConfigStop {

    @JsonField(value = "contactlessPaymentData")
    public ContactlessPaymentData contactlessPaymentData;
    @JsonField(value = "remotePaymentData")
    public EmvFields remotePaymentData;
    @JsonField(value = "visaModule")
    public EmvDataObjects visaModule;
    @JsonField(value = "cardRiskManagementData")
    public CardRiskManagementData cardRiskManagementData;
    /**
     * This JSON key is snake_case, unlike every other key in this class.
     */
    @JsonField(value = "card_brand")
    public String cardBrand;
}
