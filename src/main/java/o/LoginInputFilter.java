/*
 * Stateless singleton InputFilter that passes only the source text and its range to
 * LoginActivity.filterSpaces. The destination text and the replaced span are ignored.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import com.solrotro.bonusapp.activity.login.LoginActivity;

public final class LoginInputFilter implements InputFilter {
    public static final LoginInputFilter INSTANCE = new LoginInputFilter();

    private LoginInputFilter() {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return LoginActivity.filterSpaces(source, start, end);
    }
}
