/*
 * Final LoanUsageFlowOutput subclass adding no members; it only inherits behaviour.
 */
package app;

public final class InstallmentNo extends LoanUsageFlowOutput {
}
