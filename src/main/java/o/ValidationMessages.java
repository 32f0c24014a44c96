package o;

import android.text.TextUtils;

/**
 * The message a validator gives for a failed field: the constraint's own message, or else a
 * default text naming the field.
 */
public final class ValidationMessages {
    private ValidationMessages() {
    }

    public static String resolve(NotEmpty notEmpty, String fieldName) {
        return orDefault(notEmpty.message(), fieldName + " can't be empty");
    }

    public static String resolve(Size size, String fieldName) {
        return orDefault(size.message(), fieldName + " size must be between " + size.min() + " and " + size.max());
    }

    public static String resolve(Min min, String fieldName) {
        return orDefault(min.message(), fieldName + " must be at least " + min.value());
    }

    public static String resolve(Max max, String fieldName) {
        return orDefault(max.message(), fieldName + " must be at most " + max.value());
    }

    private static String orDefault(String message, String defaultMessage) {
        return TextUtils.isEmpty(message) ? defaultMessage : message;
    }
}
