/*
 * Launcher whose target class is LoginFromSoftActivity; it starts that activity through the
 * inherited launch with the button text.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.LoginFromSoftActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class LoginNavigation extends BaseActivityLauncher
{
  private static final Class activityClass = LoginFromSoftActivity.class;

  public static LoginNavigation create()
  {
    return new LoginNavigation();
  }

  @Override
  public final Class getTargetClass()
  {
    return activityClass;
  }

  @Override
  public final void startTarget(Context context, BaseInputBean bean, String nextButtonText)
  {
    // Unlike the cards launcher, this one calls clearFlags before launching, and the bean goes
    // unused.
    clearFlags();
    launch((BaseBonusActivity)context, nextButtonText);
  }
}
