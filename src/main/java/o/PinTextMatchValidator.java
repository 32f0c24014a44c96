/*
 * Checks that an input equals the current value of another GeneralPinText, ignoring surrounding
 * whitespace, and reports the given error message otherwise.
 */
package o;

import com.solrotro.bonusapp.ui.widgetgb.GeneralPinText;

import java.lang.ref.WeakReference;

import common.InputValidator;

public final class PinTextMatchValidator extends InputValidator {
    private String errorMessage = "";
    /**
     * Held weakly so the validator does not keep the widget alive; once the widget is collected,
     * every input fails.
     */
    private WeakReference<GeneralPinText> textRef;

    public PinTextMatchValidator(String str, GeneralPinText generalPinText) {
        this.textRef = new WeakReference<>(generalPinText);
        this.errorMessage = str;
    }

    @Override // common.InputValidator
    public final InputValidator.ValidationResult validate(String str) {
        InputValidator.ValidationResult result = new InputValidator.ValidationResult();
        WeakReference<GeneralPinText> weakReference = this.textRef;
        GeneralPinText generalPinText = weakReference != null ? weakReference.get() : null;
        if (generalPinText != null) {
            String pinText = generalPinText.getValue();
            if (pinText == null) {
                pinText = "";
            }
            // Null on either side counts as empty, and a value of " 1234" matches an input of
            // "1234 ".
            if (pinText.trim().equals(str != null ? str.trim() : "")) {
                result.isValid = true;
                return result;
            }
        }
        result.isValid = false;
        result.message = this.errorMessage;
        return result;
    }
}
