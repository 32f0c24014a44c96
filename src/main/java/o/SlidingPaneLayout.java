/*
 * An empty interface with no methods or constants, which only names a type.
 */
package o;

public interface SlidingPaneLayout {
}
