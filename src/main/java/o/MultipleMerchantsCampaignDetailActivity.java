package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignCancelActivity;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import responses.ResponseSpecRegistry;

public final class MultipleMerchantsCampaignDetailActivity extends setNotificationStatusCheckPeriod {
   public static final Class ACTIVITY_CLASS;

   /**
    * Returns a new instance on every call. Nothing is cached.
    */
   public static MultipleMerchantsCampaignDetailActivity create() {
      return new MultipleMerchantsCampaignDetailActivity();
   }

   @Override
   public final Class RemoteActionCompatParcelizer() {
      return ACTIVITY_CLASS;
   }

   @Override
   public final void ResultReceiver(Context context, BaseInputBean bean, String value) {
      if (bean != null) {
         this.write((BaseBonusActivity)context, ResponseSpecRegistry.getSpec(34), bean, value);
      } else {
         this.write((BaseFragmentActivity)context, value);
      }

   }

   static {
      ACTIVITY_CLASS = CampaignCancelActivity.class;
   }
}
