/*
 * Builds a campaign menu row with a left image, a title and a right arrow. It works like the arrow
 * button row: only the XML constructor outside edit mode inflates the layout, applies Muli-Bold
 * and localizes the title from textKey. It also sets the background and forwards row clicks to the
 * ItemClickListener. The image setters paint onto views that this constructor creates, so they
 * depend on it having run.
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
import o.ResourcesWrapper;
import o.FontUtils;

/**
 * Campaign search menu row with a left image, a title and a right arrow.
 */
public class CampaignMenuItemView extends RelativeLayout {

    private LinearLayout wrapper;
    private TextView btnText;

    // define custom on click
    private ItemClickListener itemClickListener;
    private ImageView rightArrowImage;
    private ImageView leftArrowImage;

    public interface ItemClickListener {
        void onItemClick();
    }

    /**
     * The click handler reads the field on every tap, so a replacement takes effect on the next
     * tap; with null, taps reach no callback.
     */
    public void setmOnClickListener(ItemClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    public CampaignMenuItemView(Context context) {
        super(context);
    }

    public CampaignMenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CampaignMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            RelativeLayout campaignMenuItemWrapper = new RelativeLayout(context);
            inflate(context, R.layout.campaign_search_menu_item, campaignMenuItemWrapper);

            wrapper = (LinearLayout) campaignMenuItemWrapper.findViewById(R.id.buttonWithRightArrowWrapper);
            rightArrowImage = (ImageView) campaignMenuItemWrapper.findViewById(R.id.buttonRightArrawImage);
            leftArrowImage = (ImageView) campaignMenuItemWrapper.findViewById(R.id.buttonLeftArrawImage);
            btnText = (TextView) campaignMenuItemWrapper.findViewById(R.id.btnText);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GBButton);

            // Muli-Bold.ttf
            btnText.setTypeface(FontUtils.loadTypeface(getContext(), "Muli-Bold.ttf"));

            // textKey
            int mTextKey = a.getResourceId(R.styleable.GBButton_textKey, 0);
            // Zero means textKey was not given. Otherwise ResourcesWrapper's localized string is
            // used, with the plain string resource as the fallback.
            if (mTextKey != 0) {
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

            // This is the same view as wrapper, looked up again; its background and click handler
            // span the whole row.
            LinearLayout textWrapper = (LinearLayout) campaignMenuItemWrapper.findViewById(R.id.buttonWithRightArrowWrapper);
            textWrapper.setBackground(getResources().getDrawable(R.drawable.campaign_search_menu_item_bg));

            textWrapper.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick(v);
                    try {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick();
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });

            a.recycle();

            // This finds the same btnText view. Muli-Bold is applied again, loaded straight from
            // the assets, and as the later call its typeface is the one that stays.
            TextView yourCampaignsTextView = (TextView) campaignMenuItemWrapper.findViewById(R.id.btnText);
            Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "Muli-Bold.ttf");
            yourCampaignsTextView.setTypeface(tf);

            addView(campaignMenuItemWrapper);
        }
    }

    /**
     * Copies the given view's current drawable onto the inner image's background, not its image
     * source, and never attaches the passed ImageView. The inner images exist only after the XML
     * constructor ran outside edit mode.
     */
    public void setImRightArrow(ImageView imRightArrow) {
        this.rightArrowImage.setBackground(imRightArrow.getDrawable());
    }

    public void setImLeftImage(ImageView imLeftImage) {
        this.leftArrowImage.setBackground(imLeftImage.getDrawable());
    }

    /**
     * These setters only repoint the field; the row already on screen stays as it was.
     */
    public void setWrapper(LinearLayout wrapper) {
        this.wrapper = wrapper;
    }

    public void setBtnText(TextView btnText) {
        this.btnText = btnText;
    }

}
