/*
 * Builds a button with a label, icons, a right arrow and a badge by inflating a layout into an
 * inner RelativeLayout and adding it as its only child. The label comes from the GBButton textKey
 * attribute, through ResourcesWrapper when the context's resources are of that type. Clicks on the
 * wrapper reach the registered OnClickCallback. setBadgeVisibility is the only method here that
 * changes what is shown after construction; the other setters just replace stored references. All
 * of this needs the two-argument constructor, since the others leave every field null.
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

public class ButtonWithRightArrowViewWithBadge extends RelativeLayout {
    private OnClickCallback clickListener;
    /**
     * The badge is private; callers show or hide it only through setBadgeVisibility.
     */
    private LinearLayout badge;
    public ImageView btnIcon;
    public TextView btnText;
    public ImageView iconImg;
    public ImageView rightArrowImage;
    public LinearLayout wrapper;

    public interface OnClickCallback {
        void onClick();
    }

    public ButtonWithRightArrowViewWithBadge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ButtonWithRightArrowViewWithBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout-editor previews skip this block and show an empty view.
        if (!isInEditMode()) {
            RelativeLayout rootView = new RelativeLayout(context);
            inflate(context, R.layout.button_with_right_arrow_with_badge, rootView);
            this.badge = (LinearLayout) rootView.findViewById(R.id.layout_newBadge);
            this.wrapper = (LinearLayout) rootView.findViewById(R.id.buttonWithRightArrowWrapper);
            this.iconImg = (ImageView) rootView.findViewById(R.id.iconImg);
            this.rightArrowImage = (ImageView) rootView.findViewById(R.id.buttonRightArrawImage);
            this.btnText = (TextView) rootView.findViewById(R.id.btnText);
            this.btnIcon = (ImageView) rootView.findViewById(R.id.btnIcon);
            TypedArray gbButton = context.obtainStyledAttributes(attrs, R.styleable.GBButton);
            this.btnText.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf"));
            int textKey = gbButton.getResourceId(R.styleable.GBButton_textKey, 0);
            // A textKey of 0 means no attribute was given, and the layout's own text is kept.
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
                    // The finally block keeps the second tracker call even when the callback
                    // throws.
                    try {
                        if (ButtonWithRightArrowViewWithBadge.this.clickListener != null) {
                            ButtonWithRightArrowViewWithBadge.this.clickListener.onClick();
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
            // Attaching the inflated tree is what makes the button visible.
            addView(rootView);
        }
    }

    public ButtonWithRightArrowViewWithBadge(Context context) {
        super(context);
    }

    /**
     * This replaces any earlier callback; with null, a click only produces the tracker calls.
     */
    public void setmOnClickListener(OnClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * This and the later reference setters swap the stored field only, so the views in the layout
     * stay as they are.
     */
    public void setIconImg(ImageView iconImg) {
        this.iconImg = iconImg;
    }

    public void setImRightArrow(ImageView rightArrowImage) {
        this.rightArrowImage = rightArrowImage;
    }

    public void setWrapper(LinearLayout wrapper) {
        this.wrapper = wrapper;
    }

    public void setBtnText(TextView btnText) {
        this.btnText = btnText;
    }

    public void setBadgeVisibility(boolean showBadge) {
        // GONE takes the badge out of the layout so its space is freed, whereas VISIBLE shows it
        // again; for example, calling with true then false leaves no gap where the badge was.
        if (showBadge) {
            this.badge.setVisibility(VISIBLE);
        } else {
            this.badge.setVisibility(GONE);
        }
    }

    public void setBtnIcon(ImageView btnIcon) {
        this.btnIcon = btnIcon;
    }
}
