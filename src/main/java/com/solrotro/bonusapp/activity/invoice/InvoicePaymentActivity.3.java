package com.solrotro.bonusapp.activity.invoice;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import o.CampaignSearchCriteriaActivity;

public class InvoicePaymentActivity extends BaseBonusActivity {
    // Counters stepped on each call; their values are not otherwise used here.
    private static int pay = 1;
    private static int payParity;
    /**
     * Must be assigned before setSubtitle runs, because every typeface call below dereferences it.
     */
    private InvoicePaymentActivity.PaymentViews fontHolder;

    // Applies the bold and regular Roboto fonts to the screen's texts.
    private void setSubtitle() {
        // With pay at 1 this gives 54, so payParity becomes 54. The modulo keeps it within 0 to
        // 127.
        int i = pay + 53;
        payParity = i % 128;
        int i1 = i % 2;
        try {
            // Labels and section headers get the bold face, while values and body lines get the
            // regular one.
            this.fontHolder.headerViews.titleText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.fontHolder.firstLabelText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.fontHolder.firstValueText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.secondLabelText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.fontHolder.secondValueText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.thirdLabelText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.fontHolder.thirdValueText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.fourthLabelText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            // componentActivityLabel takes the regular face even though it sits among the bold
            // labels.
            this.fontHolder.componentActivityLabel.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.fifthLabelText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.fontHolder.fifthValueText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.activityResultViews.headerText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.fontHolder.activityResultViews.firstLineText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.activityResultViews.secondLineText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.activityResultViews.thirdLineText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.activityResultViews.fourthLineText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.registryViews.headerText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.fontHolder.registryViews.firstLineText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.registryViews.secondLineText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.registryViews.thirdLineText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.registryViews.fourthLineText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.noteText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.totalLabelText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            this.fontHolder.totalValueText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            this.fontHolder.footnoteText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        } catch (Exception e) {
            // The exception is rethrown unchanged. A null fontHolder or view therefore leaves
            // payParity advanced and pay not updated.
            throw e;
        }
        // From 54 this gives 61 for pay. Both counters are static, so every instance of the
        // activity shares one sequence.
        int i2 = payParity + 7;
        pay = i2 % 128;
        int i3 = i2 % 2;
    }
}
