package common;

import android.text.InputFilter;
import android.text.Spanned;

import com.solrotro.bonusapp.activity.login.LoginActivity;

/**
 * The login password's input filter: text with a space is refused (LoginActivity.filterSpaces).
 */
public final class PasswordFilter implements InputFilter {
    public static final PasswordFilter INSTANCE = new PasswordFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return LoginActivity.filterSpaces(source, start, end);
    }
}
