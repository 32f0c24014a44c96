/*
 * Groups three Amount values with a byte tag. All four fields are final and set only in the
 * constructor.
 */
package o;

public final class TransactionBundle {
    public final Amount first;
    public final Amount second;
    public final Amount third;
    public final byte type;

    public TransactionBundle(Amount amount, Amount amount2, Amount amount3, byte b) {
        this.first = amount;
        this.second = amount2;
        this.third = amount3;
        this.type = b;
    }
}
