/*
 * Stateless bean callback that ignores the received BaseOutputBean and only triggers
 * BaseBonusActivity.onBaseResponse; the private constructor makes INSTANCE the only object of this
 * class.
 */
package misc;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import o.ParameterCache;

public final class BaseResponseListener implements ParameterCache.BeanCallback {
    public static final BaseResponseListener INSTANCE = new BaseResponseListener();

    private BaseResponseListener() {
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        BaseBonusActivity.onBaseResponse();
    }
}
