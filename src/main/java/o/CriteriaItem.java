package o;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.List;

/**
 * A row of the detailed campaign search: a mall, a sector, or (in the Firm group) a sector whose
 * firms open under it while it is expanded.
 */
public final class CriteriaItem {
    public MerchantParameterOutput parameter;
    public boolean selected;
    public boolean expanded;
    public List<CriteriaSubItem> subItems;
}
