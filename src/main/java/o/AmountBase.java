package o;

/**
 * The base of o.BonusAmount, which declares no members; no file holds more of it.
 */
public class AmountBase {
}
