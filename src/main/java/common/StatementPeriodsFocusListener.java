/*
 * Forwards each focus change to the static StatementPeriods.onFocusChanged with the held
 * StatementPeriods and the new focus state; the view is not passed on.
 */
package common;

import android.view.View;

public final class StatementPeriodsFocusListener implements View.OnFocusChangeListener {
    public final StatementPeriods periods;

    public StatementPeriodsFocusListener(StatementPeriods periods) {
        this.periods = periods;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        StatementPeriods.onFocusChanged(this.periods, hasFocus);
    }
}
