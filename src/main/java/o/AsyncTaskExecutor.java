package o;

import android.view.View;
import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

/**
 * Focus on the card application's birth-date cell opens the date picker; losing it closes the picker.
 */
public final class AsyncTaskExecutor implements View.OnFocusChangeListener {
    public final CardApplyActivity activity;

    public AsyncTaskExecutor(CardApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.showDialog(hasFocus);
    }
}
