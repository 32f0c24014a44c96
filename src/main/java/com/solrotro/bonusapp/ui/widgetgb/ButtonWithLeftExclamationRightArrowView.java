/*
 * Builds a composite button by inflating a layout into an inner RelativeLayout, keeping references
 * to its label, both images and wrapper, and adding that layout as its only child. The label comes
 * from the GBButton textKey attribute, looked up through ResourcesWrapper when the context's
 * resources are of that type. Clicks on the wrapper go to the registered OnClickCallback, which
 * may be null. Only the two-argument constructor, which the layout inflater uses for XML, builds
 * this content; with the others every field stays null.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import o.FontUtils;
import o.ResourcesWrapper;

public class ButtonWithLeftExclamationRightArrowView extends RelativeLayout {
    private OnClickCallback clickListener;
    private ImageView leftExclamationImage;
    private ImageView rightArrowImage;
    /**
     * The field is public so callers can restyle the label directly; setBtnText swaps this
     * reference without changing the layout.
     */
    public TextView btnText;
    public LinearLayout wrapper;

    public interface OnClickCallback {
        void onClick();
    }

    public ButtonWithLeftExclamationRightArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ButtonWithLeftExclamationRightArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout-editor previews skip this block, so they show an empty view.
        if (!isInEditMode()) {
            RelativeLayout rootView = new RelativeLayout(context);
            inflate(context, R.layout.button_with_left_exclamation_right_arrow, rootView);
            this.wrapper = (LinearLayout) rootView.findViewById(R.id.buttonWithLeftExclamationRightArrowWrapper);
            this.rightArrowImage = (ImageView) rootView.findViewById(R.id.buttonRightArrawImage);
            this.leftExclamationImage = (ImageView) rootView.findViewById(R.id.buttonLeftExclamationImage);
            this.btnText = (TextView) rootView.findViewById(R.id.btnText);
            TypedArray gbButton = context.obtainStyledAttributes(attrs, R.styleable.GBButton);
            this.btnText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
            int textKey = gbButton.getResourceId(R.styleable.GBButton_textKey, 0);
            // A value of 0 means the attribute is absent, and the label keeps the layout's own
            // text.
            if (textKey != 0) {
                if (isInEditMode() || !(context.getResources() instanceof ResourcesWrapper)) {
                    this.btnText.setText(textKey);
                } else {
                    // A ResourcesWrapper may supply the text; a null answer falls back to
                    // the plain resource id.
                    String stringOrNull = ((ResourcesWrapper) context.getResources()).getLocalizedString(textKey);
                    if (stringOrNull != null) {
                        this.btnText.setText(stringOrNull);
                    } else {
                        this.btnText.setText(textKey);
                    }
                }
            }
            // This finds by id the same view already held in wrapper.
            LinearLayout wrapperLayout =
                    (LinearLayout) rootView.findViewById(R.id.buttonWithLeftExclamationRightArrowWrapper);
            wrapperLayout.setBackground(
                    getResources().getDrawable(R.drawable.btn_with_left_exclamation_right_arrow_selector));
            wrapperLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is reported to the tracker around the callback.
                    Callback.onClick(view);
                    // The finally block makes the second tracker call run even when the callback
                    // throws.
                    try {
                        if (ButtonWithLeftExclamationRightArrowView.this.clickListener != null) {
                            ButtonWithLeftExclamationRightArrowView.this.clickListener.onClick();
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });
            // The array is recycled after its last read. The typeface set next replaces the
            // Roboto-Light one, so the label ends up in Roboto-Regular.
            gbButton.recycle();
            ((TextView) rootView.findViewById(R.id.btnText))
                    .setTypeface(Typeface.createFromAsset(getResources().getAssets(), "Roboto-Regular.ttf"));
            // Without this call the inflated tree stays detached and nothing is drawn.
            addView(rootView);
        }
    }

    public ButtonWithLeftExclamationRightArrowView(Context context) {
        super(context);
    }

    public void setmOnClickListener(OnClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Both overloads write into whichever TextView btnText currently refers to, including one
     * passed to setBtnText.
     */
    public void setBtnTextValue(String btnText) {
        this.btnText.setText(btnText);
    }

    public void setBtnTextValue(CharSequence btnText) {
        this.btnText.setText(btnText);
    }

    /**
     * These setters replace only the stored references; the views shown in the layout stay as they
     * are.
     */
    public void setImRightArrow(ImageView rightArrowImage) {
        this.rightArrowImage = rightArrowImage;
    }

    public void setImLeftExclamation(ImageView leftExclamationImage) {
        this.leftExclamationImage = leftExclamationImage;
    }

    public void setWrapper(LinearLayout wrapper) {
        this.wrapper = wrapper;
    }

    public void setBtnText(TextView btnText) {
        this.btnText = btnText;
    }
}
