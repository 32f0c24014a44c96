/*
 * Route to CampaignCancelActivity. With an input bean it launches from a BaseBonusActivity,
 * passing the response spec registered under 34. Without one, it launches from a
 * BaseFragmentActivity with only the string.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignCancelActivity;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import responses.ResponseSpecRegistry;

public final class CampaignCancelRoute extends BaseActivityLauncher {
   public static final Class ACTIVITY_CLASS;

   /**
    * Returns a new instance on every call. Nothing is cached.
    */
   public static CampaignCancelRoute create() {
      return new CampaignCancelRoute();
   }

   @Override
   public final Class getTargetClass() {
      return ACTIVITY_CLASS;
   }

   @Override
   public final void startTarget(Context context, BaseInputBean bean, String value) {
      // Each branch casts the context, so a context of another type throws ClassCastException.
      if (bean != null) {
         this.launch((BaseBonusActivity)context, ResponseSpecRegistry.getSpec(34), bean, value);
      } else {
         this.launch((BaseFragmentActivity)context, value);
      }

   }

   static {
      ACTIVITY_CLASS = CampaignCancelActivity.class;
   }
}
