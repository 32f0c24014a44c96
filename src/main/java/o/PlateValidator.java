/*
 * Checks a number plate written as three hyphen-separated groups and returns a validity flag with
 * a message. Missing or blank groups give the blank message. Otherwise the first group must be
 * digits, at least two characters, with value at most 81; the third group's length must fit the
 * second group's length; and every character of the second group must be in the allowed alphabet.
 * Each failure sets either a resource string or the default message.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.ui.R;

import common.InputValidator;

/**
 * Class for validation for number plates.
 *
 */
public final class PlateValidator extends InputValidator {
	private static final String ALLOWED_ALPHABET = "ABCDEFGHIJKLMNOPRSTUVYZ";
    
    private String blankMessage;
    private String defaultMessage;
    
    private Context context;
 
    public PlateValidator(String blankMessage, String defaultMessage, Context context) {
        this.blankMessage = blankMessage;
        this.defaultMessage = defaultMessage;
        this.context = context;
    }

	@Override
	public ValidationResult validate(final String plate) {

		ValidationResult ret = new ValidationResult();
		ret.message = defaultMessage;
		ret.isValid = true;
		// split drops trailing empty groups, so "34-AB-" yields two parts and falls to the final
		// else with the blank message.
		String[] values = plate.split("-");
		if (values.length == 3
				&& (values[0] == null || "".equals(values[0].trim())
						|| values[1] == null || "".equals(values[1].trim())
						|| values[2] == null || "".equals(values[1].trim()))) {
			ret.isValid = false;
			ret.message = blankMessage;
		} else if (values.length == 3
				&& values[0] != null && !"".equals(values[0].trim())
				&& values[1] != null && !"".equals(values[1].trim())
				&& values[2] != null && !"".equals(values[2].trim())) {
			ret.isValid = true;
			String value1 = values[0];
			String value2 = values[1];
			String value3 = values[2];
			// The first group must be at least two characters and no more than 81, so "06" passes
			// while "5" and "82" fail. A non-numeric group fails as well.
			if (value1.length() < 2 || !value1.matches("0*\\d{1,2}")
					|| Integer.valueOf(value1) > 81) {
				ret.isValid = false;
				ret.message = defaultMessage;
			} else if (value2.length() == 1 && value3.length() != 4
					&& value3.length() != 5) {
				// The second group's length sets the allowed third-group lengths: 1 needs 4 or 5,
				// 2 needs 3 or 4, 3 needs 2 or 3; other lengths go straight to the letter check.
				ret.isValid = false;
				ret.message = context.getResources().getString(
						R.string.plate_validation_err1);
			} else if (value2.length() == 2 && value3.length() != 3
					&& value3.length() != 4) {
				ret.isValid = false;
				ret.message = context.getResources().getString(
						R.string.plate_validation_err2);
			} else if (value2.length() == 3 && value3.length() != 2
					&& value3.length() != 3) {
				ret.isValid = false;
				ret.message = context.getResources().getString(
						R.string.plate_validation_err3);
			} else {
				// Each second-group character is uppercased before lookup, so "34-abc-12" passes
				// like "34-ABC-12", while digits or characters outside the alphabet give the
				// default message.
				boolean valid = true;
				for (int i = 0; i < value2.length(); i++) {
					if (!ALLOWED_ALPHABET.contains(new StringBuilder()
							.append(value2.charAt(i)).toString()
							.toUpperCase())) {
						valid = false;
						break;
					}
				}
				if (!valid) {
					ret.isValid = false;
					ret.message = defaultMessage;
				}
			}
		} else {
			ret.isValid = false;
			ret.message = blankMessage;
		}
		return ret;
	}
}
