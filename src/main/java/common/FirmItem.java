package common;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

/**
 * One firm of the campaign messenger's firm chooser or the campaign search's firm list, and whether
 * the customer has picked it.
 */
public class FirmItem {
    public MerchantParameterOutput merchant;
    public boolean selected;

    public FirmItem() {
    }

    public FirmItem(MerchantParameterOutput merchant, boolean selected) {
        this.merchant = merchant;
        this.selected = selected;
    }
}
