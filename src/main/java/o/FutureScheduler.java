package o;

import android.view.View;
import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

/**
 * A tap on the card application's mobile number field is reported under the field's event.
 */
public final class FutureScheduler implements View.OnClickListener {
    public final CardApplyActivity activity;

    public FutureScheduler(CardApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onMobileNumberClick();
    }
}
