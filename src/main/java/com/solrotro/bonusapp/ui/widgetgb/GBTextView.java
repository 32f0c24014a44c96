/*
 * Styles a text view from XML attributes. init reads a font name and a text resource id through
 * the GBButton styleable and picks a bundled font from a fixed name table. It sets the text parsed
 * as HTML markup. All constructors call init, and with null attrs nothing is applied.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;
import o.FontUtils;

import o.ResourcesWrapper;

public class GBTextView extends TextView {
	public GBTextView(Context context) {
		super(context);
		init(context, null);
	}

	public GBTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public GBTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(final Context context, final AttributeSet attrs) {
		if (attrs != null) {
			// The GBButton styleable is read here, so layouts set fontFamilyGBButton and textKey
			// on this view as well.
			final TypedArray customAttrs = context.obtainStyledAttributes(attrs,R.styleable.GBButton);
			String fontFamily = customAttrs.getString(R.styleable.GBButton_fontFamilyGBButton);
			// The same fifteen names as GBButton are recognised; any other name keeps the
			// inherited typeface.
			if (fontFamily != null) {
				if ("bonusflas_font_medium".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Roboto-Regular.ttf"));
				} else if ("bonusflas_font_bold".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Roboto-Bold.ttf"));
				} else if ("bonusflas_font_light".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Roboto-Light.ttf"));
				} else if ("bonusflas_font_ultra_light".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Roboto-Thin.ttf"));
				} else if ("bonusflas_muli".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Muli.ttf"));
				} else if ("bonusflas_muli_bold".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Muli-Bold.ttf"));
				} else if ("bonusflas_muli_extra_bold".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Muli-ExtraBold.ttf"));
				} else if ("bonusflas_metropolis".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Metropolis-Regular.otf"));
				} else if ("bonusflas_metropolis_light".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Metropolis-Light.otf"));
				} else if ("bonusflas_metropolis_extra_light".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Metropolis-ExtraLight.otf"));
				} else if ("bonusflas_metropolis_bold".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Metropolis-Bold.otf"));
				} else if ("bonusflas_metropolis_extra_bold".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Metropolis-ExtraBold.otf"));
				} else if ("muli_black".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Muli-Black.ttf"));
				} else if ("muli_light".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Muli-Light.ttf"));
				} else if ("muli_semibold".equals(fontFamily)) {
					setTypeface(FontUtils.loadTypeface(getContext(),
							"Muli-SemiBold.ttf"));
				}
			}
			int textKey = customAttrs.getResourceId(R.styleable.GBButton_textKey, 0);
			// Zero means there is no textKey attribute, so the text from the layout stays; the
			// TypedArray is still recycled below.
			if (textKey != 0) {

				// The layout editor gets the raw resource as plain text, skipping ResourcesWrapper
				// and HTML parsing.
				if (isInEditMode()) {
					setText(textKey);
				} else if (context.getResources() instanceof ResourcesWrapper) {
					// A localized string takes priority. Both it and the fallback resource string
					// pass through Html.fromHtml, so tags such as <b> render as styling, and a
					// literal < or & in the resource must be escaped.
					String text = ((ResourcesWrapper) context.getResources())
							.getLocalizedString(textKey);
					if (text != null) {
						setText(Html.fromHtml(text));
					} else {
						setText(Html.fromHtml(context.getString(textKey)));
					}
				} else {
					// Resources that are not a ResourcesWrapper fall back to the plain string
					// resource, which is still parsed as HTML.
					setText(Html.fromHtml(context.getString(textKey)));
				}
				
			}
			customAttrs.recycle();
		}
	}

}
