package common;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.Locale;

/**
 * One entry of the firm chooser's search: the firm, its kind ("FIRM") and its name in the form
 * the search compares, trimmed and lower-cased with Turkish rules.
 */
public class SearchItem {
    public MerchantParameterOutput merchant;
    public String type;
    public String name;

    public SearchItem(MerchantParameterOutput merchant, String type) {
        this.merchant = merchant;
        this.type = type;
        String text = merchant == null ? null : merchant.getParameterExplText();
        this.name = (text == null ? "" : text.trim()).toLowerCase(new Locale("tr"));
    }
}
