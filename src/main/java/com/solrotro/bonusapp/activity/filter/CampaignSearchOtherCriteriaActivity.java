/*
 * Lets the user pick up to a configured number of firms, shown grouped under their sectors, as
 * extra campaign search criteria, and hands the choice back through ParamStore. onCreate seeds the
 * committed criteria lists from saved state or ParamStore and copies them into working selection
 * lists. It then chains two ParameterCache loads: the sector list callback starts the merchant
 * list load, and that callback builds the sorted, collapsed group list. Tapping the search box
 * opens a firm picker with request code 704, and onActivityResult merges its result into the
 * working selection and reloads both lists to redraw. Search commits the selection and finishes
 * with RESULT_OK, while back finishes with RESULT_CANCELED; both publish MerchantParameterHolder
 * lists under the two MAP_SEARCH_CRITERIA keys.
 */
package com.solrotro.bonusapp.activity.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import agent.Callback;
import o.FirmGroup;
import common.FirmGroupModel;
import common.FirmItem;
import o.CampaignFirmSearchAdapter;
import o.ExpandableListAdapterWrapper;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;
import o.MerchantParameterHolder;

public class CampaignSearchOtherCriteriaActivity extends BaseBonusActivity {

    /**
     * Wraps firmSectorAdapter for the list view; a new one is built on every merchant list load.
     */
    private ExpandableListAdapterWrapper firmListAdapter;
    /**
     * When non-empty, onMerchantListLoaded groups firms under these sectors instead of sectorList
     * and removes committed firms whose sector is not among them.
     */
    private List<MerchantParameterOutput> sectorFilter;
    private FirmGroupModel firmGroupModel = null;
    private CampaignFirmSearchAdapter firmSectorAdapter = null;
    /**
     * Merchant list from the last merchantList load; each firm's parameter code is a numeric
     * string that is turned into a BigDecimal to compare with firm ids.
     */
    protected List<MerchantParameterOutput> firmList = new ArrayList<>();
    /**
     * Committed firm ids. BigDecimal.equals also compares scale, so ids must be built from plain
     * integer strings the way this class does, for example "00012" becomes 12.
     */
    protected ArrayList<BigDecimal> criteriaFirmList = new ArrayList<>();
    /**
     * Committed sector codes, matched as Strings against getParameterCode.
     */
    private ArrayList<String> criteriaSectorList = new ArrayList<>();
    /**
     * Working firm selection: it decides which rows are ticked and what isFirmLimitReached counts,
     * and getSelectedFirmCodes hands it out directly.
     */
    protected ArrayList<BigDecimal> selectedFirmList = new ArrayList<>();
    private ArrayList<String> selectedSectorList = new ArrayList<>();
    /**
     * Either the whole sector list or, when committed sector codes exist, only the matching
     * sectors, which are appended on each load.
     */
    protected List<MerchantParameterOutput> sectorList = new ArrayList<>();
    /**
     * Starts at 5 and is replaced by the saved value or by the FILTERING_FIRM_LIMIT parameter.
     */
    private int maxSelectedFirmLimit = 5;
    private ViewRefs views;
    /**
     * Set by Clear so that back publishes empty lists; only resetCriteriaCleared sets it back to
     * false.
     */
    protected boolean criteriaCleared = false;

    @Override
    public final String getScreenCode() {
        return null;
    }

    /**
     * Holds the four views looked up once in onCreate; the byte constructor ignores its argument
     * and only gives the outer class a way to reach the private constructor.
     */
    static final class ViewRefs {
        ExpandableListView firmListView;
        RelativeLayout searchBox;
        GBButton searchButton;
        GBButton clearButton;

        private ViewRefs() {
        }

