/*
 * Declares enabling, querying and stopping nested scrolling.
 */
package o;

public interface NestedScrollState {
    boolean isNestedScrollingEnabled();

    void setNestedScrollingEnabled(boolean enabled);

    void stopNestedScroll();
}
