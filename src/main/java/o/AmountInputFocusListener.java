package o;

import android.view.View;

import com.solrotro.bonusapp.application.BonusApplication;

/**
 * The QR payment's amount field: leaving it closes the keyboard, as the Done action does. It keeps
 * no state, so one instance serves every field.
 */
public final class AmountInputFocusListener implements View.OnFocusChangeListener {
    public static final AmountInputFocusListener INSTANCE = new AmountInputFocusListener();

    private AmountInputFocusListener() {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            BonusApplication.hideKeyboard();
        }
    }
}
