package app;

/**
 * The purchase verification that app.PurchaseVerificationComponentListener, PurchaseVerificationIntListener
 * and PurchaseVerificationNoArgListener answer for (a dialog closed, an item chosen, the action button). No
 * file holds it: each static call hands the answer to the verification's own handler of that name.
 */
public interface PurchaseVerification {
    void handleDialogClose();

    void handleDialogChoice(int which);

    void handleDialogAction();

    static void handleDialogClose(PurchaseVerification verification) {
        verification.handleDialogClose();
    }

    static void handleDialogChoice(PurchaseVerification verification, int which) {
        verification.handleDialogChoice(which);
    }

    static void handleDialogAction(PurchaseVerification verification) {
        verification.handleDialogAction();
    }
}
