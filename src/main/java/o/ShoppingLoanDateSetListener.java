/*
 * Date-picker listener that passes the chosen year, month and day to a static handler on
 * ShoppingLoanCompletingApplyActivity for the held activity.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.completingapply.ShoppingLoanCompletingApplyActivity;

public final class ShoppingLoanDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ShoppingLoanCompletingApplyActivity activity;

    public ShoppingLoanDateSetListener(ShoppingLoanCompletingApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker supplies the month zero-based, with 0 for January, and it is passed on
        // unchanged.
        ShoppingLoanCompletingApplyActivity.onDateSelected(this.activity, year, month, day);
    }
}
