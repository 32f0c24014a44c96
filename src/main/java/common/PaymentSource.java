/*
 * Holds one payment source: a type string and key with a card or customer account. It is
 * Serializable so it can be serialized along with InvoicePaymentData, which holds it as
 * paymentMethod.
 */
package common;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;

import java.io.Serializable;

public class PaymentSource implements Serializable {
    public CardItem card;
    public CustomerAccountItem account;
    public String key;
    public String sourceType;

    /**
     * Arguments are taken in this order: source type, key, card, account. None of them is checked
     * here.
     */
    public PaymentSource(String str, String str2, CardItem cardItem, CustomerAccountItem customerAccountItem) {
        this.sourceType = str;
        this.key = str2;
        this.card = cardItem;
        this.account = customerAccountItem;
    }

    /**
     * Returns sourceType, the constructor's first argument.
     */
    public final String getCardNumber() {
        return this.sourceType;
    }
}
