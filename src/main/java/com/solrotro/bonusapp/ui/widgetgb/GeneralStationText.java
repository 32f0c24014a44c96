/*
 * Builds a compound station-number input: init inflates a layout holding a header, a station
 * label, a station name and an editable number field, styles them from XML attributes, and adds
 * the inflated wrapper as a child. The error state lives in the erroneous flag. showError and
 * hideError set it, call the parent, then setErroneous repaints the field. onFieldFocusChanged
 * picks a separate pair of backgrounds when focus changes. Pressing Done on the keyboard runs
 * validate, hides the keyboard and drops focus, and setDisabled greys the header and field and
 * clears the error.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import o.ResourcesWrapper;
import o.FontUtils;

public class GeneralStationText extends ViewWithErrorView {
	public CustomEditText editText;
	/**
	 * Kept from init so the editor-action listener can reach the input method service; while it is
	 * null the listener skips hiding the keyboard.
	 */
	private Context context;
	
	public TextView headerTextView;
	public TextView stationLabelView;
	public TextView stationNameView;
	
	/**
	 * True while an error is shown; onFieldFocusChanged reads it to choose the error background
	 * for a focused field.
	 */
	public boolean erroneous = false;
	private boolean disabled = false;
	private OnEditTextClickListener clickListener;
	
	public GeneralStationText(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	
	public GeneralStationText(Context context) {
		super(context);
	}
	
	/**
	 * @param stationLabel : station label String value
	 * sets the station label text
	 */
	public void setStationLabel(String stationLabel) {
		stationLabelView.setText(stationLabel);
	}
	
	/**
	 * @param stationName : station name String value
	 * sets the station name text
	 */
	public void setStationName(String stationName) {
		stationNameView.setText(stationName);
	}
	
	public void setStationNum(String stationNum) {
		// Replaces the field's text without touching the error flag or the field's background.
		editText.setText(stationNum);
	}

	@Override
	protected final void init(Context context, AttributeSet attrs) {
		super.init(context, attrs);
		this.context = context;
		// The layout is inflated into a fresh wrapper that becomes this view's child only at the
		// end of init, so the lookups below search the wrapper rather than this view.
		LinearLayout wrapper = new LinearLayout(context);
		inflate(context, R.layout.general_station_text, wrapper);
		// Without attributes none of the view fields are assigned and no editor listener is set;
		// the inflated wrapper is still added below.
		if(attrs != null) {
			
			headerTextView = ((TextView)wrapper.findViewById(R.id.general_input_text_text_view_header));
			editText = (CustomEditText)wrapper.findViewById(R.id.general_input_text_edit_text_content);
			stationLabelView = ((TextView)wrapper.findViewById(R.id.general_input_station_name_label));
			stationNameView = ((TextView)wrapper.findViewById(R.id.general_input_station_name_text));

			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralInputText);
			String fontValue = a.getString(R.styleable.GeneralInputText_fontFamilyGeneralInputText);
			// Each font value restyles a different subset: bold changes only the header and
			// station label, light sets all four views to Light, ultra light gives the header and
			// label Thin but the field and station name Light, and any other or absent value
			// leaves the layout's typefaces.
			if("bonusflas_font_medium".equals(fontValue)) {
			// medium keeps the layout's default typeface
			} else if ("bonusflas_font_bold".equals(fontValue)) {
				headerTextView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
				stationLabelView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
			} else if ("bonusflas_font_light".equals(fontValue)) {
				headerTextView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
				stationLabelView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
				editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
				stationNameView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
			} else if ("bonusflas_font_ultra_light".equals(fontValue)) {
				headerTextView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
				stationLabelView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
				editText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
				stationNameView.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
			}
			
			
			//set header text
			boolean isTextEmpty;
			int headerTextResId = a.getResourceId(R.styleable.GeneralInputText_textInputHeader, 0);
			// A missing header attribute yields 0; the header becomes INVISIBLE rather than GONE,
			// so it still takes its space in the layout.
			if (headerTextResId == 0){
				headerTextView.setVisibility(View.INVISIBLE);
			} else {
				// Resources that are a ResourcesWrapper may supply an override string;
				// null falls back to the plain resource. Skipped in edit mode (layout preview).
				if(!isInEditMode() && context.getResources() instanceof ResourcesWrapper) {
					String headerTextValue = ((ResourcesWrapper) context.getResources()).getLocalizedString(headerTextResId);
					if(headerTextValue != null) {
						headerTextView.setText(headerTextValue);
					} else {
						headerTextView.setText(headerTextResId);
					}
				} else {
					headerTextView.setText(headerTextResId);
				}
			}
			
			// Blank content, for example "   ", trims to length 0 and is skipped, so the field
			// keeps whatever text it already had.
			String contentText = a.getString(R.styleable.GeneralInputText_textInputContent);
			
			if (contentText == null || contentText.trim().length() == 0) {
				isTextEmpty = true;
			} else {
				isTextEmpty = false;
			}
			if (!isTextEmpty) {
				editText.setText(contentText);
			}
			// The same blank check guards the hint, so a whitespace-only hint is never applied.
			String hintText = a.getString(R.styleable.GeneralInputText_textInputHint);
			if (hintText == null || hintText.trim().length() == 0) {
				isTextEmpty = true;
			} else {
				isTextEmpty = false;
			}
			if (!isTextEmpty) {
				editText.setHint(hintText);
			}			

			// Released once every attribute has been read; the TypedArray must not be used after
			// this point.
			a.recycle();
			setEditorActionListener(editText);
		}
		addView(wrapper);
	}

	public void setEditorActionListener(EditText editText) {
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the Done action is handled; the listener always returns false, so the
				// field's default handling of the action still runs afterwards.
				if(actionId == EditorInfo.IME_ACTION_DONE) {
					validate();
					if(context != null) {
						InputMethodManager imm = ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE));
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					}
					clearFocus();
				}
				return false;
			}

	    });
		
	}

	@Override
	public final void showError(String errorText) {
		// The flag is set before super.showError so anything it triggers already sees the error
		// state; setErroneous then applies the white error background.
		erroneous = true;
		super.showError(errorText);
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
		return editText.getText().toString();
	}
	
	@Override
	public final void onFieldFocusChanged(boolean hasFocus) {
		// Only a focused field with an error gets the error drawable; losing focus always restores
		// the normal rounded background even while erroneous stays true.
		if(hasFocus) {
			if(erroneous) {
				editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded_error));
			} else {
				editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded));
			}
		} else {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_edit_text_rounded));
		}
	}
	
	@Override
	public void setFocusChangedListener() {
		// focusChangeListener comes from the parent class and is attached to the inner edit field,
		// not to this container.
		editText.setOnFocusChangeListener(focusChangeListener);
	}
	
	public void setHeaderAndDetails(String title, String details) {
		headerTextView.setText(title);
	}

	public void setInput(String input) {
		editText.setText(input);
	}
	
	public void setInputHint(String inputHint){
		editText.setHint(inputHint);
	}

	/**
	 * Uses the white drawable variants, not the ones onFieldFocusChanged picks.
	 */
	public void setErroneous(boolean erroneous) {
		// Stores the flag too, so setErroneous(false) from setDisabled also makes later focus
		// changes use the normal background.
		this.erroneous = erroneous;
		if(!erroneous) {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_input_text_rounded_white));
		} else {
			editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_input_text_rounded_error_white));
		}
	}
	
	/**
	 * Any change to the disabled state also clears the error state. On re-enable, the input colour
	 * is reset.
	 */
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
		editText.setEnabled(!disabled);
		// Runs on both disable and enable, so every change of the disabled state clears the error
		// flag and its background.
		setErroneous(false);
		
		if(this.disabled) {
			// Disabled, the header and field share one light grey; enabled, they get two different
			// dark colours.
			headerTextView.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
			editText.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
		} else {
			headerTextView.setTextColor(getResources().getColor(R.color.black_524F56));
			editText.setTextColor(getResources().getColor(R.color.black_1B1B1B));
		}
	}
	
	
	// Setter Methods
	public void setTextViewHeader(TextView headerTextView) {
		// These setters only swap references; the new views are not added to the layout, and later
		// calls such as setStationName write to whichever view was set here.
		this.headerTextView = headerTextView;
	}
	
	public void setTextViewStationLabel(TextView stationLabelView) {
		this.stationLabelView = stationLabelView;
	}
	
	public void setEditTextStationName(TextView stationNameView) {
		this.stationNameView = stationNameView;
	}
	
	public void setEditTextInputContent(CustomEditText editText) {
		this.editText = editText;
	}

	public void setmOnEditTextClicked(OnEditTextClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	public interface OnEditTextClickListener {
		
	}

}
