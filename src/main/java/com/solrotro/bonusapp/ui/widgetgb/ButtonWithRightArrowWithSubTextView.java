/*
 * Builds a tappable row with a title, a sub text and a right arrow. Only the two-argument
 * constructor, the one used from XML, builds anything, and only outside edit mode. It inflates the
 * layout, caches its views, applies the fonts and fills both texts from the GBButton textKey and
 * subKey attributes. It then sets a selector background and routes row clicks to the
 * ArrowClickListener given through setmOnClickListener. The other constructors leave the view
 * empty and its view fields null.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import o.ResourcesWrapper;
import o.FontUtils;

/**
 * Button row with a right arrow, a title and a sub text.
 */
public class ButtonWithRightArrowWithSubTextView extends RelativeLayout {

    /**
     * Set only by the XML constructor outside edit mode; otherwise these stay null until a setter
     * assigns them.
     */
    public LinearLayout wrapper;
    public TextView btnText, subText;

    /**
     * Read at click time, so it may be set before or after construction; when it is null, a click
     * runs only the two Callback calls.
     */
    private ArrowClickListener arrowClickListener; // define custom on click
    private ImageView rightArrowImage;

    public interface ArrowClickListener {
        void onArrowClick();
    }

    public void setmOnClickListener(ArrowClickListener onClickListener) {
        this.arrowClickListener = onClickListener;
    }

    public ButtonWithRightArrowWithSubTextView(Context context) {
        super(context);
    }

    public ButtonWithRightArrowWithSubTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ButtonWithRightArrowWithSubTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            RelativeLayout mobileDepositLayout = new RelativeLayout(context);
            // The layout is inflated into a fresh inner RelativeLayout, which becomes this view's
            // child only at the end, once texts, fonts and the click handler are in place.
            inflate(context, R.layout.button_with_right_arrow_with_sub_text, mobileDepositLayout);

            wrapper = (LinearLayout) mobileDepositLayout.findViewById(R.id.buttonWithRightArrowWrapper);
            rightArrowImage = (ImageView) mobileDepositLayout.findViewById(R.id.buttonRightArrawImage);
            btnText = (TextView) mobileDepositLayout.findViewById(R.id.btnText);
            subText = (TextView) mobileDepositLayout.findViewById(R.id.subText);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GBButton);

            btnText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
            subText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));

            // textKey
            int mTextKey = a.getResourceId(R.styleable.GBButton_textKey, 0);
            // getResourceId yields 0 when the attribute is absent, and the text from the layout is
            // then kept.
            if (mTextKey != 0) {
                // The localized lookup runs only when the context's resources are
                // ResourcesWrapper. A null result falls back to the plain string resource.
                if (!isInEditMode() && context.getResources() instanceof ResourcesWrapper) {
                    String mLocalizedText = ((ResourcesWrapper) context.getResources()).getLocalizedString(mTextKey);
                    if (mLocalizedText != null) {
                        btnText.setText(mLocalizedText);
                    } else {
                        btnText.setText(mTextKey);
                    }
                } else {
                    btnText.setText(mTextKey);
                }
            }

            // subTextKey
            int mSubTextKey = a.getResourceId(R.styleable.GBButton_subKey, 0);
            // Same lookup as for the title: the localized text when ResourcesWrapper returns one,
            // otherwise the plain string resource, and nothing at all when subKey is unset.
            if (mSubTextKey != 0) {
                if (!isInEditMode() && context.getResources() instanceof ResourcesWrapper) {

                    String mLocalizedText = ((ResourcesWrapper) context.getResources())
                            .getLocalizedString(mSubTextKey);
                    if (mLocalizedText != null) {
                        subText.setText(mLocalizedText);
                    } else {
                        subText.setText(mSubTextKey);
                    }
                } else {
                    subText.setText(mSubTextKey);
                }
            }

            /** BACKGROUND */
            LinearLayout textWrapper = (LinearLayout) mobileDepositLayout
                    .findViewById(R.id.buttonWithRightArrowWrapper);
            // This finds the same view already held in wrapper, so the background and click
            // handler cover the whole row, not just the arrow.
            textWrapper.setBackground(getResources().getDrawable(
                    R.drawable.btn_with_right_arrow_selector));

            /** LISTENER CLICK */
            textWrapper.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick(v);
                    // The finally block makes the closing Callback.onClick() run even when the
                    // listener throws.
                    try {
                        if (arrowClickListener != null) {
                            arrowClickListener.onArrowClick();
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });

            a.recycle();
            addView(mobileDepositLayout);
        }
    }

    /**
     * Each setter only changes which view the field refers to; the inflated views on screen are
     * neither replaced nor moved.
     */
    public void setImRightArrow(ImageView imRightArrow) {
        this.rightArrowImage = imRightArrow;
    }

    public void setWrapper(LinearLayout wrapper) {
        this.wrapper = wrapper;
    }

    public void setBtnText(TextView btnText) {
        this.btnText = btnText;
    }

    public void setSubText(TextView subText) {
        this.subText = subText;
    }
}
