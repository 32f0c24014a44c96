package common;

/**
 * What the MTV payment confirmation hands its result screen under "result_data": the service's
 * message, the plate and tax period paid, and the receipt's document id.
 */
public class MtvPaymentResult {
    public String responseMessage;
    public String plate;
    public String taxPeriod;
    public String documentReferenceId;
}
