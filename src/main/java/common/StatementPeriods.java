package common;

/**
 * The statement period field whose focus changes common.StatementPeriodsFocusListener hands on. No file
 * holds it: the static call hands the new focus state to the periods' own onFocusChanged.
 */
public interface StatementPeriods {
    void onFocusChanged(boolean hasFocus);

    static void onFocusChanged(StatementPeriods periods, boolean hasFocus) {
        periods.onFocusChanged(hasFocus);
    }
}
