package misc;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;

/**
 * Stateless singleton. It ignores the response bean and only triggers
 * BaseBonusActivity.onBaseResponse.
 */
public final class BaseResponseListener implements ServiceCallbacks.Listener {
    public static final BaseResponseListener INSTANCE = new BaseResponseListener();

    private BaseResponseListener() {
    }

    @Override
    public final void onResponse(BaseOutputBean baseOutputBean) {
        BaseBonusActivity.onBaseResponse();
    }
}
