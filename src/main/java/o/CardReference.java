/*
 * Wraps one card's data and its details in view objects under an id.
 */
package o;

public final class CardReference {
    public String id;
    public CardDataView limitCurrency;
    public CardDetailsView useFlag;

    public CardReference(String str, CardData cardData) {
        this.id = str;
        this.limitCurrency = new CardDataView(cardData);
        this.useFlag = new CardDetailsView(cardData.details);
    }
}
