/*
 * Lets the user pick malls, sectors and firms as campaign search criteria in a three-group
 * expandable list, with a cap on how many of each can be selected. The selected id and code lists
 * are the working state: they start from the saved bundle or from ParamStore, and every tap
 * updates them together with the display flags on the list items. The three parameter lists load
 * one after another in nested callbacks, and only when all three have arrived are the groups built
 * and the listeners attached. The firm group nests firms under their sector and is rebuilt
 * whenever the sector selection changes. Confirm turns the selection back into full parameter
 * objects, stores them in ParamStore, finishes with RESULT_OK and sends an analytics event; Clear
 * empties everything and finishes.
 */
package com.solrotro.bonusapp.activity.filter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o.CampaignActivityLauncher;
import o.SelectionRunnable;
import o.VMMoreMenu;
import o.CriteriaSubItem;
import o.CriteriaGroup;
import o.CriteriaItem;
import o.MerchantParameterHolder;
import o.CampaignCriteriaAdapter;
import o.ExpandableListAdapterWrapper;
import agent.Callback;
import common.VisilabsBridge;
import misc.ScreenshotStorage;
import o.StringPadding;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParamStore;
import o.ParameterCache;

/**
 * The three selected lists decide what is chosen, and CriteriaItem.selected and
 * CriteriaSubItem.selected only mirror them for display, so any change must update both.
 */
public class CampaignCriteriaDetailedSearchActivity extends BaseBonusActivity
{
    /**
     * Empty until the "avmList" load delivers a response, then replaced by that response's
     * parameter list.
     */
    protected List<MerchantParameterOutput> mallParameters = new ArrayList<>();

    /**
     * Parameter objects of the selected sectors, kept in step with selectedSectorCodes. It stays
     * null until the merchant list has loaded and the sector group has been built.
     */
    private List<MerchantParameterOutput> selectedSectors;

    protected List<MerchantParameterOutput> sectorParameters = new ArrayList<>();

    protected List<MerchantParameterOutput> firmParameters = new ArrayList<>();

    /**
     * Mall ids are compared as BigDecimal values built from parameter codes, and BigDecimal.equals
     * also compares scale, so "5" and "5.0" do not match.
     */
    protected ArrayList<BigDecimal> selectedMallIds = new ArrayList<>();

    /**
     * Sector codes are kept as strings and matched with exact String.equals.
     */
    protected ArrayList<String> selectedSectorCodes = new ArrayList<>();

    protected ArrayList<BigDecimal> selectedFirmIds = new ArrayList<>();

    private CampaignCriteriaAdapter treeAdapter;

    private ExpandableListAdapterWrapper expandableAdapter;

    /**
     * Built in the order Mall, Sector, Firm, and the listeners use list positions as group
     * positions. The firm group is removed and appended again on each rebuild, so it always stays
     * last.
     */
    List<CriteriaGroup> groups = new ArrayList<>();

    /**
     * Holds the current firm group so it can be removed from groups before refreshFirmGroup
     * appends a new one.
     */
    private CriteriaGroup firmGroup;

    /**
     * Each limit defaults to 5 and is replaced by the application parameters on a fresh start or
     * by the saved bundle on a restore.
     */
    private int mallLimit = 5;

    private int sectorLimit = 5;

    private int firmLimit = 5;

    private Views views;

    @Override
    public final String getScreenCode()
    {
        // The same code is passed to each ParameterCache.load call in onCreate.
        return "KFL2";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so the value is already set while the base class runs
        // its own onCreate.
        requiredLoginLevel = 0;
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_campaign_criteria_detailed_search, null);
        setContentLayout(contentView);

        setScreenListener(new CampaignActivityLauncher(this));

        initHeader();

