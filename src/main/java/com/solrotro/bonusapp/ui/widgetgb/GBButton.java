/*
 * Styles a button from XML attributes. init reads a font name and a text resource id from the
 * GBButton styleable. It maps the name to a bundled font file through a fixed chain of
 * comparisons. It then sets the text from ResourcesWrapper's localized lookup or from the plain
 * resource. All three constructors funnel into init, and the code-only constructor passes null
 * attrs, so nothing is applied.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.solrotro.bonusapp.ui.R;
import o.FontUtils;

import o.ResourcesWrapper;

/**
 * Button that takes its typeface from a fontFamilyGBButton name and its text from a textKey string
 * resource, looked up through ResourcesWrapper when possible.
 */
public class GBButton extends Button {

	public GBButton(final Context context) {
		super(context);
		init(context, null);

	}

	public GBButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public GBButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Without attrs there is nothing to read, so the view keeps its inherited font and text.
	 */
	private void init(final Context context, final AttributeSet attrs) {
		if (attrs == null) {
			return;
		}
		final TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.GBButton);
		String fontFamily = customAttrs.getString(R.styleable.GBButton_fontFamilyGBButton);
		// A name that matches none of the fifteen entries leaves the typeface unchanged:
		// "bonusflas_font_bold" loads Roboto-Bold.ttf, while a misspelt name does nothing and
		// reports no error.
		if (fontFamily != null) {
			// The same name-to-file table appears in GBTextView, and its first twelve entries
			// appear in GBCheckbox, so any edit here must be repeated in those files.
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
			} else if ("muli_black".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Muli-Black.ttf"));
			} else if ("muli_light".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Muli-Light.ttf"));
			} else if ("muli_semibold".equals(fontFamily)) {
				setTypeface(FontUtils.loadTypeface(getContext(), "Muli-SemiBold.ttf"));
			}
		}
		// Zero is the default when textKey is absent and means no text is set; the TypedArray must
		// still be recycled on this early return.
		int textKey = customAttrs.getResourceId(R.styleable.GBButton_textKey, 0);
		if (textKey == 0) {
			customAttrs.recycle();
			return;
		}
		// Edit mode and resources that are not a ResourcesWrapper fall back to the plain string
		// resource. A null localized string does the same.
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
		// Recycling last, after both branches, returns the TypedArray to its pool; it must not be
		// read after this point.
		customAttrs.recycle();
	}

}
