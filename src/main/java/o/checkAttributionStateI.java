/*
 * Package-private mutable holder pairing a name with a getPivotX; both start null.
 */
package o;

public final class checkAttributionStateI {

    String name;

    getPivotX pivot;
}
