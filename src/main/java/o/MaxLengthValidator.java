package o;

import android.text.TextUtils;

public final class MaxLengthValidator extends TextValidator {
    private String errorMessage;
    private int maxLength;

    public MaxLengthValidator(int maxLength, String errorMessage) {
        this.maxLength = maxLength;
        this.errorMessage = errorMessage;
    }

    @Override
    public final TextValidator.Result validate(String text) {
        TextValidator.Result result = new TextValidator.Result();
        // Null or empty text always passes.
        if (TextUtils.isEmpty(text)) {
            result.valid = true;
        } else if (this.maxLength > text.length()) {
            result.valid = false;
            result.message = this.errorMessage;
        } else {
            result.valid = true;
        }
        return result;
    }
}
