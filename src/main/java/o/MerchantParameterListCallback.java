/*
 * Builds the merchant list of the multiple-merchants campaign detail screen when its sector
 * parameter-list response arrives. accept needs a MerchantParameterListWithHeaderOutput with a
 * non-empty parameter list. It then appends the sectors to the activity, binds a new view holder,
 * shows the campaign count, copies campaign details from campaignList into each merchant's
 * campaigns by id, sorts the merchants and builds one HomeWallAdapter per merchant. On the first
 * pass, flagged by forceRequest, it creates the expandable list adapter; later passes only hand
 * over the new adapter map and refresh. All state it reads or writes belongs to the held activity.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.map.MultipleMerchantsCampaignDetailActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.MerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftImageView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import app.HomeWallAdapter;
import common.CampaignItem;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public final class MerchantParameterListCallback implements ParameterCache.BeanCallback {
    public final MultipleMerchantsCampaignDetailActivity activity;

    /**
     * A bean of another type only reaches the log check at the end. A matching bean whose response
     * data or parameter list is null or empty ends the call without changing the activity.
     */
    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        MultipleMerchantsCampaignDetailActivity multipleMerchantsCampaignDetailActivity = this.activity;
        if (baseOutputBean instanceof MerchantParameterListWithHeaderOutput) {
            MerchantParameterListOutput responseData = ((MerchantParameterListWithHeaderOutput) baseOutputBean).getResponseData();
            if (!(responseData == null || responseData.getParameterList() == null || responseData.getParameterList().isEmpty())) {
                // Appends without clearing, so each successful response adds its sectors after
                // those already held.
                multipleMerchantsCampaignDetailActivity.sectorList.addAll(responseData.getParameterList());
                // A new holder is made, and its views are looked up again, on every successful
                // response. The group click listener's selection task reaches the list through
                // this holder.
                multipleMerchantsCampaignDetailActivity.viewHolder = new MultipleMerchantsCampaignDetailActivity.ViewHolder();
                multipleMerchantsCampaignDetailActivity.viewHolder.campaignCountText = (GBTextView) multipleMerchantsCampaignDetailActivity.findViewById(R.id.activity_multiple_merchants_campaign_detail_text_view_campaign_count);
                multipleMerchantsCampaignDetailActivity.viewHolder.campaignTotalText = (GBTextView) multipleMerchantsCampaignDetailActivity.findViewById(R.id.activity_multiple_merchants_campaign_detail_text_view_campaign_total);
                multipleMerchantsCampaignDetailActivity.viewHolder.navigationButton = (ButtonWithLeftImageView) multipleMerchantsCampaignDetailActivity.findViewById(R.id.activity_multiple_merchants_campaign_detail_button_navigation);
                multipleMerchantsCampaignDetailActivity.viewHolder.merchantListView = (ExpandableListView) multipleMerchantsCampaignDetailActivity.findViewById(R.id.activity_multiple_merchants_campaign_detail_list_view_merchants);
                if (multipleMerchantsCampaignDetailActivity.campaignList != null) {
                    try {
                        // The map_total_campaign_count string is filled with the campaign count
                        // and split on runs of whitespace. An empty campaignList still gives a
                        // count of 0, while a null one skips this block.
                        String[] parts = VMMoreMenu.fillPlaceholders(multipleMerchantsCampaignDetailActivity.getString(R.string.map_total_campaign_count), Integer.valueOf(multipleMerchantsCampaignDetailActivity.campaignList.size())).split("\\s+");
                        if (parts[0] != null) {
                            // first word goes to the total view, the rest to the count view
                            multipleMerchantsCampaignDetailActivity.viewHolder.campaignTotalText.setText(parts[0]);
                            // Blanking the first word before joining leaves a leading space: a
                            // text of "12 campaigns" gives total "12" and count " campaigns". If
                            // the text starts with whitespace, split yields an empty first part,
                            // so the total view gets an empty string.
                            parts[0] = "";
                            ArrayList arrayList = new ArrayList<>(Arrays.asList(parts));
                            multipleMerchantsCampaignDetailActivity.viewHolder.campaignCountText.setText(TextUtils.join(" ", arrayList));
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                }
                AbstractCollection merchantCampaigns = multipleMerchantsCampaignDetailActivity.merchantCampaigns;
                // Copying runs only when both merchantCampaigns and campaignList are non-empty;
                // otherwise the merchant campaigns keep their own field values.
                if (!(merchantCampaigns == null || merchantCampaigns.isEmpty())) {
                    AbstractCollection campaigns = multipleMerchantsCampaignDetailActivity.campaignList;
                    if (!(campaigns == null || campaigns.isEmpty())) {
                        // Every merchant campaign is compared by campaignId with every entry of
                        // campaignList, so the cost is merchants × their campaigns × campaignList
                        // size. campaignList entries must be AppCampaignOutput, and merchant
                        // campaign ids must be non-null because equals is called on them. When
                        // several entries share an id, the last one in campaignList wins, since
                        // each match overwrites the fields.
                        for (int i = 0; i < multipleMerchantsCampaignDetailActivity.merchantCampaigns.size(); i++) {
                            for (int i2 = 0; i2 < multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().size(); i2++) {
                                for (int i3 = 0; i3 < multipleMerchantsCampaignDetailActivity.campaignList.size(); i3++) {
                                    AppCampaignOutput appCampaignOutput = (AppCampaignOutput) multipleMerchantsCampaignDetailActivity.campaignList.get(i3);
                                    if (multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).getCampaignId().equals(appCampaignOutput.getCampaignId())) {
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setBannerText(appCampaignOutput.getBannerText());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setButtonEnrollInd(appCampaignOutput.getButtonEnrollInd());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setButtonFollowInd(appCampaignOutput.getButtonFollowInd());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setEndDate(appCampaignOutput.getEndDate());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setFavouriteInd(appCampaignOutput.getFavouriteInd());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setFirmId(appCampaignOutput.getFirmId());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setImageId(appCampaignOutput.getImageId());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setPortfolioInd(appCampaignOutput.getPortfolioInd());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setShortText(appCampaignOutput.getShortText());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setShowDateInd(appCampaignOutput.getShowDateInd());
                                        multipleMerchantsCampaignDetailActivity.merchantCampaigns.get(i).getCampaignList().get(i2).setShowShareInd(appCampaignOutput.getShowShareInd());
                                    }
                                }
                            }
                        }
                    }
                }
                // Sorting comes after the copy and before the adapters are built, so groups appear
                // in compareMerchantNames order. Collections.sort throws NullPointerException on a
                // null list, so merchantCampaigns must be non-null here even though the checks
                // above allow null.
                Collections.sort(multipleMerchantsCampaignDetailActivity.merchantCampaigns, MultipleMerchantsCampaignDetailActivity::compareMerchantNames);
                AbstractCollection sortedMerchantCampaigns = multipleMerchantsCampaignDetailActivity.merchantCampaigns;
                if (!(sortedMerchantCampaigns == null || sortedMerchantCampaigns.isEmpty())) {
                    // The map is replaced only when merchants exist, and it is keyed by merchant
                    // id, so a repeated id keeps only the last merchant's adapter.
                    multipleMerchantsCampaignDetailActivity.merchantCampaignAdapters = new HashMap<>();
                    for (LocationBasedMerchantCampaignOutput locationBasedMerchantCampaignOutput : multipleMerchantsCampaignDetailActivity.merchantCampaigns) {
                        ArrayList<Object> arrayList2 = new ArrayList<>();
                        for (MerchantCampaignOutput merchantCampaignOutput : locationBasedMerchantCampaignOutput.getCampaignList()) {
                            // Each merchant campaign is turned into a new AppCampaignOutput for
                            // its row. The where button is forced to "Y" and the start date is set
                            // to empty rather than copied.
                            AppCampaignOutput appCampaignOutput = new AppCampaignOutput();
                            appCampaignOutput.setBannerText(merchantCampaignOutput.getBannerText());
                            appCampaignOutput.setButtonEnrollInd(merchantCampaignOutput.getButtonEnrollInd());
                            appCampaignOutput.setButtonFollowInd(merchantCampaignOutput.getButtonFollowInd());
                            appCampaignOutput.setButtonWhereInd("Y");
                            appCampaignOutput.setCampaignId(merchantCampaignOutput.getCampaignId());
                            appCampaignOutput.setEndDate(merchantCampaignOutput.getEndDate());
                            appCampaignOutput.setFavouriteInd(merchantCampaignOutput.getFavouriteInd());
                            appCampaignOutput.setFirmId(merchantCampaignOutput.getFirmId());
                            appCampaignOutput.setImageId(merchantCampaignOutput.getImageId());
                            appCampaignOutput.setPortfolioInd(merchantCampaignOutput.getPortfolioInd());
                            appCampaignOutput.setShortText(merchantCampaignOutput.getShortText());
                            appCampaignOutput.setShowDateInd(merchantCampaignOutput.getShowDateInd());
                            appCampaignOutput.setShowShareInd(merchantCampaignOutput.getShowShareInd());
                            appCampaignOutput.setStartDate("");
                            CampaignItem campaignItem = new CampaignItem();
                            campaignItem.campaign = appCampaignOutput;
                            // Only an exact "Y" marks a favourite; null, "N" or "y" give false.
                            // Every row starts collapsed, unselected, unhighlighted and not
                            // loading.
                            campaignItem.favourite = "Y".equals(appCampaignOutput.getFavouriteInd());
                            campaignItem.expanded = false;
                            campaignItem.selected = false;
                            campaignItem.highlighted = false;
                            campaignItem.loading = false;
                            arrayList2.add(campaignItem);
                        }
                        // Each merchant's adapter shares the activity's familyParameterCode and
                        // whereButtonEnabled values and reports row changes through a
                        // CampaignUpdateListener of the activity.
                        HomeWallAdapter campaignListAdapter = new HomeWallAdapter(multipleMerchantsCampaignDetailActivity, arrayList2, multipleMerchantsCampaignDetailActivity.familyParameterCode, multipleMerchantsCampaignDetailActivity.whereButtonEnabled);
                        campaignListAdapter.itemCallback = multipleMerchantsCampaignDetailActivity.new CampaignUpdateListener();
                        // Set to Integer.MAX_VALUE so the adapter's limit is never smaller than
                        // the merchant's campaign count.
                        campaignListAdapter.maxCampaignCount = Integer.MAX_VALUE;
                        multipleMerchantsCampaignDetailActivity.merchantCampaignAdapters.put(locationBasedMerchantCampaignOutput.getMerchantId(), campaignListAdapter);
                    }
                }
                // forceRequest marks the first build: the divider, header and adapters are created
                // once and the flag is cleared. Later responses therefore take the else branch,
                // which needs merchantAdapter and listAdapter from that first build.
                if (multipleMerchantsCampaignDetailActivity.forceRequest) {
                    multipleMerchantsCampaignDetailActivity.viewHolder.merchantListView.setChildDivider(new ColorDrawable(Color.parseColor("#E4E4E4")));
                    try {
                        // The empty, selectable header occupies flat position 0 of the list, which
                        // is why DebitStatementSelectionTask adds 1 to its index. A failure to add
                        // the header is caught, and the build continues.
                        multipleMerchantsCampaignDetailActivity.viewHolder.merchantListView.addHeaderView(new View(multipleMerchantsCampaignDetailActivity), null, true);
                    } catch (Exception e2) {
                        e2.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                    multipleMerchantsCampaignDetailActivity.merchantAdapter = new MerchantCampaignExpandableAdapter(multipleMerchantsCampaignDetailActivity, multipleMerchantsCampaignDetailActivity.merchantCampaigns, multipleMerchantsCampaignDetailActivity.sectorList, multipleMerchantsCampaignDetailActivity.merchantCampaignAdapters);
                    multipleMerchantsCampaignDetailActivity.listAdapter = new ExpandableListAdapterWrapper(multipleMerchantsCampaignDetailActivity.merchantAdapter);
                    multipleMerchantsCampaignDetailActivity.viewHolder.merchantListView.setAdapter(multipleMerchantsCampaignDetailActivity.listAdapter);
                    // Groups are collapsed after the adapter is set, so the list opens with only
                    // merchant rows showing.
                    for (int i4 = 0; i4 < multipleMerchantsCampaignDetailActivity.listAdapter.getGroupCount(); i4++) {
                        multipleMerchantsCampaignDetailActivity.viewHolder.merchantListView.collapseGroup(i4);
                    }
                    multipleMerchantsCampaignDetailActivity.forceRequest = false;
                } else {
                    // If merchantCampaigns was empty on this pass, merchantCampaignAdapters was
                    // not replaced, so the map from an earlier response is handed over again.
                    multipleMerchantsCampaignDetailActivity.merchantAdapter.campaignViews = multipleMerchantsCampaignDetailActivity.merchantCampaignAdapters;
                    multipleMerchantsCampaignDetailActivity.merchantAdapter.notifyDataSetChanged();
                    // Both the inner adapter and the wrapper set on the list view are notified.
                    multipleMerchantsCampaignDetailActivity.listAdapter.notifyDataSetChanged();
                }
                // The navigation icon is set on every successful response, in both branches.
                ImageView imageView = new ImageView(multipleMerchantsCampaignDetailActivity);
                imageView.setImageResource(R.drawable.yol_tarifi_icon);
                multipleMerchantsCampaignDetailActivity.viewHolder.navigationButton.setImLeftIcon(imageView);
                AbstractCollection listedMerchantCampaigns = multipleMerchantsCampaignDetailActivity.merchantCampaigns;
                // New click listeners are attached only when merchants exist. Otherwise the views
                // keep any listeners set by an earlier response, since the view objects are looked
                // up again rather than recreated.
                if (!(listedMerchantCampaigns == null || listedMerchantCampaigns.isEmpty())) {
                    multipleMerchantsCampaignDetailActivity.viewHolder.navigationButton.setmOnClickListener(multipleMerchantsCampaignDetailActivity.new MapClickListener());
                    multipleMerchantsCampaignDetailActivity.viewHolder.merchantListView.setOnGroupClickListener(multipleMerchantsCampaignDetailActivity.new GroupClickListener());
                }
                return;
            }
        } else {
            GBApplication.isLogEnabled();
        }
    }

    public MerchantParameterListCallback(MultipleMerchantsCampaignDetailActivity multipleMerchantsCampaignDetailActivity) {
        this.activity = multipleMerchantsCampaignDetailActivity;
    }
}
