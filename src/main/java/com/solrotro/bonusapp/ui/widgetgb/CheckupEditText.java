/*
 * Gives GeneralEditText a rounded background that switches to an error drawable. The text turns
 * red through showError and when focus changes.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;

import com.solrotro.bonusapp.ui.R;

public class CheckupEditText extends GeneralEditText {

	public CheckupEditText(Context context) {
		super(context);
	}
	
	public CheckupEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    @Override
    protected final void init(Context context, AttributeSet attrs) {
        // The rounded background is set after super.init, so it replaces any background set there.
        super.init(context,attrs);
        final int drawableRes = R.drawable.general_amount_text_rounded;
        editText.setBackgroundDrawable(getResources().getDrawable(drawableRes));
    }

    @Override
    public final void onFieldFocusChanged(boolean show) {
        if (getErroneousListener() != null) {
            // The listener receives the focus flag, not the error state.
            getErroneousListener().onErroneousChanged(show);
        }
        int drawableRes = R.drawable.general_amount_text_rounded;
        if(isErroneous()) {
            drawableRes = R.drawable.general_amount_text_rounded_error;
        }
        getInputField().setBackgroundDrawable(getResources().getDrawable(drawableRes));

        int colorRes = android.R.color.black;
        if(isErroneous()) {
            colorRes = R.color.red_FC4F34;
        }
        getInputField().setTextColor(getResources().getColor(colorRes));
    }

    @Override
    public void setErroneous(boolean isError) {
        hasError = isError;
        // In the error case only the background changes, and the red text comes from showError or
        // onFieldFocusChanged.
        if(hasError){
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded_error));
        }else{
            editText.setTextColor(getResources().getColor(android.R.color.black));
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_amount_text_rounded));
        }
    }

    @Override
    public final void showError(String message) {
        final int colorRes = R.color.red_FC4F34;
        getInputField().setTextColor(getResources().getColor(colorRes));
        hasError = true;
        // Colour and flag are set before super.showError. setErroneous then runs last, so the
        // error background is the last one applied.
        super.showError(message);
        setErroneous(hasError);
    }
}
