/*
 * Holds a timestamp, a count and an enabled flag, with no behavior.
 */
package o;

public final class ContactlessTransactionData {
    public long timestamp;
    public int count;
    public boolean enabled;
}
