/*
 * A marker interface that adds nothing to BaseContract but its own type.
 */
package o;

public interface DerivedContract extends BaseContract {
}
