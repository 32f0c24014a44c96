/*
 * Abstract base type whose public constructor ignores its byte argument and only delegates to the
 * private no-argument constructor.
 */
package o;

public abstract class AbstractCarouselType extends ShoppingLoanDocNbsmQueryOutputData implements SendToProvision3DWithHeaderOutput {
    private AbstractCarouselType() {
    }

    public AbstractCarouselType(byte b) {
        this();
    }
}
