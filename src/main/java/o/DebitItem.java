/*
 * Marker type combining Dated and Tagged with no members of its own.
 */
package o;

public interface DebitItem extends Dated, Tagged {
}
