package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;

import com.solrotro.bonusapp.ui.R;

/**
 * Card-number input whose validation always passes.
 */
public class IstCardEditText extends GeneralEditText {
	
	public IstCardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public IstCardEditText(Context context) {
		super(context);
	}
	
	@Override
	public final void updateBackground(boolean hasFocus) {
		if(getValidator() != null){
			getValidator().onErrorChanged(hasFocus);
		}
		
		if(isDisabled()) {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded_error));
		} else {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded));
		}
		getTextView().setTextColor(getResources().getColor(android.R.color.black));
		
		if(isDisabled()) {
			getTextView().setTextColor(getResources().getColor(R.color.red_FC4F34));
		}
	}
	
	@Override
	public void setErroneous(boolean erroneous) {
		this.erroneous = erroneous;
		if (!this.erroneous) {
			editText.setTextColor(getResources().getColor(android.R.color.black));
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded));
		} else {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded_error));
		}
	}

	@Override
	public final boolean validateAndShowError() {
		return true;
	}
	
	@Override
	public final void showError(String errorText) {
		// The label turns red before super.showError; setErroneous runs last so its background
		// wins.
		getTextView().setTextColor(getResources().getColor(R.color.red_FC4F34));
		erroneous = true;
		super.showError(errorText);
		setErroneous(erroneous);
	}

}
