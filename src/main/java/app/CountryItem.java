/*
 * Mutable per-row holder that ties merchant parameters and currencies to the row's image and text
 * views, its position and its selection. The constructor sets only flag, leaving the rest at Java
 * defaults.
 */
package app;

import android.widget.ImageView;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

public final class CountryItem {
    public MerchantParameterOutput merchantParameters;
    public ImageView imageView;
    public boolean isSelected;
    public boolean flag;
    public GBTextView textView;
    public int position;
    public List<CurrencyItem> callCurrencies;

    public CountryItem() {
        this.flag = false;
    }
}
