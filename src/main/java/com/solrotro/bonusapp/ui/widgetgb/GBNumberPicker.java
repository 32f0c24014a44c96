/*
 * Number picker that shortens long display labels and gives its EditText child a bundled Roboto
 * font as each child is added.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import o.FontUtils;


public class GBNumberPicker extends NumberPicker {
	
	/**
	 * Loaded by the two addView overloads that take layout params and reused by the
	 * single-argument overload; it is null until one of those has run.
	 */
	Typeface typeface;

	public GBNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Each label longer than 40 characters is cut to its first 40 and followed by "...". A
	 * 45-character label becomes 43 characters, while one of exactly 40 is kept whole. A null
	 * array throws before the base method is called.
	 */
	@Override
	public void setDisplayedValues(String[] displayedValues) {
		//Add max length to array elements
	   int displaySize = displayedValues.length;
	   String[] newDisplayedValues = new String[displaySize];

	   for (int i = 0; displaySize > i; i++) {
	       String displayedValue = displayedValues[i];

	       int maxLength = 40;
	       if (displayedValue.length() > maxLength) {
	           displayedValue = displayedValue.substring(0, maxLength) + "...";
	       }
	       newDisplayedValues[i] = displayedValue;
	   }

	   
	   super.setDisplayedValues(newDisplayedValues);
	}

	@Override
	public void addView(View child) {
		super.addView(child);
		if (child instanceof EditText){
			((EditText) child).setTypeface(typeface);
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		typeface = FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf");
		if (child instanceof EditText){
			((EditText) child).setTypeface(typeface);
		}
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);
		typeface = FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf");
		if (child instanceof EditText){
			((EditText) child).setTypeface(typeface);
		}

	}

	
}
