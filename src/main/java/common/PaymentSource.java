package common;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;

import java.io.Serializable;

/**
 * A payment source picked for an invoice payment or contract: a card (sourceType "C") or an
 * account (another type), keyed by the card id or the account IBAN.
 */
public class PaymentSource implements Serializable {
    public String sourceType;
    public String key;
    public CardItem card;
    public CustomerAccountItem account;

    public PaymentSource(String sourceType, String key, CardItem card, CustomerAccountItem account) {
        this.sourceType = sourceType;
        this.key = key;
        this.card = card;
        this.account = account;
    }
}
