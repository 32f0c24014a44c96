/*
 * Reads an amount from two fields, a major part and a minor part, and joins them into a
 * BigDecimal. It shows the error state through text colour and a rounded background. getAmount
 * returns -1 when the fields cannot be parsed, and getValue turns that result into an empty
 * string.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;

import com.solrotro.bonusapp.ui.R;

import java.math.BigDecimal;

/**
 * Amount split across majorInput and minorInput. The error state switches their colour and rounded
 * background.
 */
public class CheckupAmoutText extends GeneralAmountText{

	public CheckupAmoutText(Context context) {
		super(context);
	}

	public CheckupAmoutText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setErroneous(boolean erroneous) {
		// Recolours the text as well as the backgrounds. onFieldFocusChanged only swaps the
		// backgrounds.
		this.erroneous = erroneous;
		// The error and normal states each set the text colour and the background on both fields
		// together.
		if(this.erroneous){
			majorInput.setTextColor(getResources().getColor(R.color.red_FC4F34));
			minorInput.setTextColor(getResources().getColor(R.color.red_FC4F34));
			majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
			minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
		}
		else{
			
			majorInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			minorInput.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
			minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
		}
	}
	@Override
	public final void onFieldFocusChanged(boolean show) {
		// The clear-error listener is told on every focus change, whether the field gains or loses
		// focus.
		if (clearErrorListener != null) {
			clearErrorListener.onErrorCleared();
		}
		if (erroneous) {
			majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
			minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
		} else {
			majorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
			minorInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
		}
	}
	/**
	 * Returns the amount text
	 * 
	 * @return the amount as a string, or an empty string if it cannot be read
	 */
	@Override
	public final String getValue() {
		BigDecimal res = getAmount();
		if (res != null) {
			// compareTo ignores scale, so an entered -1.00 also gives an empty string, just like a
			// failed parse.
			if (res.compareTo(new BigDecimal(-1)) != 0) {
				return res.toString();
			} else {
				return "";
			}

		} else {
			return "";
		}
	}

	@Override
	public final BigDecimal getAmount() {
		try {
			// Removes $, commas and dots from the major part only, while the minor part is used as
			// typed. Example: "1,234" and "56" become "1234.56". Two empty fields give ".", which
			// BigDecimal rejects, so the result is -1.
			String part1 = majorInput.getText().toString().replaceAll("[$,.]", "");
			String part2 = minorInput.getText().toString();

			StringBuilder sb = new StringBuilder();
			sb.append(part1).append(".").append(part2);

			return new BigDecimal(sb.toString());
		} catch (Exception e) {
			return new BigDecimal(-1);
		}
	}
}
