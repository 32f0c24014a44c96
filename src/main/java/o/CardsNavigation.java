/*
 * Launcher whose target class is CardsActivity; startTarget hands the work to the inherited
 * launch, passing along only the button text.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardsActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class CardsNavigation extends BaseActivityLauncher
{
  public static final Class activityClass = CardsActivity.class;

  public static CardsNavigation create() {
    return new CardsNavigation();
  }

  @Override
  public final Class getTargetClass()
  {
    return activityClass;
  }

  @Override
  public final void startTarget(Context context, BaseInputBean bean, String nextButtonText) {
    // The context must be a BaseBonusActivity or the cast throws ClassCastException, and the bean
    // is ignored.
    launch((BaseBonusActivity)context, nextButtonText);
  }
}
