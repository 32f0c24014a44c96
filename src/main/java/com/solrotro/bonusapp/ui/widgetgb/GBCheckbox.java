/*
 * Applies a bundled font and a text resource to a checkbox from its GBCheckbox XML attributes. It
 * follows the same lookup steps as GBButton but reads its own attribute names. Only the
 * two-argument constructor exists, so the class is built from XML or with explicit attrs. Null
 * attrs leave the default font and no text.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.solrotro.bonusapp.ui.R;
import o.FontUtils;

import o.ResourcesWrapper;

public class GBCheckbox extends CheckBox {

	public GBCheckbox(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		if (attrs == null) {
			return;
		}
		final TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.GBCheckbox);
		String fontFamily = customAttrs.getString(R.styleable.GBCheckbox_fontFamilyGBCheckbox);
		// Twelve names are recognised; the muli_black, muli_light and muli_semibold names that
		// GBButton and GBTextView accept fall through here and leave the typeface unchanged.
		if (fontFamily != null) {
			if ("bonusflas_font_medium".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
			} else if ("bonusflas_font_bold".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
			} else if ("bonusflas_font_light".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
			} else if ("bonusflas_font_ultra_light".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
			} else if ("bonusflas_muli".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Muli.ttf"));
			} else if ("bonusflas_muli_bold".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Muli-Bold.ttf"));
			} else if ("bonusflas_muli_extra_bold".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Muli-ExtraBold.ttf"));
			} else if ("bonusflas_metropolis".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Regular.otf"));
			} else if ("bonusflas_metropolis_light".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Light.otf"));
			} else if ("bonusflas_metropolis_extra_light".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-ExtraLight.otf"));
			} else if ("bonusflas_metropolis_bold".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Bold.otf"));
			} else if ("bonusflas_metropolis_extra_bold".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-ExtraBold.otf"));
			} 
		}

		// Reads textKeyGBCheckBox, not the button's textKey; zero means the attribute is absent,
		// and the constructor ends after recycling.
		int textKey = customAttrs.getResourceId(R.styleable.GBCheckbox_textKeyGBCheckBox, 0);
		if (textKey == 0) {
			customAttrs.recycle();
			return;
		}
		// In the layout editor, or when the resources are not a ResourcesWrapper, the raw resource
		// id is set; otherwise a null localized string also falls back to it.
		if (!isInEditMode() && context.getResources() instanceof ResourcesWrapper) {
			String text = ((ResourcesWrapper) context.getResources()).getLocalizedString(textKey);
			if (text != null) {
				setText(text);
			} else {
				setText(textKey);
			}
		} else {
			setText(textKey);
		}
		customAttrs.recycle();

	}
	
	
	
}
