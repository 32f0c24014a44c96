package com.solrotro.bonusapp.activity.istanbulcard.load;

import java.io.Serializable;

/**
 * What the load screen hands the confirmation screen beside the payment input: the card's name,
 * the server's time of the invoice and the payment method's text, shown as the confirmation rows.
 */
public class IstanbulCardLoadTransferObject implements Serializable {
    public String cardName;
    public String txnDate;
    public String paymentMethod;
}
