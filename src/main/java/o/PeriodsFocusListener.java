/*
 * Forwards focus changes to the static StatementPeriodsForm.onFocusChanged for the form it was
 * built with, ignoring which view changed.
 */
package o;

import android.view.View;

public final class PeriodsFocusListener implements View.OnFocusChangeListener {
    public final StatementPeriodsForm periods;

    public PeriodsFocusListener(StatementPeriodsForm statementPeriodsForm) {
        this.periods = statementPeriodsForm;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        StatementPeriodsForm.onFocusChanged(this.periods, hasFocus);
    }
}
