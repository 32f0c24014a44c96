package o;

public class CardholderValidators {
    @OfferDemandDetailWithHeaderInput(value = "cardholderValidators")
    public String cardholderValidators;

    /**
     * A null field prints as "null" through string concatenation.
     */
    public String toString() {
        return "CardholderValidators [cardholderValidators=" + this.cardholderValidators + "]";
    }
}
