package o;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

/**
 * A firm under its sector's row in the detailed campaign search.
 */
public final class CriteriaSubItem {
    public MerchantParameterOutput parameter;
    public boolean selected;
}
