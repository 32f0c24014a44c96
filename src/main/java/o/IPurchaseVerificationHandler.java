package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

/** The header action of the bonus-pay cancel result: it takes the screen back. */
public final class IPurchaseVerificationHandler implements BaseBonusActivity.HeaderActionListener {
    private final BaseBonusActivity activity;

    public IPurchaseVerificationHandler(BaseBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderAction(BaseBonusActivity.HeaderAction action) {
        activity.navigateBack();
    }
}
