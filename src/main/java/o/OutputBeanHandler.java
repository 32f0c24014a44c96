/*
 * Single shared listener that reacts to every output by calling a static method on
 * BaseBonusActivity.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;

/**
 * {@link OutputCallbacks.OutputListener} that hands every output over to {@link BaseBonusActivity}.
 */
public final class OutputBeanHandler implements OutputCallbacks.OutputListener {
    public static final OutputBeanHandler INSTANCE = new OutputBeanHandler();

    private OutputBeanHandler() {
    }

    @Override
    public final void onOutput(BaseOutputBean baseOutputBean) {
        // The received bean is not passed on; only this static call runs.
        BaseBonusActivity.access$001();
    }
}
