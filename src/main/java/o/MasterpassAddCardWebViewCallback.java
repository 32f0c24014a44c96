package o;

import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewReaction;

/**
 * Stateless singleton; both arguments are ignored and the call goes to the add-card reaction's
 * static handler.
 */
public final class MasterpassAddCardWebViewCallback implements ActivityHandlerReactions.Reaction {
    public static final MasterpassAddCardWebViewCallback INSTANCE = new MasterpassAddCardWebViewCallback();

    private MasterpassAddCardWebViewCallback() {
    }

    @Override
    public final void react(Object target, Object value) {
        MasterpassAddCardWebViewReaction.handle();
    }
}
