package o;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;

public final class ServiceQueueReadyObserver implements Observer {
    public final CardDetailsMainActivity activity;
    public final FuturePaymentsFragment fragment;

    public ServiceQueueReadyObserver(FuturePaymentsFragment futurePaymentsFragment, CardDetailsMainActivity cardDetailsMainActivity) {
        this.fragment = futurePaymentsFragment;
        this.activity = cardDetailsMainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        FuturePaymentsFragment futurePaymentsFragment = this.fragment;
        BaseFragmentActivity baseFragmentActivity = this.activity;
        Boolean bool = (Boolean) value;
        // A null value counts as ready, so only an explicit false skips straight to
        // showing the progress dialog.
        if (bool == null || bool.booleanValue()) {
            Object error = futurePaymentsFragment.cardDetailsViewModel.getErrorOutputLiveData().getValue();
            // An error that was never set or is null lets setup go ahead; any stored error leads
            // to the progress dialog.
            if ((error) == null) {
                futurePaymentsFragment.setupProductButtons();
                baseFragmentActivity.dismissProgressDialog();
                return;
            }
        }
        baseFragmentActivity.showProgressDialog();
    }
}
