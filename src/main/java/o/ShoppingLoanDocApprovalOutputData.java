/*
 * Gives shared access to three PreusageschecksWithHeaderOutput instances copied from static fields
 * of other classes, plus the singleton INSTANCE. Getters return the first and third.
 * getNbsmOutputData reads getWomenuFeeAmount.RemoteActionCompatParcelizer anew on each call.
 */
package o;

public final class ShoppingLoanDocApprovalOutputData {
    /**
     * These casts run during class initialization, so a source field of the wrong type fails there
     * with ClassCastException.
     */
    private static final PreusageschecksWithHeaderOutput FIRST_OUTPUT = ((PreusageschecksWithHeaderOutput) logOutput.ResultReceiver);
    public static final ShoppingLoanDocApprovalOutputData INSTANCE = new ShoppingLoanDocApprovalOutputData();
    private static final PreusageschecksWithHeaderOutput SECOND_OUTPUT = ((PreusageschecksWithHeaderOutput) getButtonWhereInd.write);
    private static final PreusageschecksWithHeaderOutput THIRD_OUTPUT = ((PreusageschecksWithHeaderOutput) getEnrollmentType.read);

    private ShoppingLoanDocApprovalOutputData() {
    }

    public static final PreusageschecksWithHeaderOutput getFirstOutput() {
        return FIRST_OUTPUT;
    }

    public static final PreusageschecksWithHeaderOutput getThirdOutput() {
        return THIRD_OUTPUT;
    }

    public static final ShoppingLoanDocNbsmQueryOutputData getNbsmOutputData() {
        return getWomenuFeeAmount.RemoteActionCompatParcelizer;
    }
}
