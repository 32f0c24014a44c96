/*
 * Final subtype of AmountBase that declares no members of its own.
 */
package o;

public final class BonusAmount extends AmountBase {
}
