/*
 * Implements ViewStateListener with empty show and hide handlers and keeps a reference to its
 * enclosing listener.
 */
package o;

final class BulkCardPaymentResultActivity$5$1 implements ViewStateListener {
    final BulkCardPaymentResultActivity$5 outer;

    BulkCardPaymentResultActivity$5$1(BulkCardPaymentResultActivity$5 outer) {
        this.outer = outer;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }
}
