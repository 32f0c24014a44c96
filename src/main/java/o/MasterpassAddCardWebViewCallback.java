/*
 * Stateless singleton ValueAction: accept ignores its target and value and only calls
 * MasterpassAddCardWebViewReaction.noOp(). The private constructor leaves INSTANCE as the only
 * instance.
 */
package o;

import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewReaction;

public final class MasterpassAddCardWebViewCallback implements ChannelEnvelope.ValueAction {
    public static final MasterpassAddCardWebViewCallback INSTANCE = new MasterpassAddCardWebViewCallback();

    private MasterpassAddCardWebViewCallback() {
    }

    @Override
    public final void accept(Object target, Object value) {
        MasterpassAddCardWebViewReaction.noOp();
    }
}
