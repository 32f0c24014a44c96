/*
 * A stateless callback shared through the single INSTANCE that ignores the bean it receives and
 * only calls MtvPaymentConfirmActivity$1.init().
 */
package common;

import com.solrotro.bonusapp.activity.payments.MtvPaymentConfirmActivity$1;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import o.ParameterCache;

public final class ConfirmOutputListener implements ParameterCache.BeanCallback {
    public static final ConfirmOutputListener INSTANCE = new ConfirmOutputListener();

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private ConfirmOutputListener() {
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        MtvPaymentConfirmActivity$1.init();
    }
}
