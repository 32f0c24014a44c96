package o;

import com.solrotro.bonusapp.ui.widgetgb.GeneralPinText;

import java.lang.ref.WeakReference;

public final class PinTextMatchValidator extends TextValidator {
    private String errorMessage = "";
    private WeakReference<GeneralPinText> textRef;

    public PinTextMatchValidator(String str, GeneralPinText generalPinText) {
        // Held weakly so the validator does not keep the pin view alive. Once the view is
        // collected, every input fails.
        this.textRef = new WeakReference<>(generalPinText);
        this.errorMessage = str;
    }

    @Override // o.TextValidator
    public final TextValidator.Result validate(String str) {
        TextValidator.Result result = new TextValidator.Result();
        WeakReference<GeneralPinText> weakReference = this.textRef;
        GeneralPinText generalPinText = weakReference != null ? weakReference.get() : null;
        if (generalPinText != null) {
            String pinText = generalPinText.getEnteredText();
            if (pinText == null) {
                pinText = "";
            }
            // Both sides are trimmed and null counts as empty, so two blank entries match.
            if (pinText.trim().equals(str != null ? str.trim() : "")) {
                result.valid = true;
                return result;
            }
        }
        result.valid = false;
        result.message = this.errorMessage;
        return result;
    }
}
