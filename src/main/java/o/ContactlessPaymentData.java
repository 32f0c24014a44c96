package o;

/**
 * The card configuration's contactless payment data, a JSON object of the contactless card profile;
 * no caller reads its fields.
 */
public class ContactlessPaymentData {
}