        ViewRefs(byte b) {
            this();
        }
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_campaign_search_other_criteria, null);
        setContentLayout(contentView);
        setHeaderTitle(getResources().getString(R.string.firm));
        // Saved state wins over ParamStore, so a recreated screen keeps its committed criteria and
        // limit.
        if (savedInstanceState != null) {
            this.criteriaSectorList = (ArrayList) savedInstanceState.getSerializable("criteriaSectorList");
            this.criteriaFirmList = (ArrayList) savedInstanceState.getSerializable("criteriaFirmList");
            this.maxSelectedFirmLimit = savedInstanceState.getInt("maxSelectedFirmLimit", 5);
        } else {
            // These reads expect a list of sector code Strings and a list of firm id BigDecimals;
            // both must be non-null because the copies below throw NullPointerException on a null
            // list.
            this.criteriaSectorList = (ArrayList) ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST");
            this.criteriaFirmList = (ArrayList) ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST");
            if (BonusApplication.getParameters() != null) {
                // If the parameters map is null, the limit stays 5; a value that is not a decimal
                // integer, null included, makes parseInt throw NumberFormatException.
                this.maxSelectedFirmLimit = Integer.parseInt(BonusApplication.getParameters().get("FILTERING_FIRM_LIMIT"));
            }
        }
        // The working lists are separate copies, so ticking firms leaves the committed criteria
        // untouched until Search.
        this.selectedFirmList = new ArrayList<>(this.criteriaFirmList);
        this.selectedSectorList = new ArrayList<>(this.criteriaSectorList);
        this.views = new ViewRefs((byte) 0);
        this.views.firmListView = (ExpandableListView) findViewById(R.id.listview_firms);
        this.views.searchButton = (GBButton) findViewById(R.id.activity_campaign_search_button_search);
        this.views.clearButton = (GBButton) findViewById(R.id.activity_campaign_search_button_clear);
        this.views.searchBox = (RelativeLayout) findViewById(R.id.activity_campaign_search_layout_search_box);
        // The listeners use the views, so they are bound only after the lookups above.
        bindClickListeners();
        // Starts the chain sector list, then merchant list, then group list; nothing is shown
        // until both loads succeed.
        ParameterCache.load("sectorList", null, this::onSectorListLoaded);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the committed criteria and the limit are saved. After recreation the working
        // selection restarts as a copy of the criteria, and both lists are loaded again.
        super.onSaveInstanceState(outState);
        outState.putSerializable("criteriaSectorList", this.criteriaSectorList);
        outState.putSerializable("criteriaFirmList", this.criteriaFirmList);
        outState.putInt("maxSelectedFirmLimit", this.maxSelectedFirmLimit);
    }

    /**
     * Search button handler: it commits the working selection, turns the codes into
     * MerchantParameterHolder items and finishes.
     */
    final class searchClickListener implements View.OnClickListener {
        private searchClickListener() {
        }

        searchClickListener(byte b) {
            this();
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                List sectorItems = new ArrayList<>();
                CampaignSearchOtherCriteriaActivity activity = CampaignSearchOtherCriteriaActivity.this;
                // After this assignment both fields refer to the same list object, so sectors
                // added for firms below also land in the working selection.
                activity.criteriaSectorList = activity.selectedSectorList;
                if (activity.criteriaSectorList != null && !activity.criteriaSectorList.isEmpty()) {
                    for (String sectorCode : activity.criteriaSectorList) {
                        for (MerchantParameterOutput sector : activity.sectorList) {
                            // Each code maps to the first sector with an equal code; a code with
                            // no such sector produces no item.
                            if (sectorCode.equals(sector.getParameterCode())) {
                                sectorItems.add(new MerchantParameterHolder(sector, "Sector"));
                                break;
                            }
                        }
                    }
                }
                List firmItems = new ArrayList<>();
                activity.criteriaFirmList = activity.selectedFirmList;
                if (activity.criteriaFirmList != null && !activity.criteriaFirmList.isEmpty()) {
                    for (BigDecimal firmId : activity.criteriaFirmList) {
                        for (MerchantParameterOutput firm : activity.firmList) {
                            // A code such as "00012" becomes 12 and equals the id 12; a
                            // non-numeric code makes the BigDecimal constructor throw
                            // NumberFormatException.
                            if (firmId.equals(new BigDecimal(firm.getParameterCode()))) {
                                firmItems.add(new MerchantParameterHolder(firm, "Firm"));
                                break;
                            }
                        }
                    }
                }
                // Sectors of the selected firms are added to the sector criteria as well
                if (!firmItems.isEmpty()) {
                    for (MerchantParameterHolder firmItem : (List<MerchantParameterHolder>) firmItems) {
                        for (MerchantParameterOutput sector : activity.sectorList) {
                            // The sector id is trimmed and null counts as "", so " 07 " matches
                            // the sector "07"; a sector is added only if its code is not already
                            // in the criteria.
                            String sectorId = firmItem.parameter.getSectorId();
                            if ((sectorId == null ? "" : sectorId.trim()).equals(sector.getParameterCode())
                                    && !activity.criteriaSectorList.contains(sector.getParameterCode())) {
                                activity.criteriaSectorList.add(sector.getParameterCode());
                                sectorItems.add(new MerchantParameterHolder(sector, "Sector"));
                                break;
                            }
                        }
                    }
                }
                // The results are lists of MerchantParameterHolder: the criteria sectors, then the
                // sectors added for firms, then the firms.
                ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", sectorItems);
                ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", firmItems);
                // RESULT_OK tells the caller the two ParamStore lists now hold the committed
                // choice.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Clear button handler: it empties the published lists and the firm selections, then rebuilds
     * the rows.
     */
    final class clearClickListener implements View.OnClickListener {
        private clearClickListener() {
        }

        clearClickListener(byte b) {
            this();
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                // Nothing happens unless isClickAllowed returns true.
                if (CampaignSearchOtherCriteriaActivity.this.isClickAllowed()) {
                    // With this flag set, a later back press publishes empty lists even if firms
                    // were ticked again afterwards.
                    CampaignSearchOtherCriteriaActivity.this.criteriaCleared = true;
                    ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList());
                    ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList());
                    // The sector lists are left as they are. Emptying selectedFirmList leaves
                    // every row unticked once the reload below rebuilds the groups.
                    CampaignSearchOtherCriteriaActivity.this.criteriaFirmList.clear();
                    CampaignSearchOtherCriteriaActivity.this.selectedFirmList.clear();
                    CampaignSearchOtherCriteriaActivity.reloadSectorList(CampaignSearchOtherCriteriaActivity.this);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Search box handler: it opens the firm picker.
     */
    final class firmClickListener implements View.OnClickListener {
        private firmClickListener() {
        }

        firmClickListener(byte b) {
            this();
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!CampaignSearchOtherCriteriaActivity.this.isClickAllowed()) {
                    return;
                }
                // Resets the criteria map held by CampaignsActivity to an empty map before the
                // picker opens.
                CampaignsActivity.setCriteriaMap(new HashMap<String, ArrayList<Object>>());
                // Unlike Search and back, these puts store the raw code lists rather than
                // MerchantParameterHolder lists.
                ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", CampaignSearchOtherCriteriaActivity.this.criteriaSectorList);
                ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", CampaignSearchOtherCriteriaActivity.this.criteriaFirmList);
                Intent intent = new Intent(CampaignSearchOtherCriteriaActivity.this, CampaignCriteriaSearchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("campaign_criteria_search_activity_type", "Firm");
                // Request code 704 is the one onActivityResult checks for.
                CampaignSearchOtherCriteriaActivity.this.startActivityForResult(intent, 704);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Called from onCreate and after every group rebuild; each call replaces the three listeners
     * with new instances, so repeated calls change nothing in behavior.
     */
    private void bindClickListeners() {
        this.views.searchButton.setOnClickListener(new searchClickListener((byte) 0));
        this.views.searchBox.setOnClickListener(new firmClickListener((byte) 0));
        this.views.clearButton.setOnClickListener(new clearClickListener((byte) 0));
    }

    @Override
    public void onBackPressed() {
        // A Clear since the last reset wins over any selection made afterwards.
        if (this.criteriaCleared) {
            ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList());
            ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList());
        } else {
            // Without a clear, back publishes the committed criteria lists, not the working
            // selection, as MerchantParameterHolder lists.
            List sectorItems = new ArrayList<>();
            if (this.criteriaSectorList != null && !this.criteriaSectorList.isEmpty()) {
                for (String sectorCode : this.criteriaSectorList) {
                    for (MerchantParameterOutput sector : this.sectorList) {
                        if (sectorCode.equals(sector.getParameterCode())) {
                            sectorItems.add(new MerchantParameterHolder(sector, "Sector"));
                            break;
                        }
                    }
                }
            }
            List firmItems = new ArrayList<>();
            if (this.criteriaFirmList != null && !this.criteriaFirmList.isEmpty()) {
                for (BigDecimal firmId : this.criteriaFirmList) {
                    for (MerchantParameterOutput firm : this.firmList) {
                        if (firmId.equals(new BigDecimal(firm.getParameterCode()))) {
                            firmItems.add(new MerchantParameterHolder(firm, "Firm"));
                            break;
                        }
                    }
                }
            }
            if (!firmItems.isEmpty()) {
                for (MerchantParameterHolder firmItem : (List<MerchantParameterHolder>) firmItems) {
                    for (MerchantParameterOutput sector : this.sectorList) {
                        String sectorId = firmItem.parameter.getSectorId();
                        // Here criteriaSectorList is still separate from the working selection, so
                        // the sectors added for firms change only the committed list.
                        if ((sectorId == null ? "" : sectorId.trim()).equals(sector.getParameterCode())
                                && !this.criteriaSectorList.contains(sector.getParameterCode())) {
                            this.criteriaSectorList.add(sector.getParameterCode());
                            sectorItems.add(new MerchantParameterHolder(sector, "Sector"));
                            break;
                        }
                    }
                }
            }
            ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", sectorItems);
            ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", firmItems);
        }
        // The result is RESULT_CANCELED even though the ParamStore lists were just written.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public final void onSectorListLoaded(BaseOutputBean bean) {
        // A null bean ends the chain: the merchant list is not loaded and the shown groups stay as
        // they were.
        if (bean == null) {
            return;
        }
        // With no committed sectors the whole list replaces sectorList. Otherwise matching sectors
        // are appended in server order to the existing list, so each reload appends them again.
        if (this.criteriaSectorList == null || this.criteriaSectorList.isEmpty()) {
            this.sectorList = ((MerchantParameterListWithHeaderOutput) bean).getResponseData().getParameterList();
        } else {
            for (MerchantParameterOutput sector : ((MerchantParameterListWithHeaderOutput) bean).getResponseData().getParameterList()) {
                for (String sectorCode : this.criteriaSectorList) {
                    if (sector.getParameterCode().equals(sectorCode)) {
                        this.sectorList.add(sector);
                        break;
                    }
                }
            }
        }
        // The merchant load starts only now because grouping firms needs sectorList.
        ParameterCache.load("merchantList", null, this::onMerchantListLoaded);
    }

    private void onMerchantListLoaded(BaseOutputBean bean) {
        // A null bean leaves firmList and the shown groups unchanged.
        if (bean == null) {
            return;
        }
        this.firmList = ((MerchantParameterListWithHeaderOutput) bean).getResponseData().getParameterList();
        this.firmGroupModel = new FirmGroupModel();
        this.firmGroupModel.type = "Firm";
        Map firmsBySector = new HashMap<>();
        int i = 0;
        if (this.sectorFilter != null && !this.sectorFilter.isEmpty()) {
            List<MerchantParameterOutput> matchedFirms = new ArrayList<>();
            // Collects the firm object for each committed id, taking the first firm whose code
            // matches.
            for (BigDecimal firmId : this.criteriaFirmList) {
                for (MerchantParameterOutput firm : this.firmList) {
                    if (firmId.equals(new BigDecimal(firm.getParameterCode()))) {
                        matchedFirms.add(firm);
                        break;
                    }
                }
            }
            // Firms whose sector is not in the filter are dropped from the criteria
            for (MerchantParameterOutput firm : matchedFirms) {
                boolean sectorFound = false;
                for (MerchantParameterOutput sector : this.sectorFilter) {
                    if (firm.getSectorId().equals(sector.getParameterCode())) {
                        sectorFound = true;
                        break;
                    }
                }
                if (!sectorFound && this.criteriaFirmList != null && !this.criteriaFirmList.isEmpty()) {
                    // Removes the first id equal to this firm's code from the committed list only;
                    // the working selection is not touched.
                    this.criteriaFirmList.remove(new BigDecimal(firm.getParameterCode()));
                }
            }
            for (MerchantParameterOutput firm : this.firmList) {
                for (MerchantParameterOutput sector : this.sectorFilter) {
                    if (firm.getSectorId().equals(sector.getParameterCode())) {
                        FirmItem firmItem = new FirmItem();
                        firmItem.merchant = firm;
                        // A row is ticked from the working selection, not from the committed
                        // criteria.
                        if (this.selectedFirmList.contains(new BigDecimal(firm.getParameterCode()))) {
                            firmItem.selected = true;
                        }
                        // Firms are grouped under the sector object; the break puts each firm in
                        // at most one group, that of the first matching sector.
                        if (firmsBySector.get(sector) == null) {
                            List firmItems = new ArrayList<>();
                            firmItems.add(firmItem);
                            firmsBySector.put(sector, firmItems);
                        } else {
                            ((List) firmsBySector.get(sector)).add(firmItem);
                        }
                        break;
                    }
                }
            }
        } else {
            for (MerchantParameterOutput firm : this.firmList) {
                for (MerchantParameterOutput sector : this.sectorList) {
                    // A firm whose trimmed sector id matches no sector code ends up in no group;
                    // for example "07 " trims to "07".
                    if ((firm.getSectorId() == null ? "" : firm.getSectorId().trim()).equals(sector.getParameterCode())) {
                        FirmItem firmItem = new FirmItem();
                        firmItem.merchant = firm;
                        if (this.selectedFirmList.contains(new BigDecimal(firm.getParameterCode()))) {
                            firmItem.selected = true;
                        }
                        if (firmsBySector.get(sector) == null) {
                            List firmItems = new ArrayList<>();
                            firmItems.add(firmItem);
                            firmsBySector.put(sector, firmItems);
                        } else {
                            ((List) firmsBySector.get(sector)).add(firmItem);
                        }
                        break;
                    }
                }
            }
        }
        List<FirmGroup> groups = new ArrayList<>();
        // Turns each map entry into a FirmGroup; removing entries as it goes leaves the local map
        // empty.
        Iterator iterator = firmsBySector.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            FirmGroup group = new FirmGroup();
            group.sector = (MerchantParameterOutput) entry.getKey();
            group.firms = (List) entry.getValue();
            groups.add(group);
            iterator.remove();
        }
        // Sorts groups by sector explanation text, so the HashMap's order never reaches the list.
        // Both sides are null-checked and trimmed.
        Collections.sort(groups, (first, second) -> {
            String explText = first.sector.getParameterExplText();
            String otherText = second.sector.getParameterExplText();
            return (explText == null ? "" : explText.trim()).compareTo(otherText == null ? "" : otherText.trim());
        });
        this.firmGroupModel.groups = groups;
        // A fresh adapter pair is built over the sorted groups each time, replacing whatever the
        // list view showed.
        this.firmSectorAdapter = new CampaignFirmSearchAdapter(this, this.firmGroupModel.groups);
        this.firmListAdapter = new ExpandableListAdapterWrapper(this.firmSectorAdapter);
        this.views.firmListView.setAdapter(this.firmListAdapter);
        this.views.firmListView.setItemsCanFocus(true);
        // Every group starts collapsed, also on the reloads that follow the picker or Clear.
        while (i < this.firmListAdapter.getGroupCount()) {
            this.views.firmListView.collapseGroup(i);
            i++;
        }
        // Rebinds the buttons with new listener instances after the rebuild.
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 704) {
            // The picker result is a list of MerchantParameterHolder items; only items of type
            // "Firm" are used.
            List list = (List) ParamStore.get("CAMPAIGN_SEARCH_CRITERIA_SEARCH_SELECTED_ITEMS");
            // The limit is checked once per returned result, before the loop. Items inside the
            // loop are checked again before adding. If the limit is already reached, a dialog
            // is shown and every returned item is ignored.
            if (list != null && !list.isEmpty() && !isFirmLimitReached()) {
                for (MerchantParameterHolder item : (List<MerchantParameterHolder>) list) {
                    if (item.type.equals("Firm")) {
                        boolean alreadySelected = false;
                        for (BigDecimal firmId : this.selectedFirmList) {
                            String firmCode = firmId.toString();
                            // Parameter codes are zero-padded to five digits
                            String padding = "";
                            // Pads the id on the left to five digits: 12 becomes "00012", while
                            // 123456 gets no padding and is compared as "123456".
                            for (int k = 0; k < 5 - firmCode.length(); k++) {
                                padding = "0" + padding;
                            }
                            if ((padding + firmCode).equals(item.parameter.getParameterCode())) {
                                alreadySelected = true;
                                break;
                            }
                        }
                        if (!alreadySelected) {
                            // The limit is checked again before each new firm. For example, with a
                            // limit of 5, 3 firms selected and 4 new ones returned, two are added,
                            // then the dialog shows and the rest are skipped.
                            if (isFirmLimitReached()) {
                                break;
                            }
                            // Leading zeros are stripped, a single "0" is kept
                            this.selectedFirmList.add(new BigDecimal(item.parameter.getParameterCode().replaceFirst("^0+(?!$)", "")));
                        }
                    }
                }
                // Reloads both lists so the groups are rebuilt with the new firms ticked.
                ParameterCache.load("sectorList", null, this::onSectorListLoaded);
            }
        }
    }

    /**
     * Has a side effect: each call that returns true also shows the limit dialog. With a limit of
     * 5, a size of 4 returns false silently, and a size of 5 shows max_firm_message filled with 5
     * and returns true.
     */
    public final boolean isFirmLimitReached() {
        if (this.selectedFirmList.size() < this.maxSelectedFirmLimit) {
            return false;
        }
        showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_firm_message), Integer.valueOf(this.maxSelectedFirmLimit)), getString(R.string.ok), false);
        return true;
    }

    /**
     * After this call, back publishes lists built from the committed criteria again instead of
     * empty lists.
     */
    public final void resetCriteriaCleared() {
        this.criteriaCleared = false;
    }

    /**
     * Returns the working list itself, so a caller's changes directly alter the ticked rows and
     * the limit count.
     */
    public final ArrayList<BigDecimal> getSelectedFirmCodes() {
        return this.selectedFirmList;
    }

    /**
     * Used by the Clear handler to rerun the whole load chain for the given activity.
     */
    static void reloadSectorList(CampaignSearchOtherCriteriaActivity activity) {
        ParameterCache.load("sectorList", null, bean -> activity.onSectorListLoaded(bean));
    }
}
