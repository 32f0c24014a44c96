/*
 * A card-number field built on GeneralEditText whose validate always passes and whose error state
 * shows as red text and an error background, repainted on each focus change.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;

import com.solrotro.bonusapp.ui.R;

public class IstCardEditText extends GeneralEditText {
	
	public IstCardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public IstCardEditText(Context context) {
		super(context);
	}
	
	@Override
	public final void onFieldFocusChanged(boolean hasFocus) {
		// The erroneous listener receives the new focus state, not the error flag.
		if(getErroneousListener() != null){
			getErroneousListener().onErroneousChanged(hasFocus);
		}
		
		if(isErroneous()) {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded_error));
		} else {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded));
		}
		// Black is set first and then overridden with red, so an erroneous field stays red whether
		// it gains or loses focus.
		getInputField().setTextColor(getResources().getColor(android.R.color.black));
		
		if(isErroneous()) {
			getInputField().setTextColor(getResources().getColor(R.color.red_FC4F34));
		}
	}
	
	@Override
	public void setErroneous(boolean erroneous) {
		this.hasError = erroneous;
		if (!this.hasError) {
			editText.setTextColor(getResources().getColor(android.R.color.black));
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded));
		} else {
			// Setting the error changes only the background; the red text comes from showError or
			// a focus change.
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded_error));
		}
	}

	@Override
	public final boolean validate() {
		return true;
	}
	
	@Override
	public final void showError(String errorText) {
		getInputField().setTextColor(getResources().getColor(R.color.red_FC4F34));
		hasError = true;
		super.showError(errorText);
		// Runs after super.showError, so the error background is the last thing applied.
		setErroneous(hasError);
	}

}
