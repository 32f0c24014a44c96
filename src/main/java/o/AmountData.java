package o;

/**
 * The amount value o.CardDigitizationInfo holds four of (no file held it); no caller reads a member of it.
 */
public class AmountData {
}
