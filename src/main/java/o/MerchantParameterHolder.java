package o;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

/**
 * Pairs a merchant parameter with a selection flag that starts false.
 */
public final class MerchantParameterHolder {
    public MerchantParameterOutput parameter;
    public boolean selected = false;
}
