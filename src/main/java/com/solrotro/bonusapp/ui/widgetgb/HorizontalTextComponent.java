/*
 * Shows a label and a value inflated from a layout, with a regular typeface for the label and a
 * bold one for the value, and sizes the row from the item_height attribute.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import o.FontUtils;
import o.VMMoreMenu;

public class HorizontalTextComponent extends RelativeLayout {
	private LinearLayout wrapper;
	public TextView labelText;
	public TextView valueText;
	
	public void setLabelText(String value) {
		labelText.setText(value);
	}
	
	public void setValueText(String value) {
		valueText.setText(value);
	}

	public HorizontalTextComponent(Context context) {
		super(context);
	}
	
	public HorizontalTextComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Only this constructor builds the children; the other two leave labelText and valueText null,
	 * and in the layout editor nothing is inflated.
	 */
	public HorizontalTextComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        if(!isInEditMode()) {
	        RelativeLayout wrapperNew = new RelativeLayout(context);
	        inflate(context, R.layout.horizontal_label_component, wrapperNew);
	        
	        wrapper = (LinearLayout)wrapperNew.findViewById(R.id.horizontalLabelWrapper);
			labelText = ((TextView)wrapperNew.findViewById(R.id.labelText));
			valueText = ((TextView)wrapperNew.findViewById(R.id.valueText));
			
	        if(attrs != null) {
				TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTextComponent);
				// The height is read as a plain int in dp with a default of 60 when absent; for
				// example 60 goes through VMMoreMenu.dpToPx and the result becomes the wrapper's
				// height.
				int itemHeightValue = a.getInt(R.styleable.HorizontalTextComponent_item_height, 60);
				a.recycle();
				LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, VMMoreMenu.dpToPx(context, itemHeightValue));
				// Zero is a special value: instead of a zero-pixel row the wrapper wraps its
				// content.
				if(itemHeightValue == 0) {
					layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				}
				wrapper.setLayoutParams(layoutParams);
	        }
			
			labelText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
			valueText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));

	        addView(wrapperNew);
        }
	}
}
