/*
 * Stateless singleton ValueAction whose accept ignores both arguments and only calls
 * MasterpassConsentWebViewReaction.noOp(). INSTANCE is the sole instance.
 */
package o;

import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewReaction;

public final class MasterpassConsentHandler implements ChannelEnvelope.ValueAction {
    public static final MasterpassConsentHandler INSTANCE = new MasterpassConsentHandler();

    private MasterpassConsentHandler() {
    }

    @Override
    public final void accept(Object target, Object value) {
        MasterpassConsentWebViewReaction.noOp();
    }
}
