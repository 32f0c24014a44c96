/*
 * Adapts a ButtonWithRightArrowView click to the shopping loan amount screen by calling the
 * activity's static openPdf with the activity it holds.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount.ShoppingLoanAmountActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class ShoppingLoanAmountClickListener implements ButtonWithRightArrowView.OnClickCallback {
	public final ShoppingLoanAmountActivity activity;

	public ShoppingLoanAmountClickListener(ShoppingLoanAmountActivity shoppingLoanAmountActivity) {
		this.activity = shoppingLoanAmountActivity;
	}

	@Override
	public final void onClick(View view) {
		ShoppingLoanAmountActivity.openPdf(this.activity);
	}
}
