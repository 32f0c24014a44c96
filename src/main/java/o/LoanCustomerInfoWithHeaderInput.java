/*
 * Function adapter that keeps a setCreditAmount and maps each input through the static
 * setCreditAmount.read.
 */
package o;

public final class LoanCustomerInfoWithHeaderInput implements PinSetThirdStepActivity {
    public final setCreditAmount amount;

    public LoanCustomerInfoWithHeaderInput(setCreditAmount amount) {
        this.amount = amount;
    }

    @Override // o.PinSetThirdStepActivity
    public final Object apply(Object obj) {
        // The input must be a getRelatedUnitNum, otherwise the cast throws ClassCastException.
        return setCreditAmount.read((getRelatedUnitNum) obj);
    }
}
