package common;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;

/**
 * A stateless singleton. Every response is forwarded to BaseBonusActivity.handleResponse, and the
 * bean is not passed on.
 */
public final class BonusActivityResponseListener implements ServiceCallbacks.ResponseListener {
    public static final BonusActivityResponseListener INSTANCE = new BonusActivityResponseListener();

    private BonusActivityResponseListener() {
    }

    @Override
    public final void onResponse(BaseOutputBean bean) {
        BaseBonusActivity.handleResponse();
    }
}
