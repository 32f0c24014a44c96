/*
 * Builds a button with a label and a right arrow by inflating a layout into an inner
 * RelativeLayout and adding it as its only child, keeping public references to the label, arrow
 * and wrapper. Its OnClickCallback receives the clicked wrapper view. setFaceliftDesign restyles
 * those built views in place (background, height, text color, size, font and arrow image), so it
 * needs the two-argument constructor, the only one that builds them.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import agent.Callback;
import misc.DisplayUtils;
import o.FontUtils;
import o.ResourcesWrapper;

public class ButtonWithRightArrowView extends RelativeLayout {
    private OnClickCallback clickListener;
    public TextView btnText;
    public ImageView rightArrowImage;
    public LinearLayout wrapper;

    public interface OnClickCallback {
        void onClick(View view);
    }

    public ButtonWithRightArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ButtonWithRightArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout-editor previews skip this block and show an empty view.
        if (!isInEditMode()) {
            RelativeLayout rootView = new RelativeLayout(context);
            inflate(context, R.layout.button_with_right_arrow, rootView);
            this.wrapper = (LinearLayout) rootView.findViewById(R.id.buttonWithRightArrowWrapper);
            this.rightArrowImage = (ImageView) rootView.findViewById(R.id.buttonRightArrawImage);
            this.btnText = (TextView) rootView.findViewById(R.id.btnText);
            TypedArray gbButton = context.obtainStyledAttributes(attrs, R.styleable.GBButton);
            this.btnText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
            int textKey = gbButton.getResourceId(R.styleable.GBButton_textKey, 0);
            // A textKey of 0 means no attribute, and the layout's own text is kept.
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
            // This is the same view as wrapper, found again by id to set its background and click
            // listener.
            LinearLayout wrapperLayout = (LinearLayout) rootView.findViewById(R.id.buttonWithRightArrowWrapper);
            wrapperLayout.setBackground(getResources().getDrawable(R.drawable.btn_with_right_arrow_selector));
            wrapperLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is reported to the tracker around the callback.
                    Callback.onClick(view);
                    // The finally block makes the second tracker call run even when the callback
                    // throws.
                    try {
                        if (ButtonWithRightArrowView.this.clickListener != null) {
                            ButtonWithRightArrowView.this.clickListener.onClick(view);
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });
            // The array is recycled after its last read. The typeface set next replaces
            // Roboto-Light with Roboto-Regular.
            gbButton.recycle();
            ((TextView) rootView.findViewById(R.id.btnText))
                    .setTypeface(Typeface.createFromAsset(getResources().getAssets(), "Roboto-Regular.ttf"));
            addView(rootView);
        }
    }

    public ButtonWithRightArrowView(Context context) {
        super(context);
    }

    public void setmOnClickListener(OnClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setImRightArrow(ImageView rightArrow) {
        // The given image's drawable becomes the arrow's background, not its image source; only
        // the drawable is taken from the argument.
        this.rightArrowImage.setBackground(rightArrow.getDrawable());
    }

    public void setWrapper(LinearLayout wrapper) {
        this.wrapper = wrapper;
    }

    public void setBtnText(TextView btnText) {
        this.btnText = btnText;
    }

    public void setFaceliftDesign() {
        this.wrapper.setBackgroundResource(R.drawable.facelift_btn_campaign_rightarrow);
        // The wrapper's existing LayoutParams are edited and then set back, so the new height is
        // applied.
        ViewGroup.LayoutParams lp = this.wrapper.getLayoutParams();
        // The height is 57 dp, converted to pixels through DisplayUtils.
        lp.height = DisplayUtils.dpToPx(57);
        this.wrapper.setLayoutParams(lp);
        this.btnText.setTextColor(Color.parseColor("#333333"));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 16 dp and does not follow the
        // user's font-scale setting.
        this.btnText.setTextSize(1, 16.0f);
        this.btnText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Bold.otf"));
        // This changes the arrow's image source, which is separate from any background set through
        // setImRightArrow.
        this.rightArrowImage.setImageResource(R.drawable.kampanyatakip_sagok);
    }
}
