/*
 * Group headers are built here from a header layout that shows the merchant name, a sector name
 * and an open or closed icon, while child rows are handed to the HomeWallAdapter that
 * campaignViews maps to the group's merchant id. The sector name comes from matching the group's
 * sector id against the codes in the merchant parameter list. The lists and the map are held by
 * reference, so changes to them show on the next layout pass. Ids are plain positions.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import app.HomeWallAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Two-level list with one group per merchant campaign output. A group's children are its
 * getCampaignList entries, and they are drawn by the HomeWallAdapter mapped to that merchant's
 * id.
 */
public final class MerchantCampaignExpandableAdapter extends BaseExpandableListAdapter
{
    /**
     * Must hold a HomeWallAdapter for every merchant id found in campaigns, or getChildView throws
     * NullPointerException on the missing key.
     */
    public Map<BigDecimal, HomeWallAdapter> campaignViews;
    private List<LocationBasedMerchantCampaignOutput> campaigns;
    private final Context context;
    private final LayoutInflater inflater;
    private List<MerchantParameterOutput> merchantParameters;
    
    public MerchantCampaignExpandableAdapter(final Context context, final List<LocationBasedMerchantCampaignOutput> campaigns, final List<MerchantParameterOutput> merchantParameters, final Map<BigDecimal, HomeWallAdapter> campaignViews) {
        this.context = context;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this is the
        // context's LayoutInflater.
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.campaigns = campaigns;
        this.merchantParameters = merchantParameters;
        this.campaignViews = campaignViews;
    }
    
    public final Object getChild(final int groupPosition, final int childPosition) {
        return this.campaigns.get(groupPosition).getCampaignList().get(childPosition);
    }
    
    public final long getChildId(final int groupPosition, final int childPosition) {
        // Ids are positions, which is why hasStableIds returns false.
        return childPosition;
    }
    
    public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        // The child row comes from the merchant's own HomeWallAdapter at the same child position;
        // the recycled view is passed through and the parent is given as null.
        convertView = this.campaignViews.get(this.campaigns.get(groupPosition).getMerchantId()).getView(childPosition, convertView, null);
        return convertView;
    }
    
    public final int getChildrenCount(final int groupPosition) {
        return this.campaigns.get(groupPosition).getCampaignList().size();
    }
    
    public final Object getGroup(final int groupPosition) {
        return this.campaigns.get(groupPosition);
    }
    
    public final int getGroupCount() {
        return this.campaigns.size();
    }
    
    public final long getGroupId(final int groupPosition) {
        return groupPosition;
    }
    
    public final View getGroupView(final int groupPosition, final boolean isExpanded, View inflate, final ViewGroup parent) {
        if (inflate == null) {
            // Inflates the header only when there is no view to reuse; attachToParent is false
            // because the list adds the view itself.
            inflate = this.inflater.inflate(com.solrotro.bonusapp.R.layout.activity_multiple_merchants_campaign_detail_list_item_header, parent, false);
        }
        final String merchantNameText = this.campaigns.get(groupPosition).getMerchantNameText();
        final TextView textView = (GBTextView)inflate.findViewById(com.solrotro.bonusapp.R.id.activity_multiple_merchants_campaign_detail_list_item_header_text_view_merchant_name);
        textView.setTypeface(FontUtils.loadTypeface(this.context, "Metropolis-Bold.otf"));
        textView.setText(merchantNameText);
        final String sectorId = this.campaigns.get(groupPosition).getSectorId();
        String sectorName = null;
        // The labeled block finds the sector name: the first parameter whose trimmed code equals
        // sectorId wins and breaks past the reset to "". With no match, or a null or empty list,
        // sectorName ends as "". Example: with codes " 12 " then "12" and sectorId "12", the first
        // one matches after trimming. A null code is treated as "" and so matches only an empty
        // sectorId. sectorId itself is not trimmed.
        findSector: {
            if (this.merchantParameters != null && this.merchantParameters.size() > 0) {
                for (final MerchantParameterOutput parameter : this.merchantParameters) {
                    String s;
                    if ((s = parameter.getParameterCode()) == null) {
                        s = "";
                    }
                    if (s.trim().equals(sectorId)) {
                        sectorName = parameter.getParameterExplText();
                        break findSector;
                    }
                }
            }
            sectorName = "";
        }
        String string;
        // A matched parameter whose explanation text is null or blank, like no match at all, shows
        // the "other" string instead.
        if (sectorName == null || sectorName.trim().length() <= 0) {
            string = this.context.getString(com.solrotro.bonusapp.R.string.other);
        }
        else {
            string = sectorName;
        }
        final TextView textView2 = (GBTextView)inflate.findViewById(com.solrotro.bonusapp.R.id.activity_multiple_merchants_campaign_detail_list_item_header_text_view_sector);
        textView2.setTypeface(FontUtils.loadTypeface(this.context, "Metropolis-Regular.otf"));
        textView2.setText(VMMoreMenu.formatName(string, ' '));
        ((ImageView)inflate.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_messenger_firm_chooser_list_header_image_view)).setImageResource(isExpanded ? com.solrotro.bonusapp.R.drawable.sektor_acma : com.solrotro.bonusapp.R.drawable.sektor_kapama);
        return inflate;
    }
    
    public final boolean hasStableIds() {
        return false;
    }
    
    /**
     * Every child row can be selected.
     */
    public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }
}
