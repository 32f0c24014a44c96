/*
 * setCompanionMainCode subclass holding one getEtbDefinedAmount. One constructor passes an rx
 * Scheduler to the superclass; the other uses its no-argument constructor.
 */
package o;

import rx.Scheduler;

public class FamilyParameterCode extends setCompanionMainCode {

    private final getEtbDefinedAmount definedAmount;

    public FamilyParameterCode(getEtbDefinedAmount definedAmount) {
        this.definedAmount = definedAmount;
    }

    public FamilyParameterCode(getEtbDefinedAmount definedAmount, Scheduler scheduler) {
        super(scheduler);
        this.definedAmount = definedAmount;
    }
}
