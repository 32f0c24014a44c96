/*
 * Validates input against the current text of another GeneralEditText, held weakly, with both
 * sides trimmed and compared ignoring case. When invertMatch is true the input passes only if it
 * equals that text. When it is false the input passes only if it differs. Blank input always
 * passes. Every failure carries expectedText as its message.
 */
package o;

import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import common.InputValidator;

public final class EditTextMatchFilter extends InputValidator {
    private WeakReference<GeneralEditText> editTextRef;
    private String expectedText;
    private boolean invertMatch;

    public EditTextMatchFilter(GeneralEditText editText, String expectedText, boolean invertMatch) {
        // The weak reference does not keep the field alive. Once it is collected, validate skips
        // the comparison and fails, even for blank input.
        this.editTextRef = new WeakReference<>(editText);
        this.expectedText = expectedText;
        this.invertMatch = invertMatch;
    }

    @Override
    public final ValidationResult validate(String input) {
        ValidationResult result = new ValidationResult();
        Reference<GeneralEditText> reference = this.editTextRef;
        GeneralEditText editText = reference != null ? reference.get() : null;
        if (editText != null) {
            String text = editText.getValue();
            if (text == null) {
                text = "";
            } else {
                text = text.trim();
            }
            String trim = input == null ? "" : input.trim();
            // empty input is always accepted
            if (trim.equalsIgnoreCase("")) {
                result.isValid = true;
                return result;
            } else if (this.invertMatch) {
                if (text.equalsIgnoreCase(trim)) {
                    result.isValid = true;
                    return result;
                }
            } else if (!text.equalsIgnoreCase(trim)) {
                result.isValid = true;
                return result;
            }
        }
        result.isValid = false;
        result.message = this.expectedText;
        return result;
    }
}
