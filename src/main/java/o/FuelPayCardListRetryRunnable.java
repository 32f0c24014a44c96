/*
 * Waits for the payment detail data and then prepares the amount entry. Each run checks that the
 * activity is still alive and that cardDetail, transactionOptions and selectedCard are all set. If
 * not, it posts a fresh copy of itself 200 ms later, so it keeps polling until the data arrives or
 * the screen closes. Once ready, it shows the available limit row, refreshes the bonus and limit
 * views, makes the amount field require input, updates IME options and moves focus to the
 * dummy_focus view when the layout has one.
 */
package o;

import android.os.Handler;

import android.view.View;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.util.ArrayList;

public final class FuelPayCardListRetryRunnable implements Runnable {
    public final FuelPayDetailActivity activity;

    public FuelPayCardListRetryRunnable(FuelPayDetailActivity fuelPayDetailActivity) {
        this.activity = fuelPayDetailActivity;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            // The screen is gone, so stop checking.
            return;
        }
        if (this.activity.cardDetail == null || this.activity.transactionOptions == null || this.activity.selectedCard == null) {
            // Required data has not arrived yet, try again shortly.
            new Handler().postDelayed(new FuelPayCardListRetryRunnable(this.activity), 200L);
            return;
        }
        this.activity.updateBonusVisibility();
        this.activity.views.availableLimitRow.setVisibility(View.VISIBLE);
        this.activity.updateAvailableLimit();
        ViewWithErrorView viewWithErrorView = this.activity.views.amountText;
        // Old validators are cleared first, so repeated runs leave exactly one required-amount
        // rule.
        if (!(viewWithErrorView.validators == null || viewWithErrorView.validators.isEmpty())) {
            viewWithErrorView.validators.clear();
        }
        ViewWithErrorView viewWithErrorView2 = this.activity.views.amountText;
        RequiredFieldValidator requiredRule = new RequiredFieldValidator(this.activity.getString(R.string.payment_amount_required_info));
        if (viewWithErrorView2.validators == null) {
            viewWithErrorView2.validators = new ArrayList<>();
        }
        viewWithErrorView2.validators.add(requiredRule);
        this.activity.updateImeOptions();
        if (this.activity.findViewById(R.id.dummy_focus) != null) {
            this.activity.findViewById(R.id.dummy_focus).requestFocus();
        }
    }
}
