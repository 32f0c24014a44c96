/*
 * Lets the user pick firms for the campaign messenger, up to a limit, from an expandable list with
 * sectors as groups and firms as children. onCreate loads the limit, the sector and merchant lists
 * and the preselected IDs from the saved bundle or from ParamStore. It then builds FirmItem and
 * FirmGroup entries, attaches firms to sectors and drops sectors left empty. Each
 * FirmItem.selected flag holds the selection that counting, saving and confirming read. Child
 * clicks, tag close buttons and search results flip these flags, add or remove a matching tag view
 * in the header's flow layout, and report the change through sendAction. Confirming sends the
 * selected IDs to the service; a return code of "1" opens the result screen and finishes this one.
 */
package com.solrotro.bonusapp.activity.favourites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.messengeroperation.CampaignMessengerOperationInput;
import com.solrotro.bonusapp.data.input.campaign.messengeroperation.CampaignMessengerOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.campaign.messengeroperation.CampaignMessengerOperationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.FilterHashTagView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.layouts.FlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o.ImmutableDate;
import o.ExpandableListAdapterWrapper;
import common.FirmGroup;
import o.FirmChooserListAdapter;
import common.FirmItem;
import o.VMMoreMenu;
import agent.Callback;
import internal.CampaignMessengerClickHandler;
import common.VisilabsBridge;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import o.AdjustEventSender;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.FontUtils;

public class CampaignMessengerFirmChooserActivity extends BaseBonusActivity
{
    /**
     * Wraps groupDataSource. It is the adapter set on the list, and GroupClickListener reads the
     * group count from it.
     */
    private ExpandableListAdapterWrapper listAdapter;
    /**
     * Built over firmGroups itself, so group positions from list callbacks index firmGroups
     * directly. notifyDataSetChanged is called on it after every selected-flag change so the rows
     * redraw.
     */
    private FirmChooserListAdapter groupDataSource;
    
    private ChooserViews views;
    /**
     * Only sendAction("apply") writes this, as codes prefixed with FRM_ and joined by "|". The
     * confirm response handler reads it later, so it holds the string from the most recent apply.
     */
    private StringBuilder selectedFirmParams = new StringBuilder();

    /**
     * Raw parameter lists, kept so they can be written to the bundle; merchantList is also handed
     * to the search screen.
     */
    private ArrayList<MerchantParameterOutput> sectorList = new ArrayList<>();
    private ArrayList<MerchantParameterOutput> merchantList = new ArrayList<>();
    /**
     * Firm IDs selected when the screen opened. After onCreate only its null-ness is checked, when
     * saving; the live selection is always read from firmItems.
     */
    private ArrayList<BigDecimal> selectedFirmIds = new ArrayList<>();
    /**
     * One entry per merchant with a non-blank code and text, including merchants whose sector
     * matches no group. canSelectMore, saving and confirming all scan this list rather than the
     * groups.
     */
    private List<FirmItem> firmItems = new ArrayList<>();
    /**
     * Sectors with a non-blank code and text that received at least one firm; this is the
     * adapter's group data.
     */
    private List<FirmGroup> firmGroups = new ArrayList<>();
    /**
     * Upper bound on selected firms; it is 10 when neither the bundle nor ParamStore supplies a
     * value.
     */
    private int maxMessengerLimit;

    /**
     * Screen code; the same value is passed to the ServiceClient created on confirm.
     */
    @Override
    public final String getScreenCode()
    {
        return "KHB2";
    }

    @Override
    public final void onContentReady()
    {
        GBApplication.isLogEnabled();
    }

