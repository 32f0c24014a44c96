package o;

/**
 * The card application's chosen options, as the application screen gathers them and the
 * confirmation screen shows them (CardApplyConfirmationBinding).
 */
public final class ConfigValues {
    public String productNum;
    public String productDescription;
    public String referenceCardText;
    public String deliveryTypeText;
    public String deliveryTitle;
    public String deliveryAddress;
    /**
     * True for delivery to a branch, false for delivery to a customer address.
     */
    public boolean deliverToBranch;
    public String statementWeekText;
    public String statementTypeText;
    public String mailingAddressText;
    /**
     * True when the statement goes by mail, which shows the mailing address.
     */
    public boolean mailStatement;
    public String productCharge;
}
