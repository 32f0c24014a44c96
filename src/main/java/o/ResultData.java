package o;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What the bonus-pay confirmation hands its result screen under "result_data" after a successful
 * provision: the service's answer with the payment's and the card's details.
 */
public class ResultData implements Serializable {
    public String message;
    public String actionType;
    public BigDecimal installmentCount;
    public String transactionInfo;
    public String cardMaskedNumber;
    public String campaignUrl;
    public String authCode;
    public String retRefNum;
    public String cardId;
    public String merchantUrl;
    public String orderId;
    public String cardType;
    public BigDecimal amount;
    public boolean otherBankCard;
    /** "M" for a payment that came from the merchant's app (app to app), else from its web page. */
    public String channel;
    public boolean hasError;
    public String resultType;
    public BigDecimal bonusAmount;
    public String provisionDate;
}
