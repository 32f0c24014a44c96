package common;

import java.io.Serializable;

/**
 * What the card carousel shows for a card of another bank: the bank's name, the masked number and
 * the card network.
 */
public class OtherBankCardInfo implements Serializable {
    public String bankName;

    public String maskedNumber;

    public String cardNetwork;
}
