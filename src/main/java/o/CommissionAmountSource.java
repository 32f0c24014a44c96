/*
 * Adds no members; it is ValueSource under a distinct type.
 */
package o;

public interface CommissionAmountSource extends ValueSource
{
}
