package o;

import android.os.Handler;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.util.ArrayList;

/**
 * Checks again every 200 ms until detailData, configData and defaultCard are all set. Only then
 * does it build the amount screen.
 */
public final class FuelPayCardListRetryRunnable implements Runnable {
    public final FuelPayDetailActivity activity;

    public FuelPayCardListRetryRunnable(FuelPayDetailActivity fuelPayDetailActivity) {
        this.activity = fuelPayDetailActivity;
    }

    @Override
    public final void run() {
        if (this.activity.detailData == null || this.activity.configData == null || this.activity.defaultCard == null) {
            // Required data has not arrived yet, try again shortly.
            new Handler().postDelayed(new FuelPayCardListRetryRunnable(this.activity), 200L);
            return;
        }
        this.activity.prepareViews();
        this.activity.binding.amountLayout.setVisibility(0);
        this.activity.populateViews();
        ViewWithErrorView viewWithErrorView = this.activity.binding.amountInput;
        // Old rules are cleared before the add below, so the amount input ends with just the
        // required-amount rule.
        if (!(viewWithErrorView.validationRules == null || viewWithErrorView.validationRules.isEmpty())) {
            viewWithErrorView.validationRules.clear();
        }
        ViewWithErrorView viewWithErrorView2 = this.activity.binding.amountInput;
        RequiredFieldRule requiredRule = new RequiredFieldRule(this.activity.getString(R.string.payment_amount_required_info));
        if (viewWithErrorView2.validationRules == null) {
            viewWithErrorView2.validationRules = new ArrayList<>();
        }
        viewWithErrorView2.validationRules.add(requiredRule);
        this.activity.finishViewSetup();
        // Focus moves to dummy_focus only when that view exists in the current layout.
        if (this.activity.findViewById(R.id.dummy_focus) != null) {
            this.activity.findViewById(R.id.dummy_focus).requestFocus();
        }
    }
}
