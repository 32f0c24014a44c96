/*
 * Auto-complete text field that drops the minimum-length check before filtering.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class GBAutoCompleteTextView extends AutoCompleteTextView {
	
	
	
	public GBAutoCompleteTextView(Context context) {
		super(context);
		
	}

	public GBAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GBAutoCompleteTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Returning true makes the base class treat any text, even an empty field, as long enough to
	 * start filtering.
	 */
	@Override
	public boolean enoughToFilter() {
	        return true;
	}


	
}
