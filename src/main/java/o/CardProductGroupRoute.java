/*
 * Route that names CardProductGroupActivity as its target and starts it through the inherited
 * launch method, passing only the data string.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardProductGroupActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class CardProductGroupRoute extends BaseActivityLauncher {
   public static final Class activityClass;

   static {
      activityClass = CardProductGroupActivity.class;
   }

   @Override
   public final void startTarget(Context context, BaseInputBean bean, String data) {
      this.launch((BaseBonusActivity)context, data);
   }

   @Override
   public final Class getTargetClass() {
      return activityClass;
   }
}
