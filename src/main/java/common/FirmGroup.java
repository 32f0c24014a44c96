package common;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.List;

/**
 * One sector of the firm chooser's list and the firms under it (null until the first is added).
 */
public class FirmGroup {
    public MerchantParameterOutput merchant;
    public List<FirmItem> items;
}