    /**
     * Static accessor for the view holder; it returns null until onCreate has assigned views.
     */
    public static ChooserViews getViews(CampaignMessengerFirmChooserActivity activity)
    {
        return activity.views;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        View innerView = LayoutInflater.from(this).inflate(R.layout.activity_campaign_messenger_firm_chooser, null);
        setContentLayout(innerView);

        setHeaderTitle(getString(R.string.campaignmessenger_campaignmessenger));
        setHeaderActionListener(new CampaignMessengerClickHandler(this));

        // A recreated activity restores from its own bundle, while a fresh start reads the values
        // another screen left in ParamStore.
        if (savedInstanceState != null)
        {
            maxMessengerLimit = savedInstanceState.getInt("maxMessengerLimit", 10);
            sectorList = (ArrayList<MerchantParameterOutput>)savedInstanceState.getSerializable("sectorList");
            merchantList = (ArrayList<MerchantParameterOutput>)savedInstanceState.getSerializable("merchantList");
            selectedFirmIds = (ArrayList<BigDecimal>)savedInstanceState.getSerializable("selectedFirmIdList");
        }
        else
        {
            // A limit stored in ParamStore must be an Integer for this cast to succeed.
            maxMessengerLimit = (ParamStore.get("CAMPAIGN_MESSENGER_MAX_MESSENGER_LIMIT") != null) ? (Integer)ParamStore.get("CAMPAIGN_MESSENGER_MAX_MESSENGER_LIMIT") : 10;
            sectorList = (ArrayList<MerchantParameterOutput>)ParamStore.get("CAMPAIGN_MESSENGER_SECTOR_LIST");
            merchantList = (ArrayList<MerchantParameterOutput>)ParamStore.get("CAMPAIGN_MESSENGER_MERCHANT_LIST");
            selectedFirmIds = (ArrayList<BigDecimal>)ParamStore.get("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST");
        }

        // If any of the three lists is missing, firmItems and firmGroups stay empty and the list
        // shows no sectors, while the header, search and confirm button are still set up.
        if (sectorList != null && merchantList != null && selectedFirmIds != null)
        {
            // A merchant is kept only when both its code and its display text are non-blank after
            // trimming; for example, a code of "  " or a null text drops it.
            for (MerchantParameterOutput merchant : merchantList)
            {
                boolean isInnerLoopUseEmpty;
                {
                    String string = merchant.getParameterCode();
                    isInnerLoopUseEmpty = (string == null || string.trim().length() <= 0) ? true : false;
                }

                if (isInnerLoopUseEmpty == false)
                {
                    {
                        String string = merchant.getParameterExplText();
                        isInnerLoopUseEmpty = (string == null || string.trim().length() <= 0) ? true : false;
                    }

                    if (isInnerLoopUseEmpty == false)
                    {
                        boolean isSelected = false;
                        // Parameter codes must parse as BigDecimal. BigDecimal.equals also
                        // compares scale, so a stored ID of 5 does not match a code of "5.0".
                        for (BigDecimal selectedFirmId : selectedFirmIds)
                        {
                            if (selectedFirmId.equals(new BigDecimal(merchant.getParameterCode())))
                            {
                                isSelected = true;
                                break;
                            }
                        }

                        firmItems.add(new FirmItem(merchant, isSelected));
                    }
                }
            }

            firmGroups.clear();
            // Sectors pass the same non-blank code and text filter as merchants, and they start
            // with null items until a firm is attached.
            for (MerchantParameterOutput sector : sectorList)
            {
                boolean isInnerLoopUseEmpty;
                {
                    String string = sector.getParameterCode();
                    isInnerLoopUseEmpty = (string == null || string.trim().length() <= 0) ? true : false;
                }

                if (isInnerLoopUseEmpty == false)
                {
                    {
                        String string = sector.getParameterExplText();
                        isInnerLoopUseEmpty = (string == null || string.trim().length() <= 0) ? true : false;
                    }

                    if (isInnerLoopUseEmpty == false)
                    {
                        FirmGroup sectorDetail = new FirmGroup();
                        sectorDetail.merchant = sector;
                        firmGroups.add(sectorDetail);
                    }
                }
            }

            if (firmItems != null && firmItems.isEmpty() == false)
            {
                // Each firm goes to the first sector whose trimmed code equals the firm's sector
                // ID. The firm's sector ID is compared as is, without trimming. A firm that
                // matches no sector stays in firmItems but appears in no group.
                for (FirmItem merchantDetail : firmItems)
                {
                    for (FirmGroup sectorDetail : firmGroups)
                    {
                        String parameterCode = sectorDetail.merchant.getParameterCode();
                        parameterCode = (parameterCode == null) ? "" : parameterCode.trim();
                        if (parameterCode.equals(merchantDetail.merchant.getSectorId()))
                        {
                            if (sectorDetail.items == null)
                            {
                                // items is created lazily, so a sector that gets no firm keeps
                                // null, which the removal pass below treats like an empty list.
                                List sectorItems = new ArrayList();
                                sectorItems.add(merchantDetail);
                                sectorDetail.items = sectorItems;
                            }
                            else
                            {
                                sectorDetail.items.add(merchantDetail);
                            }

                            break;
                        }
                    }
                }
            }

            // Drop sectors that have no firms
            {
                // An explicit Iterator is used because removing from firmGroups inside a for-each
                // loop would throw ConcurrentModificationException.
                Iterator iterator1 = firmGroups.iterator();
                while (iterator1.hasNext())
                {
                    FirmGroup sector = (FirmGroup)iterator1.next();
                    if (sector.items == null || sector.items.isEmpty())
                    {
                        iterator1.remove();
                    }
                }
            }
        }

        // The header's children are found through the separately inflated header view, while the
        // search bar, list and button come from the content layout set above.
        views = new ChooserViews();
        views.headerView = getLayoutInflater().inflate(R.layout.activity_campaign_messenger_firm_chooser_header, null);
        views.warningLayout = (LinearLayout)views.headerView.findViewById(R.id.activity_campaign_messenger_firm_chooser_header_layout_warning_field);
        views.infoText = (GBTextView)views.headerView.findViewById(R.id.activity_campaign_messenger_firm_chooser_header_text_view_info);
        views.warningText = (GBTextView)views.headerView.findViewById(R.id.activity_campaign_messenger_firm_chooser_header_text_view_warning);
        views.selectedItemsLayout = (FlowLayout)views.headerView.findViewById(R.id.activity_campaign_messenger_firm_chooser_header_layout_selected_items_wrapper);
        views.searchLayout = (RelativeLayout)findViewById(R.id.activity_campaign_messenger_firm_chooser_header_layout_search);
        views.listView = (ExpandableListView)findViewById(R.id.activity_campaign_messenger_firm_chooser_list_view);
        views.confirmButton = (GBButton)findViewById(R.id.activity_campaign_messenger_firm_chooser_button);

        views.infoText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        // The regex literal matches one backslash character, so every backslash is stripped from
        // the info text.
        views.infoText.setText(getString(R.string.campaign_messenger_screentext).replaceAll("\\\\", ""));
        views.warningText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        // The warning row shows the limit message; updateEmptyWarning sets its visibility each
        // time tags change.
        views.warningText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.max_firm_message), maxMessengerLimit));

        views.searchLayout.setClickable(true);
        views.searchLayout.setFocusable(true);
        views.searchLayout.setOnClickListener(new SearchClickListener());

        // Passing false as isSelectable keeps the header row from acting as a clickable list item.
        views.listView.addHeaderView(views.headerView, null, false);
        groupDataSource = new FirmChooserListAdapter(this, firmGroups);
        listAdapter = new ExpandableListAdapterWrapper(groupDataSource);
        views.listView.setAdapter(listAdapter);
        // Every sector starts collapsed.
        for (int lop = 0; lop < groupDataSource.getGroupCount(); lop++)
        {
            views.listView.collapseGroup(lop);
        }

        // Preselected firms get tags without flipping their flag, since isUserInteract is false,
        // and no analytics event is sent for them.
        if (selectedFirmIds != null && selectedFirmIds.isEmpty() == false)
        {
            for (FirmItem merchantDetail : firmItems)
            {
                if (merchantDetail.selected)
                {
                    addTag(merchantDetail, false);
                }
            }
        }

        views.listView.setOnGroupClickListener(new GroupClickListener());
        views.listView.setOnChildClickListener(new ChildClickListener());
        views.confirmButton.setOnClickListener(new ConfirmClickListener());
        // An analytics failure here is recorded to Crashlytics and swallowed, so it cannot abort
        // screen creation.
        try
        {
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_haberci_marka sec", new HashMap<String, String>());
        }
        catch (Exception e)
        {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt("maxMessengerLimit", maxMessengerLimit);
        outState.putSerializable("sectorList", sectorList);
        outState.putSerializable("merchantList", merchantList);
        // The saved ID list is rebuilt from the current flags, so choices made on this screen
        // survive recreation; for example, preselected 3 plus a newly added 8 saves both 3 and 8.
        ArrayList<BigDecimal> currentSelection = new ArrayList<>();
        for (FirmItem firm : firmItems)
        {
            if (firm.selected)
            {
                currentSelection.add(new BigDecimal(firm.merchant.getParameterCode()));
            }
        }
        // A null list is saved as null, so a restore takes the same missing-list path as the
        // original start.
        outState.putSerializable("selectedFirmIdList", (selectedFirmIds == null) ? null : currentSelection);
    }
    
    // Returns true when the maximum number of selected firms has been reached
    private boolean canSelectMore()
    {
        // Counts selected flags across all of firmItems, including firms outside any sector. With
        // a limit of 10, nine selected gives 10 > 9, so the result is false and another pick is
        // allowed. Ten selected gives true, and callers show the limit dialog. A null or empty
        // firmItems also yields true.
        int selected = 0;
        if (firmItems != null && firmItems.isEmpty() == false)
        {
            for (FirmItem firm : firmItems)
            {
                if (firm.selected)
                {
                    selected++;
                }
            }
            if (maxMessengerLimit > selected)
            {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Appends a removable tag for a firm to the header flow layout. When isUserInteract is true
     * the flag is flipped first; callers pass true only for unselected firms, so the firm becomes
     * selected. The tag ID is the parameter code, which the removal loops match against.
     */
    private void addTag(FirmItem merchantDetail, boolean isUserInteract)
    {
        if (isUserInteract)
        {
            merchantDetail.selected = (merchantDetail.selected) ? false : true;
            groupDataSource.notifyDataSetChanged();
        }

        FilterHashTagView hashTag = (FilterHashTagView)LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_campaign_messenger_firm_chooser_header_tag, null);
        // The close button gets its own listener, bound to this tag view.
        hashTag.holder.closeButton.setOnClickListener(new TagClickListener(hashTag));
        hashTag.setTagText(merchantDetail.merchant.getParameterExplText());
        hashTag.setTagId(merchantDetail.merchant.getParameterCode());
        views.selectedItemsLayout.addView(hashTag);
        updateEmptyWarning();
    }

    /**
     * Shows the warning row only while the flow layout holds no tags; it must run after every tag
     * is added or removed to stay accurate.
     */
    private void updateEmptyWarning()
    {
        if (views.selectedItemsLayout.getChildCount() == 0)
        {
            views.warningLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            views.warningLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps actionType to an event key and sends one event under serviceFlowName. An unrecognised
     * actionType leaves the key as an empty string. Any exception is recorded to Crashlytics and
     * swallowed, so callers continue normally.
     */
    private void sendAction(String actionType, String serviceFlowName, String firmId)
    {
        try
        {
            HashMap<String, String> params = new HashMap<>();
            String actionTag = "";
            if (actionType.equals("add"))
            {
                actionTag = "OM.cmp_haberci_add";
            }
            else if (actionType.equals("remove"))
            {
                actionTag = "OM.cmp_haberci_rem";
            }
            else if (actionType.equals("apply"))
            {
                actionTag = "OM.cmp_haberci_appr";
            }
            else if (actionType.equals("freeText"))
            {
                actionTag = "OM.cmp_haberci_freesearch";
            }

            // selectedFirmParams is a field; each "apply" clears it and rebuilds it from the
            // current selection.
            if (actionType.equals("apply"))
            {
                // Example: selected codes 12 and then 34, in firmItems order, produce
                // "FRM_12|FRM_34"; with nothing selected the value is an empty string.
                selectedFirmParams.setLength(0);
                for (FirmItem merchant : firmItems)
                {
                    if (merchant.selected)
                    {
                        if ("".equals(selectedFirmParams.toString()))
                        {
                            selectedFirmParams.append("FRM_");
                            selectedFirmParams.append(merchant.merchant.getParameterCode());
                        }
                        else
                        {
                            selectedFirmParams.append("|");
                            selectedFirmParams.append("FRM_");
                            selectedFirmParams.append(merchant.merchant.getParameterCode());
                        }
                    }
                }
                params.put(actionTag, selectedFirmParams.toString());
            }
            else
            {
                // add, remove and freeText each send a single value, "FRM_" followed by the given
                // firmId.
                params.put(actionTag, "FRM_" + firmId);
            }
            VisilabsBridge.getInstance(this).sendEvent(serviceFlowName, params);
            return;
        }
        catch (Exception e)
        {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends every selected firm ID to the service with request type "03" and an auto-insert
     * indicator of "N". It shows a loading state while the request runs.
     */
    final class ConfirmClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(final View view)
        {
            // Callback.onClick(view) is paired with the no-argument call in finally, so the
            // closing call runs even if building the request throws.
            Callback.onClick(view);
            try
            {
                // The IDs come from all of firmItems, so a selected firm that appears in no sector
                // is still sent.
                final List<BigDecimal> firmIdList = new ArrayList<>();
                for (final FirmItem merchant : firmItems)
                {
                    if (merchant.selected)
                    {
                        firmIdList.add(new BigDecimal(merchant.merchant.getParameterCode()));
                    }
                }
                // This must run before the request, because it fills selectedFirmParams, which the
                // response handler reads.
                sendAction("apply", "mobile_haberci_marka_sec", "");
                final ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(40), "KHB2");
                final CampaignMessengerOperationInput requestData = new CampaignMessengerOperationInput();
                requestData.setRequestType("03");
                requestData.setAutoMessengerInsertInd("N");
                requestData.setFirmIdList(firmIdList);
                final CampaignMessengerOperationWithHeaderInput requestData2 = new CampaignMessengerOperationWithHeaderInput();
                requestData2.setRequestData(requestData);
                serviceRequest.listener = new ServiceClient.Listener()
               {
                    @Override
                    public final void onStarted()
                    {
                        showLoading();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean result)
                    {
                        // The selected-firm string is reported on every response, before the
                        // result type or the return code is checked.
                        List<String> keys = new ArrayList<>();
                        keys.add("FirmIDList");
                        List<String> values = new ArrayList<>();
                        values.add(selectedFirmParams.toString());
                        AdjustEventSender.read("yzu5kr", keys, values);
                        // Only a header return code of "1" moves on. Any other code just hides the
                        // loading indicator and leaves the user here with the selection intact.
                        if (result instanceof CampaignMessengerOperationWithHeaderOutput)
                        {
                            HeaderOutput headerOutput = result.getResponseHeader();
                            if (headerOutput != null && "1".equals(headerOutput.getReturnCode()))
                            {
                                Intent intent = new Intent(CampaignMessengerFirmChooserActivity.this, CampaignMessengerFirmChooserResultActivity.class);
                                intent.setFlags(268468224);
                                startActivity(intent);
                                finish();
                            }
                        }
                        // hideLoading runs on every response path, including after finish() has
                        // been called.
                        hideLoading();
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput debugOutput)
                    {
                        showError(debugOutput, false);
                        hideLoading();
                    }

                    @Override
                    public final void onCanceled()
                    {
                        hideLoading();
                    }
                };
                serviceRequest.execute(requestData2);
            }
            finally
            {
                Callback.onClick();
            }
        }
    }

    /**
     * Clicking a selected firm deselects it and removes its tag, while clicking an unselected one
     * adds it unless the limit is reached. Nothing happens unless isClickAllowed() passes, and
     * both paths return false.
     */
    final class ChildClickListener implements ExpandableListView.OnChildClickListener
    {
        @Override
        public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id)
        {
            if (isClickAllowed())
            {
                // groupPosition indexes firmGroups directly because the adapter was built over the
                // same list.
                FirmItem merchantDetail = firmGroups.get(groupPosition).items.get(childPosition);
                if (merchantDetail.selected)
                {
                    merchantDetail.selected = (merchantDetail.selected) ? false : true;
                    groupDataSource.notifyDataSetChanged();
                    // Only the first tag whose ID equals the firm's code is removed, and then the
                    // loop stops.
                    for (int hashTagNumber = 0; hashTagNumber < views.selectedItemsLayout.getChildCount(); hashTagNumber++)
                    {
                        FilterHashTagView hashtag = (FilterHashTagView)views.selectedItemsLayout.getChildAt(hashTagNumber);
                        if ((merchantDetail.merchant.getParameterCode()).equals(hashtag.tagId))
                        {
                            views.selectedItemsLayout.removeViewAt(hashTagNumber);
                            break;
                        }
                    }
                    updateEmptyWarning();
                    sendAction("remove", "mobile_haberci_marka_sec", merchantDetail.merchant.getParameterCode());
                }
                else if (canSelectMore())
                {
                    // canSelectMore returning true means the limit is reached, so the limit
                    // message is shown and the firm is not selected.
                    showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_firm_message), maxMessengerLimit), getString(R.string.ok), false);
                }
                else
                {
                    addTag(merchantDetail, true);
                    sendAction("add", "mobile_haberci_marka_sec", merchantDetail.merchant.getParameterCode());
                }
                return false;
            }
            return false;
        }
    }

    public final class GroupClickListener implements ExpandableListView.OnGroupClickListener
    {
        @Override
        public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id)
        {
            // Collapses every other expanded group first, so at most one sector is open at a time.
            for (int listPosition = 0; listPosition < listAdapter.getGroupCount(); listPosition++)
            {
                if (views.listView.isGroupExpanded(listPosition) && groupPosition != listPosition)
                {
                    views.listView.collapseGroup(listPosition);
                }
            }
            if (views.listView.isGroupExpanded(groupPosition))
            {
                views.listView.collapseGroup(groupPosition);
            }
            else
            {
                views.listView.expandGroup(groupPosition);
                // After expanding, a runnable built from this activity and the group position is
                // posted to the list, so it runs after the current click handling finishes.
                views.listView.post(new ImmutableDate(CampaignMessengerFirmChooserActivity.this, groupPosition));
            }
            // Returning true marks the click as handled, so the list does not apply its own expand
            // or collapse on top of the one done here.
            return true;
        }
    }

    final class SearchClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(final View view)
        {
            Callback.onClick(view);
            try
            {
                if (isClickAllowed())
                {
                    // The merchant list is handed over through ParamStore. The search screen's
                    // answer comes back in onActivityResult under request code 676.
                    ParamStore.put("CAMPAIGN_MESSENGER_MERCHANT_LIST_FOR_SEARCH", merchantList);
                    final Intent intent = new Intent(CampaignMessengerFirmChooserActivity.this, CampaignMessengerFirmChooserSearchActivity.class);    startActivityForResult(intent, 676);
                    try
                    {
                        HashMap<String, String> params = new HashMap<String, String>();
                        VisilabsBridge.getInstance(CampaignMessengerFirmChooserActivity.this).sendOnLoad("mobile_haberci_free_text", params);
                    }
                    catch (Exception e)
                    {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
            finally
            {
                Callback.onClick();
            }
        }
    }

    final class TagClickListener implements View.OnClickListener
    {
        private FilterHashTagView tagView;

        public TagClickListener(final FilterHashTagView tag)
        {
            tagView = tag;
        }

        @Override
        public final void onClick(View view)
        {
            Callback.onClick(view);
            try
            {
                if (isClickAllowed())
                {
                    if (tagView != null)
                    {
                        // Finds the first firm whose code equals the tag's ID. Tags exist only for
                        // selected firms, so flipping the flag here clears the selection.
                        for (FirmItem merchantDetail : firmItems)
                        {
                            if (!merchantDetail.merchant.getParameterCode().equals(tagView.tagId))
                            {
                                continue;
                            }

                            merchantDetail.selected = (merchantDetail.selected) ? false : true;
                            groupDataSource.notifyDataSetChanged();
                            // The first tag with that ID is removed; since each selected firm has
                            // one tag, this is the clicked tag.
                            for (int hashTagNumber = 0; hashTagNumber < views.selectedItemsLayout.getChildCount(); hashTagNumber++)
                            {
                                FilterHashTagView hashtag = (FilterHashTagView)views.selectedItemsLayout.getChildAt(hashTagNumber);
                                if ((merchantDetail.merchant.getParameterCode()).equals(hashtag.tagId))
                                {
                                    views.selectedItemsLayout.removeViewAt(hashTagNumber);
                                    break;
                                }
                            }
                            updateEmptyWarning();
                            sendAction("remove", "mobile_haberci_marka_sec", tagView.tagId);
                            // Stops after the first matching firm, so duplicate codes would affect
                            // only one entry.
                            break;
                        }
                    }
                }
            }
            finally
            {
                Callback.onClick();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from the search screen started with request code 676.
        if (requestCode == 676 && resultCode == Activity.RESULT_OK)
        {
            final String selectedMerchantCode = data.getStringExtra("campaign_messenger_firm_chooser_search_result");
            for (final FirmItem merchant : firmItems)
            {
                // Nothing happens if the returned code is already selected or matches no firm.
                // Otherwise the same limit check and dialog as a list click apply, and the event
                // is sent under the free-text flow.
                if (merchant.merchant.getParameterCode().equals(selectedMerchantCode) && !merchant.selected)
                {
                    if (canSelectMore())
                    {
                        showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_firm_message), maxMessengerLimit), getString(R.string.ok), false);
                    }
                    else
                    {
                        addTag(merchant, true);
                        sendAction("freeText", "mobile_haberci_free_text", merchant.merchant.getParameterCode());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Holder for the views looked up in onCreate. Only listView is public; the other fields are
     * package-private.
     */
    public static final class ChooserViews
    {
        /**
         * Descrizione: Content of list view
         */
        public ExpandableListView listView;

        /**
         * Descrizione: Content of the header view
         */
        View headerView;

        /**
         * Descrizione: Content of the header view
         */
        LinearLayout warningLayout;

        /**
         * Descrizione: Content of the header view
         */
        GBTextView infoText;

        /**
         * Descrizione: Content of the header view
         */
        GBTextView warningText;

        /**
         * Descrizione: Content of the header view
         */
        FlowLayout selectedItemsLayout;

        /**
         * Search bar that opens the search screen; it is found in the content layout, not in the
         * header.
         */
        RelativeLayout searchLayout;

        /**
         * Confirm button whose click sends the current selection to the service.
         */
        GBButton confirmButton;
    }
}
