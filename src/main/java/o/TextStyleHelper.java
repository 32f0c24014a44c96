package o;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

/**
 * Text normalization and view styling helpers.
 */
public final class TextStyleHelper {

	// Pre-compiled patterns.
	public final Regex namePattern = new Regex("[a-zA-Z ]+");
	/**
	 * namePattern allows only letters and spaces. This one also allows digits and the characters .
	 * , : /
	 */
	public final Regex descriptionPattern = new Regex("[a-zA-Z0-9 .,:/]+");

	/**
	 * Trims both ends of the input and collapses internal runs of whitespace
	 * to a single space.
	 *
	 * @param input non-null raw text
	 * @return normalized text
	 */
	public static String normalizeSpaces(String input) {
		// Null input is rejected; empty input returns an empty string.
		Intrinsics.checkNotNullParameter(input, "");
		String trimmed = StringsKt.trim((CharSequence) input).toString();
		// Runs after trimming, so no leading or trailing space is left. Example: "  a \t\n b  "
		// becomes "a b".
		return new Regex("\\s+").replace(trimmed, " ");
	}

	/**
	 * Applies the bold 14sp header style.
	 *
	 * @param textView Target TextView
	 * @return styled TextView
	 */
	public static TextView styleHeader(Context context, TextView textView) {
		Intrinsics.checkNotNullParameter(context, "");
		Intrinsics.checkNotNullParameter(textView, "");
		// The font is looked up by file name, so the name must match the bundled file exactly.
		textView.setTypeface(FontUtils.loadTypeface(context, "Roboto-Bold.ttf"));
		// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font-scale setting.
		textView.setTextSize(2, 14.0f);
		textView.setTextColor(ContextCompat.getColor(context, com.solrotro.bonusapp.R.color.payments_boxes_header));
		return textView;
	}

	/**
	 * Applies the light 13sp body style.
	 *
	 * @param textView Target TextView
	 * @return styled TextView
	 */
	public static TextView styleBody(Context context, TextView textView) {
		Intrinsics.checkNotNullParameter(context, "");
		Intrinsics.checkNotNullParameter(textView, "");
		// Same color as the header style; only the typeface and size differ.
		textView.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
		textView.setTextSize(2, 13.0f);
		textView.setTextColor(ContextCompat.getColor(context, com.solrotro.bonusapp.R.color.payments_boxes_header));
		return textView;
	}

	/**
	 * Applies the light 14sp input style.
	 *
	 * @param editText Target EditText
	 * @return styled EditText
	 */
	public static EditText styleInput(Context context, EditText editText) {
		Intrinsics.checkNotNullParameter(context, "");
		Intrinsics.checkNotNullParameter(editText, "");
		// Same light typeface as the body style, but 14sp to match the header size.
		editText.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
		editText.setTextSize(2, 14.0f);
		editText.setTextColor(ContextCompat.getColor(context, com.solrotro.bonusapp.R.color.payments_boxes_header));
		return editText;
	}
}
