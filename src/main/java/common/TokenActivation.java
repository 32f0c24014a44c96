package common;

import com.solrotro.bonusapp.base.output.ErrorOutput;

/**
 * The types that the soft-token activation service is called with. The service itself is a
 * hidden class that the login, verification, password and security screens load through
 * ClassResolver and hand a callback and an activation mode.
 */
public final class TokenActivation {
    private TokenActivation() {
    }

    /**
     * Told how the activation ended.
     */
    public interface Callback {
        void onSuccess();

        void onError(ErrorOutput error);
    }

    /**
     * What the service does with the device's token.
     */
    public enum Mode {
        ACTIVATION,
        REACTIVATION,
        REMOVEANDACTIVATION
    }
}
