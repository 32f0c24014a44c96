/*
 * Builds an agreement checkbox row on ViewWithErrorView. init inflates general_agreement into a
 * LinearLayout, wires an ImageButton that toggles its selected state on each click, and adds the
 * layout as a child. getValue reports the selected state as "1" or "-1". The error calls swap the
 * button background through setErroneous. An optional OnAgreementClickedListener is told of each
 * click before the toggle.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import o.FontUtils;

public class GeneralAgreement extends ViewWithErrorView {

	public TextView controlText;
	public ImageButton gbCheckbox;
	/**
	 * Mirrors the last error state applied by showError, hideError or setErroneous.
	 */
	public boolean erroneous = false;


	public GeneralAgreement (final Context context) {
		super(context);
	}

	public GeneralAgreement (final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void init (final Context context, final AttributeSet attrs) {
		super.init(context, attrs);

		final ViewGroup viewGroup = new LinearLayout(context);

		View.inflate(context, R.layout.general_agreement, viewGroup);

		// The two child fields, the font and the click handler are set only when attrs is
		// non-null; with null attrs the layout is still added, but the fields stay null.
		if (attrs != null) {

			controlText = (TextView) viewGroup.findViewById(R.id.general_agreement_controlText);
			gbCheckbox = (ImageButton) viewGroup.findViewById(R.id.general_agreement_gbCheckbox);

			// Reuses the GeneralCardLastSix styleable for the font name; only four Roboto names
			// are matched, and a null or unknown name leaves the default.
			final TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.GeneralCardLastSix);

			String fontFamily = customAttrs.getString(R.styleable.GeneralCardLastSix_fontFamilyGeneralCardLastSix);
			
			if ("bonusflas_font_medium".equals(fontFamily)) {
				controlText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
			} else if ("bonusflas_font_bold".equals(fontFamily)) {
				controlText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
			} else if ("bonusflas_font_light".equals(fontFamily)) {
				controlText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
			} else if ("bonusflas_font_ultra_light".equals(fontFamily)) {
				controlText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Thin.ttf"));
			}
			
			customAttrs.recycle();

			this.gbCheckbox.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The matching Callback.onClick() call sits in finally, so it is reached even
					// when the listener throws.
					Callback.onClick(v);
                    try {
						// The listener runs before the toggle, so it sees the selection state from
						// before this click.
						if (listener!=null){
							listener.onAgreementClicked();
						}
						boolean isSelected = gbCheckbox.isSelected();
						gbCheckbox.setSelected(!isSelected);

                    } finally {
                        Callback.onClick();
                    }
				}
			});
		}
		
		addView(viewGroup);

	}

	@Override
	public final void showError (final String error) {
		erroneous = true;
		super.showError(error);
		setErroneous(erroneous);
	}

	@Override
	public final void hideError() {
		erroneous = false;
		super.hideError();
		setErroneous(erroneous);
	}

	@Override
	public final void setEditable (final boolean editable) {
	}

	/**
	 * Selected maps to "1", and any other state, including a button never clicked, maps to "-1".
	 */
	@Override
	public final String getValue () {
		if(this.gbCheckbox.isSelected()){
			return "1";
		}else{
			return "-1";
		}
	}

	@Override
	public void setFocusChangedListener () {
	}
	
	public void setErroneous(boolean erroneous) {
		
		this.erroneous = erroneous;
		
		if(!erroneous){
			gbCheckbox.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded));
		}else{
			gbCheckbox.setBackgroundDrawable(getResources().getDrawable(R.drawable.general_pin_text_rounded_error));
		}
	}

	private OnAgreementClickedListener listener;
	
	public interface OnAgreementClickedListener {
		void onAgreementClicked();
	}

	
	public void setControlText(TextView controlText) {
		this.controlText = controlText;
	}

	public void setGbCheckbox(ImageButton gbCheckbox) {
		this.gbCheckbox = gbCheckbox;
	}


	public void setmOnAgreementCliked(OnAgreementClickedListener onAgreementCliked){
		this.listener = onAgreementCliked;
	}


}
