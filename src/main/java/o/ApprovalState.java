/*
 * Holds one package-wide flag, `approved`, which starts false.
 */
package o;

@Deprecated
public final class ApprovalState {
    static boolean approved = false;
}
