/*
 * Builds a four-box PIN entry widget on top of ViewWithErrorView: init inflates the layout into a
 * holder LinearLayout, pulls the header and four single-digit EditTexts out of it, styles them
 * from XML attributes and then adds the holder to this view. Typing moves focus to the next box,
 * and delete on an empty box moves it back, but only when attributes were supplied, because those
 * handlers are installed inside that branch. The four boxes are the only store of the value:
 * getValue and getPin both join their texts in order. hasError is shared by the error methods,
 * focus handling and setErroneous, which repaints all four boxes to match it.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;
import o.FontUtils;

import o.ResourcesWrapper;

public class GeneralPinText extends ViewWithErrorView {

	/**
	 * Boxes one to four hold the PIN characters in order; the fourth box and the header are
	 * public, the other boxes are reached only through this class's methods.
	 */
	private EditText pinEditText1;
	private EditText pinEditText2;
	private EditText pinEditText3;
	public EditText pinEditText4;
	public TextView headerView;

	/**
	 * Last value passed to setDisabled; it is read back only inside that method to pick colors.
	 */
	private boolean disabled = false;
	/**
	 * Starts true, but input types are only applied to the boxes once setPasswordField is called.
	 */
	private boolean passwordMode = true;

	/**
	 * Numeric value of the first box, stored by its text watcher whenever that box holds non-blank
	 * text; typing 7 stores 7.
	 */
	private int parsedPin;
	/**
	 * True while error styling is shown; set by showError and setErroneous, cleared by hideError
	 * and reset, and read by onFieldFocusChanged to choose the background.
	 */
	public boolean hasError = false;

	public GeneralPinText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GeneralPinText(Context context) {
		super(context);
	}

	@Override
	protected final void init(Context context, AttributeSet attrs) {
		super.init(context, attrs);

		// The layout is inflated into a separate holder rather than into this view, so the lookups
		// below search the holder, which is attached only by addView at the end of init.
		LinearLayout fh = new LinearLayout(context);
		View.inflate(context, R.layout.general_pin_text, fh);

		// Child views are looked up with or without attributes; the focus handlers are attached
		// only when attributes are present.
		headerView = (TextView) fh.findViewById(R.id.general_pin_text_text_view_header);
		pinEditText1 = (EditText) fh.findViewById(R.id.general_pin_text_edit_text_1);
		pinEditText2 = (EditText) fh.findViewById(R.id.general_pin_text_edit_text_2);
		pinEditText3 = (EditText) fh.findViewById(R.id.general_pin_text_edit_text_3);
		pinEditText4 = (EditText) fh.findViewById(R.id.general_pin_text_edit_text_4);

		if (attrs != null) {
			// The typed array is recycled once the font and header attributes have been read.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralPinText);
			int resourceId;
			String fontDeclaration = a.getString(R.styleable.GeneralPinText_fontFamilyGeneralPinText);
			// Each named font applies the same typeface to the header and all four boxes; a
			// missing or unknown value keeps the layout's typeface. equals is called on the
			// literal, so a null attribute just matches nothing.
			if ("bonusflas_font_medium".equals(fontDeclaration)) {
				headerView.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
				pinEditText1.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
				pinEditText2.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
				pinEditText3.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
				pinEditText4.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Regular.ttf"));
			} else if ("bonusflas_font_bold".equals(fontDeclaration)) {
				headerView.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
				pinEditText1.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
				pinEditText2.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
				pinEditText3.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
				pinEditText4.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Bold.ttf"));
			} else if ("bonusflas_font_light".equals(fontDeclaration)) {
				headerView.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
				pinEditText1.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
				pinEditText2.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
				pinEditText3.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
				pinEditText4.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Light.ttf"));
			} else if ("bonusflas_font_ultra_light".equals(fontDeclaration)) {
				headerView.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
				pinEditText1.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
				pinEditText2.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
				pinEditText3.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
				pinEditText4.setTypeface(FontUtils.loadTypeface(this.getContext(), "Roboto-Thin.ttf"));
			}

			// A header resource id of 0 means no header was given; INVISIBLE keeps the header's
			// space in the layout instead of collapsing it.
			if ((resourceId = a.getResourceId(R.styleable.GeneralPinText_textPinHeader, 0)) == 0) {
				headerView.setVisibility(View.INVISIBLE);
			} else {
				// With wrapped resources the localized string is preferred and the plain resource
				// string is the fallback when it returns null; either way the text is parsed as
				// HTML.
				if (context.getResources() instanceof ResourcesWrapper) {
					String htmlString = ((ResourcesWrapper) context.getResources()).getLocalizedString(resourceId);
					if (htmlString != null) {
						headerView.setText(Html.fromHtml(htmlString));
					} else {
						headerView.setText(Html.fromHtml(context.getString(resourceId)));
					}
				} else {
					headerView.setText(Html.fromHtml(context.getString(resourceId)));
				}
			}
			a.recycle();

			// Installed only here, so a widget created without attributes gets no auto-advance or
			// back-on-delete behavior.
			setPasswordBoxTransitionHandlers();
		}

		addView(fh);

	}

	/**
	 * The owner chooses which box gets this; the keyboard's Done action runs validate and then
	 * drops focus, and returning false lets the default action handling run too.
	 */
	public void setEditorActionListener(EditText editText) {
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) { // validate and clear focus on
					// submit button
					// click on keyboard
					validate();
					clearFocus();
				}
				return false;
			}
		});
	}

	@Override
	public final void showError(String message) {

		// The flag is set before delegating, and setErroneous then paints all four boxes with the
		// red text and error background.
		hasError = true;

		super.showError(message);

		setErroneous(hasError);
	}

	@Override
	public final void hideError() {

		// Mirror of showError: the flag is cleared, then setErroneous restores the normal colors
		// and backgrounds.
		hasError = false;

		super.hideError();

		setErroneous(hasError);
	}

	@Override
	public final String getValue() {
		// Empty boxes add nothing, so boxes holding 1, empty, 3, empty give "13"; callers must
		// check the length themselves.
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append(pinEditText1.getText().toString());
		stringBuilder.append(pinEditText2.getText().toString());
		stringBuilder.append(pinEditText3.getText().toString());
		stringBuilder.append(pinEditText4.getText().toString());

		return stringBuilder.toString();
	}

	@Override
	public final void onFieldFocusChanged(boolean hasFocus) {
		// Only the focused and erroneous case shows the error background; losing focus always
		// restores the normal one even while hasError stays true, and text color is left as
		// setErroneous set it.
		if (hasFocus) {
			if (hasError) {
				pinEditText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
				pinEditText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
				pinEditText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
				pinEditText4.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
			} else {
				pinEditText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
				pinEditText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
				pinEditText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
				pinEditText4.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
			}
		} else {
			pinEditText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
			pinEditText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
			pinEditText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
			pinEditText4.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
		}
	}

	@Override
	public void setFocusChangedListener() {
		// Only the fourth box reports focus changes through the inherited listener, so moving
		// focus among the first three boxes does not trigger it.
		pinEditText4.setOnFocusChangeListener(focusChangeListener);
	}

	public void setHeader(String headerText) {
		// Plain text here, unlike the header from XML, which is parsed as HTML.
		headerView.setText(headerText);
	}

	public void setPin(String pin) {
		// Only a non-blank string of exactly four characters is spread one character per box;
		// null, blank or other lengths leave the boxes unchanged. With the transition handlers
		// installed, each setText also fires that box's watcher and moves focus forward.
		boolean check = pin != null && pin.trim().length() > 0 ? false : true;
		if (!check && pin.length() == 4) {
			pinEditText1.setText(String.valueOf(pin.charAt(0)));
			pinEditText2.setText(String.valueOf(pin.charAt(1)));
			pinEditText3.setText(String.valueOf(pin.charAt(2)));
			pinEditText4.setText(String.valueOf(pin.charAt(3)));
		}
	}

	public final String getPin() {
		// Same concatenation as getValue, so both return identical strings.
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append(pinEditText1.getText().toString());
		stringBuilder.append(pinEditText2.getText().toString());
		stringBuilder.append(pinEditText3.getText().toString());
		stringBuilder.append(pinEditText4.getText().toString());

		return stringBuilder.toString();
	}

	public final void reset() {
		// Clearing with setText("") fires the watchers, but their blank check keeps focus where it
		// is.
		pinEditText1.setText("");
		pinEditText2.setText("");
		pinEditText3.setText("");
		pinEditText4.setText("");
		hasError = false;
		// The parent's hideError is called directly, then setErroneous(false) repaints the boxes
		// in the normal state.
		super.hideError();
		setErroneous(hasError);

	}

	public void setErroneous(boolean erroneous) {

		// Writing the flag here keeps hasError consistent with the colors even when this is called
		// directly instead of through showError or hideError.
		hasError = erroneous;

		if (erroneous == false) {
			pinEditText1.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			pinEditText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
			pinEditText2.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			pinEditText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
			pinEditText3.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			pinEditText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
			pinEditText4.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			pinEditText4.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
		} else {
			pinEditText1.setTextColor(getResources().getColor(R.color.red_FC4F34));
			pinEditText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
			pinEditText2.setTextColor(getResources().getColor(R.color.red_FC4F34));
			pinEditText2.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
			pinEditText3.setTextColor(getResources().getColor(R.color.red_FC4F34));
			pinEditText3.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
			pinEditText4.setTextColor(getResources().getColor(R.color.red_FC4F34));
			pinEditText4.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
		}
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;

		// Boxes are enabled when the flag is false.
		pinEditText1.setEnabled(!disabled);
		pinEditText2.setEnabled(!this.disabled);
		pinEditText3.setEnabled(!this.disabled);
		pinEditText4.setEnabled(!this.disabled);

		// Drops any error styling first; the text colors set just after it then take precedence.
		setErroneous(false);

		// Disabled greys the header and boxes; enabled sets the header white and the boxes back to
		// the normal dark text color.
		if (this.disabled) {
			headerView.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
			pinEditText1.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
			pinEditText2.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
			pinEditText3.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
			pinEditText4.setTextColor(getResources().getColor(R.color.lightgray_ABABAB));
		} else {
			headerView.setTextColor(getResources().getColor(R.color.white));
			pinEditText1.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			pinEditText2.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			pinEditText3.setTextColor(getResources().getColor(R.color.black_1B1B1B));
			pinEditText4.setTextColor(getResources().getColor(R.color.black_1B1B1B));
		}
	}

	public void setPasswordField(boolean passwordMode) {
		this.passwordMode = passwordMode;
		// Both modes keep a numeric keyboard; password mode adds the number-password variation so
		// entered digits are masked.
		if (this.passwordMode) {
			pinEditText1.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
			pinEditText2.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
			pinEditText3.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
			pinEditText4.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
		} else {
			pinEditText1.setInputType(InputType.TYPE_CLASS_NUMBER);
			pinEditText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			pinEditText3.setInputType(InputType.TYPE_CLASS_NUMBER);
			pinEditText4.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
	}

	/**
	 * Four text watchers move focus to the next box once a box becomes non-blank, and three key
	 * listeners move it back when delete is pressed on a blank box. Each call adds another set of
	 * watchers to the boxes.
	 */
	public void setPasswordBoxTransitionHandlers() {
		pinEditText1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String stringBuffer =pinEditText1.getText().toString();
				boolean check = stringBuffer != null && stringBuffer.trim().length() > 0 ? false : true;
				if (!check && stringBuffer.length() > 0) {

					parsedPin = Integer.parseInt(stringBuffer);
					// The watcher is removed around setText so rewriting the box does not re-enter
					// this method; it is added back so later edits still advance focus.
					pinEditText1.removeTextChangedListener(this);
					pinEditText1.setText(stringBuffer);

					pinEditText1.addTextChangedListener(this);
					// Focus moves forward only after non-blank text, so deleting the content
					// leaves focus in this box.
					pinEditText2.requestFocus();

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		pinEditText2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String stringBuffer = pinEditText2.getText().toString();
				boolean check = stringBuffer != null && stringBuffer.trim().length() > 0 ? false : true;

				if (!check && stringBuffer.length() > 0) {

					// Same remove, rewrite and re-add sequence as the first box, then focus passes
					// to the third box.
					pinEditText2.removeTextChangedListener(this);
					pinEditText2.setText(stringBuffer);
					pinEditText2.addTextChangedListener(this);

					pinEditText3.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		pinEditText3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String stringBuffer = pinEditText3.getText().toString();
				boolean check = stringBuffer != null && stringBuffer.trim().length() > 0 ? false : true;

				if (!check && stringBuffer.length() > 0) {

					// Third box hands focus to the fourth box after non-blank input.
					pinEditText3.removeTextChangedListener(this);
					pinEditText3.setText(stringBuffer);
					pinEditText3.addTextChangedListener(this);

					pinEditText4.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		pinEditText4.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String stringBuffer = pinEditText4.getText().toString();

				boolean check = stringBuffer != null && stringBuffer.trim().length() > 0 ? false : true;
				// The last box has no next box; it only rewrites a one-character value and puts
				// the cursor after it, at position 1. Longer text is left as typed.
				if (!check && stringBuffer.length() == 1) {

					pinEditText4.removeTextChangedListener(this);
					pinEditText4.setText(stringBuffer);
					pinEditText4.setSelection(pinEditText4.getText().length());
					pinEditText4.addTextChangedListener(this);

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Returning false lets the box still handle the delete key itself, so the first delete
		// clears its character and a later delete on the now blank box moves to the previous box,
		// with the cursor at its end.
		pinEditText2.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// getText is checked for null before toString; null or blank text both count as
				// empty.
				String stringBuffer1 = pinEditText2.getText() == null ? null : pinEditText2.getText().toString();
				boolean check = stringBuffer1 != null && stringBuffer1.trim().length() > 0 ? false : true;
				if (keyCode == KeyEvent.KEYCODE_DEL && check) {
					pinEditText1.requestFocus();
					pinEditText1.setSelection(pinEditText1.getText().length());
				}
				return false;
			}
		});

		pinEditText3.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Delete on a blank third box moves back to the second box.
				String stringBuffer3 = pinEditText3.getText() == null ? null : pinEditText3.getText().toString();

				boolean check = stringBuffer3 != null && stringBuffer3.trim().length() > 0 ? false : true;
				if (keyCode == KeyEvent.KEYCODE_DEL && check) {
					pinEditText2.requestFocus();
					pinEditText2.setSelection(pinEditText2.getText().length());
				}
				return false;
			}
		});
		pinEditText4.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Delete on a blank fourth box moves back to the third box.
				String stringBuffer4 = pinEditText4.getText() == null ? null : pinEditText4.getText().toString();

				boolean check = stringBuffer4 != null && stringBuffer4.trim().length() > 0 ? false : true;

				if (keyCode == KeyEvent.KEYCODE_DEL && check) {
					pinEditText3.requestFocus();
					pinEditText3.setSelection(pinEditText3.getText().length());
				}
				return false;
			}
		});
	}

}
