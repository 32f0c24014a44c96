package o;

/**
 * Written for o.AdjustThirdPartySharing (no file held it): takes the partner name that the agent's
 * state keeps.
 */
public interface PartnerNameSetter {
    void setPartnerName(String partnerName);
}
