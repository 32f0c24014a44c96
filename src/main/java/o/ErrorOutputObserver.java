/*
 * Shows error outputs from the account summary view model on the card details activity.
 */
package o;

import androidx.lifecycle.Observer;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.base.output.ErrorOutput;

public final class ErrorOutputObserver implements Observer {
    public final CardAccountSummaryFragment loader;
    public final CardDetailsMainActivity activity;

    public ErrorOutputObserver(CardAccountSummaryFragment viewModelHolder, CardDetailsMainActivity cardDetailsMainActivity) {
        this.loader = viewModelHolder;
        this.activity = cardDetailsMainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CardAccountSummaryFragment loader = this.loader;
        BaseBonusActivity activity = this.activity;
        ErrorOutput output = (ErrorOutput) obj;
        // Errors with return code "96" are skipped
        if (output != null && !output.getReturnCode().equals("96")) {
            activity.showError(output, output.isActivityFinish());
            // Clearing the LiveData keeps a newly attached observer from receiving the same error
            // again. The null delivery that this triggers is ignored by the check above.
            loader.accountSummaryVM.getErrorOutputLiveData().setValue(null);
        }
    }
}
