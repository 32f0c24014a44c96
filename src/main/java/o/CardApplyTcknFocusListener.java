package o;

import android.view.View;
import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

/**
 * Focus changes of the card application's identity number field: gaining focus is reported, losing it checks the field.
 */
public final class CardApplyTcknFocusListener implements View.OnFocusChangeListener {
    public final CardApplyActivity activity;

    public CardApplyTcknFocusListener(CardApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.initTcknField(hasFocus);
    }
}
