package o;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What a screen hands the e-mail definition screens ("email_data_bundle"): the texts they show,
 * the address the user enters and whether it is the communication address, and, when the new
 * address is to receive a document or a card statement at once, that request's fields.
 */
public class EmailData implements Serializable {
    /** Text of the approval step; it holds a placeholder for the address. */
    public String title;
    /** Text shown above the address input, as HTML. */
    public String description;
    public boolean showCommunicationCheckbox;
    public String email;
    public boolean communicationInd;
    public boolean cancelable;
    public boolean closeOnSuccess;

    /** Send the document below to the new address. */
    public boolean sendDocument;
    public String documentId;
    public String requestType;
    public String offerType;
    public String productFamily;
    public BigDecimal productNumber;

    /** Send the card statement below to the new address. */
    public boolean sendStatement;
    public String cardMaskedNumber;
    public String cardId;
    public String periodStartDate;
    public String periodEndDate;
    public String currencyCode;
}
