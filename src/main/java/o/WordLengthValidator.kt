/*
 * Checks that every word of the input has at least two characters. Empty input passes. Otherwise
 * runs of whitespace collapse into single spaces and each word is tested. For example, "a  bc"
 * gives [false, true], so it fails with errorMessage.
 */
package o

import android.text.TextUtils
import common.InputValidator

class WordLengthValidator(errorText: String) : InputValidator(errorText) {
    private val minLength: Int = 2

    override fun validate(input: String): ValidationResult {
        val validationResult = ValidationResult()
        // Only a null or zero-length string passes here. Whitespace-only input trims to "", splits
        // into one empty word and fails.
        if (TextUtils.isEmpty(input)) {
            validationResult.isValid = true
            return validationResult
        }
        val text: String = input.trim()
        val result = text.replace("\\s+".toRegex(), " ")
        result.split(" ").map { it.length >= minLength }.apply {
            if (this.contains(false)) {
                validationResult.isValid = false
                validationResult.message = errorMessage
            } else
                validationResult.isValid = true
        }
        return validationResult
    }
}
