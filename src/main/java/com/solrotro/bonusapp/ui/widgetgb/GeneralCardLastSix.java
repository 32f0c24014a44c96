/*
 * Builds a form field from a header, a starred text view and a CustomEditText, inflated into an
 * inner LinearLayout that is then added to this view. init picks one of four typefaces from a
 * styled attribute. It also attaches an IME listener that validates and clears focus when Done is
 * pressed. Error state is kept in a flag: showError and hideError set it, let the base class act,
 * then recolor the edit text through setErroneous. Focus changes swap the edit text background and
 * notify an optional click listener.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;
import o.FontUtils;


public class GeneralCardLastSix extends ViewWithErrorView {
	public TextView header;
	public TextView starredField;
	public CustomEditText editText;
	
	/**
	 * Tracks whether an error is shown; onFieldFocusChanged reads it to choose the error or normal
	 * background when focus is gained.
	 */
	private boolean erroneous = false;
	/**
	 * Optional; onFieldFocusChanged notifies it whenever focus is gained.
	 */
	private EditTextClickListener listener;
	
	public void setEditorActionListener(EditText editText) {
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					validate();
					clearFocus();
				}
				// Returning false leaves the action unconsumed, so default Done handling still
				// runs after validation.
				return false;
			}
		});
	}
	
	public GeneralCardLastSix(Context context) {
		super(context);
	}

	public GeneralCardLastSix(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected final void init(Context context, AttributeSet attrs) {
		super.init(context, attrs);
		LinearLayout linearLayout = new LinearLayout(context);
		// Inflated into a detached LinearLayout so the lookups below search only its children; it
		// is attached by addView at the end.
		inflate(context, R.layout.general_card_last_six, linearLayout);
		
		header = (TextView) linearLayout.findViewById(R.id.general_card_last_six_text_view_header);
		starredField = (TextView) linearLayout.findViewById(R.id.general_card_last_six_dummy_field);
		editText = (CustomEditText) linearLayout.findViewById(R.id.general_card_last_six_edit_text);
		
		// When attrs is null the typefaces from the layout stay as they are.
		if (attrs != null) {
			
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralCardLastSix);
			String fontFamily = a.getString(R.styleable.GeneralCardLastSix_fontFamilyGeneralCardLastSix);
			// The attribute picks a font file: medium loads Roboto-Regular, bold Roboto-Bold,
			// light Roboto-Light and ultra_light Roboto-Thin; any other or missing value leaves
			// the fonts unchanged.
			if("bonusflas_font_medium".equals(fontFamily)) {
				editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
				header.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
				starredField.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
			} else if("bonusflas_font_bold".equals(fontFamily)) {
				editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
				header.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
				starredField.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
			} else if("bonusflas_font_light".equals(fontFamily)) {
				editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
				header.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
				starredField.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
			} else if("bonusflas_font_ultra_light".equals(fontFamily)) {
				editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
				header.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
				starredField.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
			}
			
			
			// Styled attributes must be released once read.
			a.recycle();
		}
		
		setEditorActionListener(editText);
		
		addView(linearLayout);
	}


	public void setMaxLength(int length) {
		// Replaces every existing input filter with a single length cap, e.g. setMaxLength(6)
		// stops input at six characters.
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
	}
	
	@Override
	public final void showError(String errorMessage) {
		erroneous = true;
		super.showError(errorMessage);
		setErroneous(erroneous);
	}
	
	@Override
	public final void hideError() {
		erroneous = false;
		super.hideError();
		setErroneous(erroneous);
	}
	
	@Override
	public final String getValue() {
		// Returns the raw text untrimmed, so an empty field yields an empty string.
		return editText.getText().toString();
	}
	
	public void setErroneous(boolean erroneous) {
		this.erroneous = erroneous;
		// Here the pin-style backgrounds are used, while onFieldFocusChanged sets phone-style
		// ones, so the visible background depends on which ran last.
		if (!erroneous) {
			editText.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
		}
		else {
			editText.setTextColor(getResources().getColor(R.color.red_FC4F34));
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
		}
	}

	@Override
	public final void onFieldFocusChanged(boolean gainFocus) {
		// Losing focus always restores the normal background even while erroneous; the red text
		// set by setErroneous stays.
		if (gainFocus) {
			if (listener != null) {
				listener.onClick();
			}
			
			if (erroneous) {
				editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded_error));
			}
			else {
				editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded));
			}
		}
		else {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_phone_text_rounded));
		}
	}
	
	@Override
	public void setFocusChangedListener() {
		// The base class's focusChangeListener is attached to the edit text rather than to this
		// container.
		editText.setOnFocusChangeListener(focusChangeListener);
	}
	
	public void setHeader(String header) {
		this.header.setText(header);
	}
	
	public void setHeaderTextColor(int colorId) {
		// The argument goes straight to setTextColor, so it must be a resolved color value, not a
		// resource id.
		this.header.setTextColor(colorId);
	}
	
	public void setHeaderFontSize(int fontSize) {
		// Size is in scaled pixels, so it follows the user's font-size setting.
		header.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
	}
	
	public void setStarredField(TextView starredField) {
		// Only swaps the field reference; the new view is not added to the layout.
		this.starredField = starredField;
	}

	public void setEditTextAks1(CustomEditText editText) {
		// Only swaps the reference; the new view is not added to the layout and the Done listener
		// from init stays on the old one.
		this.editText = editText;
	}
	
	public void setmOnEditTextCliked(EditTextClickListener listener) {
		this.listener = listener;
	}
	
	public interface EditTextClickListener {
		public void onClick();
	}
}
