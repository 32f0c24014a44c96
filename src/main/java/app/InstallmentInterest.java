/*
 * Package-private BaseInterest subclass whose public no-argument constructor adds no behaviour.
 */
package app;

class InstallmentInterest extends BaseInterest {

    public InstallmentInterest() {

    }
}
