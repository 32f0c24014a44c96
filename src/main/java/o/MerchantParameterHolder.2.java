package o;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

/**
 * Pairs a merchant parameter output with a selection flag that starts false.
 */
public final class MerchantParameterHolder {
    public MerchantParameterOutput merchantParameterOutput;
    public boolean selected;
}
