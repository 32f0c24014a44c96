/*
 * A final subclass of getInstallmentAmount with no members of its own.
 */
package o;

public final class SetFunctions extends getInstallmentAmount {
}
