/*
 * Handles the enrollment button click by starting a new screen with the campaign's details. It
 * reads the campaign ID, family parameter code, card reference number and masked card number from
 * the enclosing CampaignEnrollmentActivity, reached through enrollment.this$1.this$0. These go
 * into a Bundle set as the request's extras. The request is then started from that activity with
 * clear-top behavior and no input bean.
 */
package o;

import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity$write$4;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class EnrollmentButtonListener implements ButtonWithRightArrowView.OnClickCallback {
    public final CampaignEnrollmentActivity$write$4 enrollment;

    public EnrollmentButtonListener(CampaignEnrollmentActivity$write$4 enrollment) {
        this.enrollment = enrollment;
    }

    @Override
    public final void onClick(View view) {
        CampaignEnrollmentActivity$write$4 enrollment = this.enrollment;
        ScreenRequest request = ScreenRequestFactory.create();
        Bundle bundle = new Bundle();
        bundle.putString("campaign_id", CampaignEnrollmentActivity.getCampaignId(enrollment.this$1.this$0));
        bundle.putString("family_parameter_code", CampaignEnrollmentActivity.getFamilyParameterCode(enrollment.this$1.this$0));
        bundle.putString("campaign_card_ref_num", CampaignEnrollmentActivity.getCardRefNum(enrollment.this$1.this$0));
        bundle.putString("campaign_card_num_masked", CampaignEnrollmentActivity.getCardNumMasked(enrollment.this$1.this$0));
        request.extras = bundle;
        CampaignEnrollmentActivity activity = enrollment.this$1.this$0;
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        request.flags = 67108864;
        request.start((Context) activity, (BaseInputBean) null);
    }
}
