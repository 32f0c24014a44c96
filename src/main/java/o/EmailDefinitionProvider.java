/*
 * Launcher whose target class is EmailDefinitionActivity; create() builds a new instance, and
 * startTarget hands the context and title to launch.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.email.EmailDefinitionActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class EmailDefinitionProvider extends BaseActivityLauncher {
    public static final Class ACTIVITY_CLASS = EmailDefinitionActivity.class;

    @Override
    public final Class getTargetClass() {
        return ACTIVITY_CLASS;
    }

    public static EmailDefinitionProvider create() {
        return new EmailDefinitionProvider();
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String title) {
        // The cast requires the context to be a BaseBonusActivity, otherwise a ClassCastException
        // is thrown before launch.
        launch((BaseBonusActivity) context, title);
    }
}
