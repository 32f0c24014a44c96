package o;

import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewReaction;

/**
 * Stateless singleton; both arguments are ignored and the call goes to the consent reaction's
 * static handler.
 */
public final class MasterpassConsentHandler implements ActivityHandlerReactions.Reaction {
    public static final MasterpassConsentHandler INSTANCE = new MasterpassConsentHandler();

    private MasterpassConsentHandler() {
    }

    @Override
    public final void react(Object target, Object value) {
        MasterpassConsentWebViewReaction.handle();
    }
}
