package o;

public interface ShoppingLoanDocApprovalOutput {
    /**
     * Handle whose dispose call releases what the implementer holds.
     */
    void dispose();
}
