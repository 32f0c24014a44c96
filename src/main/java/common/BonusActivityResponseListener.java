/*
 * Stateless singleton callback that ignores the bean it gets and calls
 * BaseBonusActivity.handleResponse() on each accept; INSTANCE is the only instance, since the
 * constructor is private.
 */
package common;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import o.ParameterCache;

public final class BonusActivityResponseListener implements ParameterCache.BeanCallback {
    public static final BonusActivityResponseListener INSTANCE = new BonusActivityResponseListener();

    private BonusActivityResponseListener() {
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        BaseBonusActivity.handleResponse();
    }
}
