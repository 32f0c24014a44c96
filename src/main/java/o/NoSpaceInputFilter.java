/*
 * A shared InputFilter that hands each edit's inserted range to
 * LoginFromSoftActivity.filterSpaces. Under the InputFilter contract, the result replaces that
 * range, and null keeps it as typed; the destination text is not consulted.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import com.solrotro.bonusapp.activity.login.LoginFromSoftActivity;

public final class NoSpaceInputFilter
        implements InputFilter {
    public static final NoSpaceInputFilter INSTANCE = new NoSpaceInputFilter();

    private NoSpaceInputFilter() {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        return LoginFromSoftActivity.filterSpaces(source, start, end);
    }
}
