package o;

import common.CarouselCardItem;
import common.CarouselSelectionListener;

final class CardPostponeFragment$4 implements CarouselSelectionListener {
    final SingleCardPaymentFragment presenter;

    CardPostponeFragment$4(SingleCardPaymentFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * Forwards every picked card to the fragment; the position argument is ignored.
     */
    @Override
    public final void onItemSelected(CarouselCardItem item, int position) {
        SingleCardPaymentFragment.onCardSelected(this.presenter, item);
    }

    @Override
    public final void onDragStarted() {
    }
}
