package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.error.ErrorDisplayActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class ErrorDisplayRoute extends ScreenRoute
{
    public static final Class activityClass;
    
    public static ErrorDisplayRoute create() {
        return new ErrorDisplayRoute();
    }
    
    @Override
    public final Class getActivityClass() {
        return ErrorDisplayRoute.activityClass;
    }
    
    @Override
    public final void navigate(final Context context, final BaseInputBean baseInputBean, final String extra) {
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = ErrorDisplayActivity.class;
    }
}
