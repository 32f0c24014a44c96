/*
 * Builds a button with an image on the left by inflating a layout into an inner RelativeLayout and
 * adding it as its only child, keeping references to the image, label and wrapper. The label is
 * set from the GBButton textKey attribute, through ResourcesWrapper when the context's resources
 * are of that type. Clicks on the wrapper reach the registered OnClickCallback. Only the
 * two-argument constructor builds this content; with the others the fields stay null.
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

public class ButtonWithLeftImageView extends RelativeLayout {
    private OnClickCallback clickListener;
    private ImageView buttonImage;
    private TextView btnText;
    private LinearLayout wrapper;

    public interface OnClickCallback {
        void onClick();
    }

    public ButtonWithLeftImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ButtonWithLeftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            RelativeLayout rootView = new RelativeLayout(context);
            inflate(context, R.layout.button_with_left_image, rootView);
            this.wrapper = (LinearLayout) rootView.findViewById(R.id.buttonWithImageWrapper);
            this.buttonImage = (ImageView) rootView.findViewById(R.id.buttonImage);
            this.btnText = (TextView) rootView.findViewById(R.id.btnText);
            TypedArray gbButton = context.obtainStyledAttributes(attrs, R.styleable.GBButton);
            // The label font is set twice with the same name, here through FontUtils and again
            // from the assets at the end; the later call is the one that remains.
            this.btnText.setTypeface(FontUtils.loadTypeface(getContext(), "Muli-Bold.ttf"));
            int textKey = gbButton.getResourceId(R.styleable.GBButton_textKey, 0);
            // A textKey of 0 means no attribute was given, and the layout's own text is kept.
            if (textKey != 0) {
                if (isInEditMode() || !(context.getResources() instanceof ResourcesWrapper)) {
                    this.btnText.setText(textKey);
                } else {
                    // Text from a ResourcesWrapper wins; null falls back to the resource id.
                    String stringOrNull = ((ResourcesWrapper) context.getResources()).getLocalizedString(textKey);
                    if (stringOrNull != null) {
                        this.btnText.setText(stringOrNull);
                    } else {
                        this.btnText.setText(textKey);
                    }
                }
            }
            ((LinearLayout) rootView.findViewById(R.id.buttonWithImageWrapper))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is reported to the tracker around the callback.
                    Callback.onClick(view);
                    // The finally block keeps the second tracker call even if the callback throws.
                    try {
                        if (ButtonWithLeftImageView.this.clickListener != null) {
                            ButtonWithLeftImageView.this.clickListener.onClick();
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });
            // The array is recycled after its last read and must not be touched afterwards.
            gbButton.recycle();
            ((TextView) rootView.findViewById(R.id.btnText))
                    .setTypeface(Typeface.createFromAsset(getResources().getAssets(), "Muli-Bold.ttf"));
            // Attaching the inflated tree is what makes the button visible.
            addView(rootView);
        }
    }

    public ButtonWithLeftImageView(Context context) {
        super(context);
    }

    /**
     * This replaces any earlier callback; with null, a click only produces the tracker calls.
     */
    public void setmOnClickListener(OnClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * These two setters change only the stored references, not the views shown.
     */
    public void setWrapper(LinearLayout wrapper) {
        this.wrapper = wrapper;
    }

    public void setBtnText(TextView btnText) {
        this.btnText = btnText;
    }

    public void setImLeftIcon(ImageView leftIcon) {
        // Only the drawable is copied from the argument into the inflated image. This needs the
        // two-argument constructor to have run, since buttonImage is null otherwise.
        this.buttonImage.setImageDrawable(leftIcon.getDrawable());
    }
}
