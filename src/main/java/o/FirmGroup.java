package o;

import android.widget.ImageView;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

import common.FirmItem;

/**
 * A sector of the campaign search's firm list with its firms. The adapter keeps the header's
 * count badge views here, so a child click can update the badge without a rebind.
 */
public final class FirmGroup {
    public MerchantParameterOutput sector;
    public List<FirmItem> firms;
    public GBTextView countView;
    public ImageView bubbleView;
    public int selectedCount;
}
