package o;

import java.math.BigDecimal;

/**
 * Where a spend amount stands against a campaign's reward tiers (RewardTextHelper.findReward): how
 * many tiers it reached, whether it reached all of them, and the rewards of the last reached tier,
 * the next tier and the top tier.
 */
public final class RewardStatus {
    public boolean allReached;
    public int reachedCount;
    public BigDecimal currentReward;
    public BigDecimal nextReward;
    public BigDecimal lastReward;
}
