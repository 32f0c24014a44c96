/*
 * Holds an enabled flag with a list of session partner parameters, keeping the list as passed.
 */
package o;

import java.util.List;

public final class SessionPartnerState {
    private boolean enabled;
    public List<SessionPartnerParameter> partnerParameters;

    public SessionPartnerState(boolean enabled, List<SessionPartnerParameter> partnerParameters) {
        this.enabled = enabled;
        this.partnerParameters = partnerParameters;
    }
}
