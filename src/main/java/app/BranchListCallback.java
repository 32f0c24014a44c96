package app;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;

import o.ParameterCache;

/**
 * Ends the bulk payment page's loading once every card detail and the product families have
 * arrived: the payable cards are listed, each tick reported to the page's selection listener.
 */
final class BranchListCallback implements ParameterCache.BeanCallback {
    private final BulkCardPaymentFragment.CardDetailCallback request;

    BranchListCallback(BulkCardPaymentFragment.CardDetailCallback request) {
        this.request = request;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        BulkCardPaymentFragment fragment = request.fragment;
        if (!fragment.isAdded() || request.activity == null) {
            return;
        }
        fragment.views.cardList.setAdapter(new BulkCardListAdapter(request.activity, fragment.cardTasks,
                fragment.new CardSelectionListener((byte) 0)));
        request.activity.hideProgress();
    }
}
