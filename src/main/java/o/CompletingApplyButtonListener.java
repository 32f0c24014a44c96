/*
 * Click adapter for an arrow button. It keeps the shopping-loan completing-apply activity given at
 * construction and, on every click, calls that activity's static onArrowButtonClick with it,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.completingapply.ShoppingLoanCompletingApplyActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class CompletingApplyButtonListener implements ButtonWithRightArrowView.OnClickCallback {
    public final ShoppingLoanCompletingApplyActivity activity;

    public CompletingApplyButtonListener(ShoppingLoanCompletingApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShoppingLoanCompletingApplyActivity.onArrowButtonClick(this.activity);
    }
}
