package o;

import android.text.InputFilter;
import android.text.Spanned;

import com.solrotro.bonusapp.activity.login.LoginFromSoftActivity;

/**
 * Stateless shared InputFilter. Only the source range is passed to
 * LoginFromSoftActivity.filterInput; dest and its offsets are ignored.
 */
public final class CardApplytraceEnterSmsActivity
        implements InputFilter {
    public static final CardApplytraceEnterSmsActivity INSTANCE = new CardApplytraceEnterSmsActivity();

    private CardApplytraceEnterSmsActivity() {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        return LoginFromSoftActivity.filterSpaces(source, start, end);
    }
}
