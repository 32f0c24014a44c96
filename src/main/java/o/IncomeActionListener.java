package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.widgetgb.CheckupAmoutText;

/**
 * The check-up income field's keyboard action: hands the action id to CheckUpAdapter.onIncomeAction,
 * which clears the field's focus on "done".
 */
public final class IncomeActionListener implements TextView.OnEditorActionListener {
    public final CheckupAmoutText incomeInput;

    public IncomeActionListener(CheckupAmoutText incomeInput) {
        this.incomeInput = incomeInput;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return CheckUpAdapter.onIncomeAction(this.incomeInput, actionId);
    }
}
