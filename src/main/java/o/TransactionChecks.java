/*
 * Three boolean checks that implementers answer independently; no order or combination is imposed
 * here.
 */
package o;

interface TransactionChecks {
    boolean isAvailable();

    boolean isEligible();

    boolean isValid();
}