        // On a restore, the lists and limits come from the keys that onSaveInstanceState writes,
        // and getInt falls back to 5 for a missing limit.
        if (savedInstanceState != null)
        {
            this.selectedMallIds = (ArrayList<BigDecimal>) savedInstanceState.getSerializable("criteriaMallList");
            this.selectedSectorCodes = (ArrayList<String>) savedInstanceState.getSerializable("criteriaSectorList");
            this.selectedFirmIds = (ArrayList<BigDecimal>) savedInstanceState.getSerializable("criteriaFirmList");
            this.mallLimit = savedInstanceState.getInt("maxSelectedMallLimit", 5);
            this.sectorLimit = savedInstanceState.getInt("maxSelectedSectorLimit", 5);
            this.firmLimit = savedInstanceState.getInt("maxSelectedFirmLimit", 5);
        } else {
            // A missing entry gives an empty list, and parameter holders stored by a confirm are
            // read back as their ids and codes.
            this.selectedMallIds = storedIds(ParamStore.get("MAP_SEARCH_CRITERIA_MALL_LIST"));
            this.selectedSectorCodes = storedCodes(ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST"));
            this.selectedFirmIds = storedIds(ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST"));
            // Limits are read only when application parameters exist; otherwise the defaults of 5
            // remain.
            if (BonusApplication.getParameters() != null)
            {
                this.mallLimit = Integer.parseInt(BonusApplication.getParameters().get("FILTERING_AVM_LIMIT"));
                this.sectorLimit = Integer.parseInt(BonusApplication.getParameters().get("FILTERING_SECTOR_LIMIT"));
                this.firmLimit = Integer.parseInt(BonusApplication.getParameters().get("FILTERING_FIRM_LIMIT"));
            }
        }

        // The local final reference lets the lambdas below reach the same holder that the field
        // points to.
        final Views views = this.views = new Views();
        views.screenshot = (ImageView) findViewById(R.id.activity_campaign_criteria_detailed_search_image_view_screenshot);
        this.views.expandableList = (ExpandableListView) findViewById(R.id.activity_campaign_criteria_detailed_search_expandable_list);
        this.views.clearButton = (GBButton) findViewById(R.id.activity_campaign_criteria_detailed_search_button_clear);
        this.views.confirmButton = (GBButton) findViewById(R.id.activity_campaign_criteria_detailed_search_button_confirm);

        // The screenshot is only a backdrop, so any failure to load it is swallowed and the screen
        // still opens.
        try
        {
            this.views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), o.ScreenshotHeaderMode.WITHHEADER));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }

        // Each load is started only inside the previous one's callback, so the three lists arrive
        // in order. A null response at any stage stops the chain, and the list then gets no
        // adapter and the buttons get no listeners.
        ParameterCache.load("avmList", "KFL2", mallResponse ->
        {
            if (mallResponse == null)
            {
                return;
            }

            mallParameters = ((MerchantParameterListWithHeaderOutput) mallResponse).getResponseData().getParameterList();

            ParameterCache.load("sectorList", "KFL2", sectorResponse ->
            {
                if (sectorResponse == null)
                {
                    return;
                }

                sectorParameters = ((MerchantParameterListWithHeaderOutput) sectorResponse).getResponseData().getParameterList();

                ParameterCache.load("merchantList", "KFL2", merchantResponse ->
                {
                    if (merchantResponse == null)
                    {
                        return;
                    }

                    firmParameters = ((MerchantParameterListWithHeaderOutput) merchantResponse).getResponseData().getParameterList();

                    // Example: with selectedMallIds [12] and a mall whose code is "12", new
                    // BigDecimal("12") equals 12, so that item starts out selected.
                    CriteriaGroup mallGroup = new CriteriaGroup();
                    mallGroup.type = "Mall";
                    List<CriteriaItem> mallItems = new ArrayList<>();

                    for (MerchantParameterOutput mall : mallParameters)
                    {
                        CriteriaItem mallItem = new CriteriaItem();
                        mallItem.parameter = mall;
                        mallItem.subItems = null;

                        if (selectedMallIds != null && !selectedMallIds.isEmpty())
                        {
                            for (BigDecimal selectedMall : selectedMallIds)
                            {
                                if (selectedMall.equals(new BigDecimal(mallItem.parameter.getParameterCode())))
                                {
                                    mallItem.selected = true;
                                    break;
                                }
                            }
                        }

                        mallItems.add(mallItem);
                    }

                    mallGroup.items = mallItems;
                    groups.add(mallGroup);

                    CriteriaGroup sectorGroup = new CriteriaGroup();
                    sectorGroup.type = "Sector";
                    // Rebuilt from scratch with the same objects held in sectorParameters, so a
                    // later remove(child.parameter) finds them.
                    selectedSectors = new ArrayList<MerchantParameterOutput>();
                    List<CriteriaItem> sectorItems = new ArrayList<>();

                    for (MerchantParameterOutput sector : sectorParameters)
                    {
                        CriteriaItem sectorItem = new CriteriaItem();
                        sectorItem.parameter = sector;
                        sectorItem.subItems = null;

                        if (selectedSectorCodes != null && !selectedSectorCodes.isEmpty())
                        {
                            for (String selectedSectorCode : selectedSectorCodes)
                            {
                                if (selectedSectorCode.equals(sectorItem.parameter.getParameterCode()))
                                {
                                    sectorItem.selected = true;
                                    selectedSectors.add(sector);
                                    break;
                                }
                            }
                        }

                        sectorItems.add(sectorItem);
                    }

                    sectorGroup.items = sectorItems;
                    groups.add(sectorGroup);

                    // Called after the mall and sector groups have been added, which makes the
                    // firm group the third group (position 2).
                    refreshFirmGroup();

                    // The adapter is built over the groups list itself, so later changes to groups
                    // show up after notifyDataSetChanged.
                    treeAdapter = new CampaignCriteriaAdapter(CampaignCriteriaDetailedSearchActivity.this, groups);
                    expandableAdapter = new ExpandableListAdapterWrapper(treeAdapter);

                    views.expandableList.setAdapter(expandableAdapter);
                    views.expandableList.setItemsCanFocus(true);

                    // Every group starts out collapsed.
                    for (int i = 0; i < expandableAdapter.getGroupCount(); i ++)
                    {
                        views.expandableList.collapseGroup(i);
                    }

                    views.expandableList.setOnGroupClickListener(new GroupClickListener());
                    views.expandableList.setOnChildClickListener(new ChildClickListener());

                    // Clear and Confirm get listeners only here, after all three lists have
                    // loaded.
                    views.clearButton.setOnClickListener(new ClearClickListener());
                    views.confirmButton.setOnClickListener(new ConfirmClickListener());
                });
            });
        });
        // Sends an on-load analytics event with an empty parameter map. Any exception is recorded
        // to Crashlytics and not rethrown.
        try
        {
            HashMap<String, String> param = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kmp_detayli_ara", param);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);

        // These keys match the ones read in onCreate, and ArrayList is Serializable, so the lists
        // go into the bundle as they are.
        savedInstanceState.putSerializable("criteriaMallList", this.selectedMallIds);
        savedInstanceState.putSerializable("criteriaSectorList", this.selectedSectorCodes);
        savedInstanceState.putSerializable("criteriaFirmList", this.selectedFirmIds);

        savedInstanceState.putInt("maxSelectedMallLimit", this.mallLimit);
        savedInstanceState.putInt("maxSelectedSectorLimit", this.sectorLimit);
        savedInstanceState.putInt("maxSelectedFirmLimit", this.firmLimit);
    }

    /**
     * Turns a stored value into a list of codes. A value that is not a List, including null after
     * Clear, gives an empty list. A MerchantParameterHolder entry gives its parameter code, and
     * any other entry gives String.valueOf. Example: [holder with code "7", Integer 3] gives ["7",
     * "3"].
     */
    private static ArrayList<String> storedCodes(Object stored)
    {
        ArrayList<String> codes = new ArrayList<>();
        if (stored instanceof List)
        {
            for (Object entry : (List<?>) stored)
            {
                codes.add(entry instanceof MerchantParameterHolder ? ((MerchantParameterHolder) entry).parameter.getParameterCode() : String.valueOf(entry));
            }
        }
        return codes;
    }

    /**
     * Parses each code from storedCodes into a BigDecimal. Example: "0012" becomes 12, which
     * equals new BigDecimal("12").
     */
    private static ArrayList<BigDecimal> storedIds(Object stored)
    {
        ArrayList<BigDecimal> ids = new ArrayList<>();
        for (String code : storedCodes(stored))
        {
            ids.add(new BigDecimal(code));
        }
        return ids;
    }

    /**
     * Builds a new firm group in which each firm is placed under the first sector whose code
     * equals the firm's sectorId. All sectors are searched when none is selected, and only the
     * selected ones otherwise. Firms that match no sector are left out, and sectors without firms
     * never appear. The new group is appended to groups, so a caller must remove the old firmGroup
     * first.
     */
    private void refreshFirmGroup()
    {
        CriteriaGroup firm = new CriteriaGroup();
        firm.type = "Firm";

        Map<MerchantParameterOutput, List<CriteriaSubItem>> map = new HashMap<>();

        if(this.selectedSectors == null || this.selectedSectors.isEmpty())
        {
            for(MerchantParameterOutput merchant : this.firmParameters)
            {
                for(MerchantParameterOutput sector : this.sectorParameters)
                {
                    // The sector id is compared exactly, with no trimming.
                    if(merchant.getSectorId().equals(sector.getParameterCode()))
                    {
                        CriteriaSubItem child = new CriteriaSubItem();
                        child.parameter = merchant;

                        // A firm row starts selected only if its id is in selectedFirmIds.
                        if(this.selectedFirmIds.contains(new BigDecimal(merchant.getParameterCode())))
                        {
                            child.selected = true;
                        }


                        if(map.get(sector) == null)
                        {
                            List<CriteriaSubItem> list = new ArrayList<>();
                            list.add(child);
                            map.put(sector, list);
                        } else {
                            map.get(sector).add(child);
                        }

                        // A firm goes under one sector only, the first one that matches.
                        break;
                    }
                }
            }
        } else {
            // Selected firms outside the selected sectors are dropped first, so selectedFirmIds
            // matches what this group can show.
            removeUnselectedSectorFirms();

            for(MerchantParameterOutput merchant : this.firmParameters)
            {
                for(MerchantParameterOutput sector : this.selectedSectors)
                {
                    if(merchant.getSectorId().equals(sector.getParameterCode()))
                    {
                        CriteriaSubItem child = new CriteriaSubItem();
                        child.parameter = merchant;

                        if(this.selectedFirmIds.contains(new BigDecimal(merchant.getParameterCode())))
                        {
                            child.selected = true;
                        }

                        if(map.get(sector) == null)
                        {
                            List<CriteriaSubItem> list = new ArrayList<>();
                            list.add(child);
                            map.put(sector, list);
                        } else {
                            map.get(sector).add(child);
                        }

                        break;
                    }
                }
            }
        }

        List<CriteriaItem> items = new ArrayList<>();

        // Each map entry becomes one CriteriaItem, with the sector as its parameter and its firms,
        // in firmParameters order, as subItems.
        Iterator firmIterator = map.entrySet().iterator();

        while(firmIterator.hasNext())
        {
            Map.Entry kvp = (Map.Entry) firmIterator.next();

            CriteriaItem item = new CriteriaItem();
            item.parameter = (MerchantParameterOutput) kvp.getKey();
            item.subItems = (List<CriteriaSubItem>) kvp.getValue();
            items.add(item);

            firmIterator.remove();
        }

        // HashMap iteration order is unspecified, so items are sorted by the sector's explanation
        // text. A null text counts as "" and texts are trimmed. String.compareTo is case-sensitive, so "Z"
        // sorts before "a".
        Collections.sort(items, new Comparator<CriteriaItem>() {
            @Override
            public int compare(CriteriaItem criteriaItem, CriteriaItem criteriaItem2)
            {
                String s1 = criteriaItem.parameter.getParameterExplText();
                s1 = s1 == null ? "" : s1.trim();

                String s2 = criteriaItem2.parameter.getParameterExplText();
                s2 = s2 == null ? "" : s2.trim();

                return s1.compareTo(s2);
            }
        });

        firm.items = items;

        // Kept so that the next rebuild can remove this group from groups.
        this.firmGroup = firm;

        this.groups.add(this.firmGroup);
    }

    // Drops selected firms whose sector is no longer among the selected sectors.
    private void removeUnselectedSectorFirms()
    {
        // First collects the parameter of every selected firm id found in firmParameters; ids with
        // no match are never removed. Example: selected firms 10 (sector "A") and 11 (sector "B")
        // with only sector "A" selected: 11 is removed and 10 stays.
        List<MerchantParameterOutput> firmsToRemove = new ArrayList<>();

        for(BigDecimal id : this.selectedFirmIds)
        {
            for(MerchantParameterOutput firm : this.firmParameters)
            {
                if(id.equals(new BigDecimal(firm.getParameterCode())))
                {
                    firmsToRemove.add(firm);
                    break;
                }
            }
        }

        for(MerchantParameterOutput firm : firmsToRemove)
        {
            boolean selectedSectorExists = false;

            for(MerchantParameterOutput sector : this.selectedSectors)
            {
                if(firm.getSectorId().equals(sector.getParameterCode()))
                {
                    selectedSectorExists = true;
                    break;
                }
            }

            if(!selectedSectorExists)
            {
                if(this.selectedFirmIds != null && !this.selectedFirmIds.isEmpty())
                {
                    this.selectedFirmIds.remove(new BigDecimal(firm.getParameterCode()));
                }
            }
        }
    }

    /**
     * Returns true and shows the matching max-selection dialog when the list for that type already
     * holds at least its limit. It returns false below the limit and for any other type. Example:
     * with a limit of 5 and 5 malls selected, trying to add a sixth shows max_mall_message with 5
     * filled in and returns true. Callers check it only before adding.
     */
    public final boolean isLimitReached(String type)
    {
        if ("Mall".equals(type) && this.selectedMallIds.size() >= this.mallLimit) {
            showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_mall_message), this.mallLimit), getString(R.string.ok));

        } else if ("Firm".equals(type) && this.selectedFirmIds.size() >= this.firmLimit) {
            showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_firm_message), this.firmLimit), getString(R.string.ok));

        } else if ("Sector".equals(type) && this.selectedSectorCodes.size() >= this.sectorLimit) {
            showMessageDialog(VMMoreMenu.fillPlaceholders(getString(R.string.max_sector_message), this.sectorLimit), getString(R.string.ok));

        } else {
            return false;
        }
        return true;
    }

    /**
     * Each getter returns the field itself, so callers see the live list and can change it.
     */
    public final List<BigDecimal> getSelectedMallIds()
    {
        return this.selectedMallIds;
    }

    public final List<MerchantParameterOutput> getMallParameters()
    {
        return this.mallParameters;
    }

    public final List<String> getSelectedSectorCodes()
    {
        return this.selectedSectorCodes;
    }

    public final List<MerchantParameterOutput> getSectorParameters()
    {
        return this.sectorParameters;
    }

    public final List<BigDecimal> getSelectedFirmIds()
    {
        return this.selectedFirmIds;
    }

    public final List<MerchantParameterOutput> getFirmParameters()
    {
        return this.firmParameters;
    }

    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
    }

    /**
     * Handles taps on child rows. The group position indexes into groups, and in the Firm group
     * each child is a sector item that carries firm sub-items.
     */
    final class ChildClickListener implements ExpandableListView.OnChildClickListener {
        private ChildClickListener() {
        }

        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

            if (isClickAllowed())
            {
                CriteriaItem child = groups.get(groupPosition).items.get(childPosition);

                if ("Mall".equals(groups.get(groupPosition).type)) {

                    // The matching id is removed and the loop ends at once with break, so the list
                    // is never changed while the loop goes on iterating it.
                    if (child.selected) {
                        for (BigDecimal mall : selectedMallIds) {
                            if (mall.equals(new BigDecimal(child.parameter.getParameterCode()))) {
                                child.selected = !child.selected;
                                selectedMallIds.remove(mall);
                                break;
                            }
                        }
                    } else {
                        // A new mall is selected only while under the limit, and the flag and the
                        // id list change together.
                        if (!isLimitReached("Mall")) {
                            child.selected = !child.selected;
                            selectedMallIds.add(new BigDecimal(child.parameter.getParameterCode()));
                        }
                    }

                } else if ("Sector".equals(groups.get(groupPosition).type)) {

                    // Deselecting a sector also removes it from selectedSectors and drops every
                    // selected firm of that sector. Those firm ids are collected first and removed
                    // with removeAll after the loop ends.
                    if (child.selected) {
                        for (String sectorCode : selectedSectorCodes) {
                            if (sectorCode.equals(child.parameter.getParameterCode())) {
                                child.selected = !child.selected;
                                selectedSectorCodes.remove(sectorCode);
                                selectedSectors.remove(child.parameter);

                                List<BigDecimal> firmsToRemove = new ArrayList<>();

                                if(firmParameters != null && selectedFirmIds != null) {
                                    for (BigDecimal firmId : selectedFirmIds) {
                                        for (MerchantParameterOutput firm : firmParameters) {
                                            if (firmId.equals(new BigDecimal(firm.getParameterCode()))
                                                    && firm.getSectorId().equals(child.parameter.getParameterCode())) {
                                                firmsToRemove.add(firmId);
                                                break;
                                            }
                                        }
                                    }

                                    selectedFirmIds.removeAll(firmsToRemove);
                                }

                                break;
                            }
                        }
                    } else {
                        if (!isLimitReached("Sector")) {
                            child.selected = !child.selected;
                            selectedSectorCodes.add(child.parameter.getParameterCode());
                            selectedSectors.add(child.parameter);
                        }
                    }

                    // The firm group is rebuilt after any sector tap, even one refused by the
                    // limit. It is removed first so that groups keeps exactly three entries.
                    groups.remove(firmGroup);
                    refreshFirmGroup();

                } else if ("Firm".equals(groups.get(groupPosition).type)) {

                    // Taps in the Firm group do not change any selection. They open the tapped
                    // sector item, close every other one, and close the tapped one if it was
                    // already open.
                    for (CriteriaItem radioItem : firmGroup.items) {
                        if (!radioItem.parameter.getParameterCode().equals(firmGroup.items.get(childPosition).parameter.getParameterCode())) {
                            radioItem.expanded = false;
                        }
                    }

                    if (!firmGroup.items.get(childPosition).expanded) {
                        firmGroup.items.get(childPosition).expanded = true;
                        views.expandableList.setSelectedChild(groupPosition, childPosition, true);
                        // The packed child position is turned into a flat list position so the
                        // opened item scrolls into view.
                        views.expandableList.setSelection(views.expandableList.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)));

                    } else {
                        firmGroup.items.get(childPosition).expanded = false;
                    }
                }

                // Both adapters are notified so that flag changes and a rebuilt firm group appear.
                treeAdapter.notifyDataSetChanged();
                expandableAdapter.notifyDataSetChanged();
            }

            // Returning false tells the list view the click was not consumed.
            return false;
        }
    }

    /**
     * Keeps at most one group expanded and switches the confirm button between confirm and
     * continue. Returning true consumes the click, so the list view does not also toggle the group
     * itself.
     */
    public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
        public final CampaignCriteriaDetailedSearchActivity activity = CampaignCriteriaDetailedSearchActivity.this;

        private GroupClickListener() {
        }

        public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
            for (int i = 0; i < expandableAdapter.getGroupCount(); i ++)
            {
                if (views.expandableList.isGroupExpanded(i))
                {
                    if (groupPosition != i)
                    {
                        views.expandableList.collapseGroup(i);
                    }
                }
            }

            // Collapsing the tapped group restores the confirm action. Expanding it turns the
            // button into a continue action that only collapses this group.
            if (views.expandableList.isGroupExpanded(groupPosition)) {
                views.expandableList.collapseGroup(groupPosition);
                views.confirmButton.setText(getString(R.string.confirm));
                views.confirmButton.setOnClickListener(new ConfirmClickListener());
            } else {
                views.expandableList.expandGroup(groupPosition);
                views.confirmButton.setText(getString(R.string.continue_));
                views.confirmButton.setOnClickListener(new ContinueClickListener(groupPosition));
                // Posted to the list's message queue, so it runs on the UI thread after the expand
                // call has returned.
                views.expandableList.post(new SelectionRunnable(this, groupPosition));
            }

            return true;
        }
    }

    /**
     * The two Callback calls wrap the body, and the closing one runs in finally even when the body
     * throws.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {
        }

        public void onClick(View view) {
            Callback.onClick(view);
            try {
                // Selected ids are mapped back to their parameter objects in selection order, and
                // an id with no match in mallParameters is dropped.
                List<MerchantParameterHolder> fullMallsList = new ArrayList<>();

                if (selectedMallIds != null && !selectedMallIds.isEmpty())
                {
                    for (BigDecimal mallId : selectedMallIds)
                    {
                        for (MerchantParameterOutput mall : mallParameters)
                        {
                            if (mallId.equals(new BigDecimal(mall.getParameterCode())))
                            {
                                fullMallsList.add(new MerchantParameterHolder(mall, "Mall"));
                                break;
                            }
                        }
                    }
                }

                List<MerchantParameterHolder> fullSectorsList = new ArrayList<>();

                if (selectedSectorCodes != null && !selectedSectorCodes.isEmpty())
                {
                    for (String sectorCode : selectedSectorCodes)
                    {
                        for (MerchantParameterOutput sector : sectorParameters)
                        {
                            if (sectorCode.equals(sector.getParameterCode()))
                            {
                                fullSectorsList.add(new MerchantParameterHolder(sector, "Sector"));
                                break;
                            }
                        }
                    }
                }

                List<MerchantParameterHolder> fullFirmList = new ArrayList<>();

                if (selectedFirmIds != null && !selectedFirmIds.isEmpty())
                {
                    for (BigDecimal firmId : selectedFirmIds)
                    {
                        for (MerchantParameterOutput firm : firmParameters)
                        {
                            if (firmId.equals(new BigDecimal(firm.getParameterCode())))
                            {
                                fullFirmList.add(new MerchantParameterHolder(firm, "Firm"));
                                break;
                            }
                        }
                    }
                }

                // A selected firm also selects its sector.
                if(!fullFirmList.isEmpty())
                {
                    for(MerchantParameterHolder firm : fullFirmList)
                    {
                        for(MerchantParameterOutput sector : sectorParameters)
                        {
                            // The firm's sectorId is trimmed, and null becomes "", before it is
                            // compared. A sector is added only if it is not already selected, and
                            // it goes into selectedSectorCodes too, so the analytics below include
                            // it. Example: a firm with sectorId " 4 " and an unselected sector "4"
                            // adds "4".
                            String firmSectorId = firm.parameter.getSectorId();

                            if(firmSectorId == null)
                            {
                                firmSectorId = "";
                            } else {
                                firmSectorId = firmSectorId.trim();
                            }

                            if(firmSectorId.equals(sector.getParameterCode()) && !selectedSectorCodes.contains(sector.getParameterCode()))
                            {
                                selectedSectorCodes.add(sector.getParameterCode());
                                fullSectorsList.add(new MerchantParameterHolder(sector, "Sector"));
                                break;
                            }
                        }
                    }
                }

                // The store now holds MerchantParameterHolder lists under the same keys that onCreate
                // reads.
                ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", fullMallsList);
                ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", fullSectorsList);
                ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", fullFirmList);

                // finish() does not end this method, so the analytics event below is still sent.
                setResult(Activity.RESULT_OK);
                finish();
                try
                {
                    HashMap<String, String> concurrentHashMap = new HashMap<>();

                    // Each selection list below is written as one value, with entries joined by
                    // "|".
                    concurrentHashMap.put("OM.cmp_arama_secim", "KampanyaAramaComboSecim");

                    concurrentHashMap.put("OM.cmp_ara_aile", CampaignsActivity.getCampaignFamilyName());

                    if(!(selectedMallIds == null || selectedMallIds.isEmpty()))
                    {
                        // Example: ids 12 and 345 give "AVM_" + pad("12") + "|AVM_" + pad("345"),
                        // where StringPadding.pad pads with "0" to width 5.
                        StringBuilder avmStr = new StringBuilder();

                        for (BigDecimal avmObj : selectedMallIds)
                        {
                            String temp = avmObj.toString();

                            // An empty builder marks the first entry, so "|" goes only between
                            // entries.
                            if("".equals(avmStr.toString()))
                            {
                                avmStr.append("AVM_");
                                avmStr.append(StringPadding.pad(temp, "0", 5));
                            } else {
                                avmStr.append("|");
                                avmStr.append("AVM_");
                                avmStr.append(StringPadding.pad(temp, "0", 5));
                            }
                        }
                        concurrentHashMap.put("OM.cmp_arama_avm", avmStr.toString());
                    }

                    if(!(selectedFirmIds == null || selectedFirmIds.isEmpty()))
                    {
                        StringBuilder firmStr = new StringBuilder();

                        for (BigDecimal firmObj : selectedFirmIds)
                        {
                            String temp = firmObj.toString();

                            if("".equals(firmStr.toString()))
                            {
                                firmStr.append("FRM_");
                                firmStr.append(StringPadding.pad(temp, "0", 5));
                            } else {
                                firmStr.append("|");
                                firmStr.append("FRM_");
                                firmStr.append(StringPadding.pad(temp, "0", 5));
                            }
                        }
                        concurrentHashMap.put("OM.cmp_arama_firma", firmStr.toString());
                    }

                    // Sector codes are padded to width 4 with an "SKT_" prefix, and sectors added
                    // through their firms above are included.
                    if(!(selectedSectorCodes == null || selectedSectorCodes.isEmpty()))
                    {
                        StringBuilder degStr = new StringBuilder();

                        for (String selectedSector : selectedSectorCodes)
                        {
                            String temp = selectedSector;

                            if("".equals(degStr.toString()))
                            {
                                degStr.append("SKT_");
                                degStr.append(StringPadding.pad(temp,"0", 4));
                            } else {
                                degStr.append("|");
                                degStr.append("SKT_");
                                degStr.append(StringPadding.pad(temp,"0", 4));
                            }
                        }
                        concurrentHashMap.put("OM.cmp_arama_sektor", degStr.toString());
                    }

                    // Sends the same event name as onCreate, this time with the selection
                    // parameters.
                    VisilabsBridge.getInstance(CampaignCriteriaDetailedSearchActivity.this).sendOnLoad("mobile_kmp_detayli_ara", concurrentHashMap);

                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Empties all three selections, sets the stored lists to null (storedCodes reads null back as
     * an empty list), and finishes with RESULT_OK.
     */
    final class ClearClickListener implements View.OnClickListener {
        private ClearClickListener() {
        }

        public void onClick(View view) {
            Callback.onClick(view);
            try {
                selectedMallIds.clear();
                selectedSectorCodes.clear();
                selectedFirmIds.clear();

                treeAdapter.notifyDataSetChanged();
                expandableAdapter.notifyDataSetChanged();

                ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", null);
                ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", null);
                ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", null);

                setResult(Activity.RESULT_OK);
                CampaignCriteriaDetailedSearchActivity.this.finish();
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Installed by GroupClickListener when a group expands. It collapses that group and turns the
     * button back into Confirm.
     */
    final class ContinueClickListener implements View.OnClickListener {
        int index;

        public ContinueClickListener(int groupIndex) {
            this.index = groupIndex;
        }

        public void onClick(View view) {
            Callback.onClick(view);
            try {
                views.expandableList.collapseGroup(this.index);
                views.confirmButton.setText(getString(R.string.confirm));
                views.confirmButton.setOnClickListener(new ConfirmClickListener());
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Holds the screen's views once onCreate has looked them up.
     */
    public static final class Views
    {
        public ExpandableListView expandableList;

        GBButton clearButton;

        GBButton confirmButton;

        ImageView screenshot;

        private Views() { }
    }

    /**
     * Gives code outside the activity access to its views holder, which stays null until onCreate
     * has assigned it.
     */
    public static Views getViews(CampaignCriteriaDetailedSearchActivity activity)
    {
        return activity.views;
    }
}
