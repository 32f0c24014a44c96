/*
 * Shows the campaign enrollment button group. Only the two-argument constructor, the one used for
 * XML, inflates the layout into an inner RelativeLayout and adds that as the single child; the
 * other constructors leave the view empty.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.ui.R;

public class CampaignEnrollmentButtonGroupView extends RelativeLayout {

    public CampaignEnrollmentButtonGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CampaignEnrollmentButtonGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout enrollmentBtnLayout = new RelativeLayout(context);
        inflate(context, R.layout.campaign_enrollment_btn_group_layout, enrollmentBtnLayout);
        addView(enrollmentBtnLayout);
    }

    public CampaignEnrollmentButtonGroupView(Context context) {
        super(context);
    }
}
