/*
 * Edits a campaign search filter made of four selections (malls, sectors, firms and campaign
 * types), each kept as an id list beside a FlowLayout of removable tag views. onCreate restores
 * the lists from ParamStore under the FILTER_SELECTED_* keys. Each menu listener publishes the
 * current lists under MAP_SEARCH_CRITERIA_* keys and starts a criteria screen with its own request
 * code. onActivityResult reads the picks back from ParamStore and rebuilds tags through addTags.
 * Removing a tag goes through removeTag and removeTagSelection, which keep views and lists in step
 * and drop firms of a removed sector. Search either writes the lists back under FILTER_SELECTED_*
 * and returns, or asks for location permission and opens MapActivity.
 */
package com.solrotro.bonusapp.activity.filter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.map.MapActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.CampaignMenuItemView;
import com.solrotro.bonusapp.ui.widgetgb.FilterHashTagView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.layouts.FlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.MallListCallback;
import o.ParamStore;
import o.VMMoreMenu;
import o.ParameterCache;
import o.MerchantParameterHolder;

public class CampaignSearchMenuActivity extends BaseBonusActivity {
    /**
     * Inflates both the screen content and every tag view built in addTags.
     */
    public LayoutInflater layoutInflater;
    /**
     * Filled in onCreate before any listener or result handler reads it.
     */
    public Views views;
    /**
     * Mall and firm ids are BigDecimal values converted from the trimmed tag ids, while sector and
     * campaign type ids stay strings. addTags appends to a list and adds the matching tag view
     * together, so each list normally mirrors its FlowLayout.
     */
    public ArrayList<BigDecimal> mallIds = new ArrayList<BigDecimal>();
    public ArrayList<String> sectorIds = new ArrayList<String>();
    public ArrayList<BigDecimal> firmIds = new ArrayList<BigDecimal>();
    public ArrayList<String> campaignTypeIds = new ArrayList<String>();
    public List<MerchantParameterOutput> mallParameters = new ArrayList<MerchantParameterOutput>();
    public List<MerchantParameterOutput> sectorParameters = new ArrayList<MerchantParameterOutput>();
    /**
     * Maps a firm's parameter code to its sector id when a sector is removed, in
     * removeSectorSelections and removeTag.
     */
    public List<MerchantParameterOutput> merchantParameters = new ArrayList<MerchantParameterOutput>();
    public List<MerchantParameterOutput> firmParameters = new ArrayList<MerchantParameterOutput>();
    /**
     * Caps checked by isLimitReached; campaign types have no cap.
     */
    private int maxMallCount = 5;
    private int maxSectorCount = 5;
    private int maxFirmCount = 5;
    /**
     * Set from the launching intent's extra and only used to pre-check the map checkbox.
     */
    private boolean showMapSelected = false;

    /**
     * Order matters here: the lists must be restored and the Views holder filled before anything
     * can add or remove tags.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.layoutInflater = LayoutInflater.from(this);
        // Inflated with a null root, so layout params come from setContentLayout's container.
        this.setContentLayout(this.layoutInflater.inflate(R.layout.activity_campaign_search_menu, null));
        final Bundle extras = this.getIntent().getExtras();
        // Extras are absent when the screen is started without them; the map checkbox then stays
        // unchecked.
        if (extras != null) {
            this.showMapSelected = extras.getBoolean("filter_is_show_map_selected");
        }
        // A missing key yields a fresh empty list, so later add, remove and clear calls always
        // have a list to work on.
        this.mallIds = (ParamStore.get("FILTER_SELECTED_AVM_LIST") == null) ? new ArrayList<BigDecimal>() : ((ArrayList<BigDecimal>) ParamStore.get("FILTER_SELECTED_AVM_LIST"));
        this.sectorIds = (ParamStore.get("FILTER_SELECTED_SECTOR_LIST") == null) ? new ArrayList<String>() : ((ArrayList<String>) ParamStore.get("FILTER_SELECTED_SECTOR_LIST"));
        this.firmIds = (ParamStore.get("FILTER_SELECTED_MERCHANT_LIST") == null) ? new ArrayList<BigDecimal>() : ((ArrayList<BigDecimal>) ParamStore.get("FILTER_SELECTED_MERCHANT_LIST"));
        this.campaignTypeIds = ((ParamStore.get("FILTER_SELECTED_CAMPAIGN_TYPE_LIST") == null) ? new ArrayList<String>() : ((ArrayList<String>) ParamStore.get("FILTER_SELECTED_CAMPAIGN_TYPE_LIST")));
        this.setHeaderTitle(this.getResources().getString(R.string.campaign_search));
        this.views = new Views();
        this.views.firmButton = (CampaignMenuItemView) this.findViewById(R.id.activity_campaign_search_button_firm);
        this.views.sectorButton = (CampaignMenuItemView) this.findViewById(R.id.activity_campaign_search_button_sector);
        this.views.mallButton = (CampaignMenuItemView) this.findViewById(R.id.activity_campaign_search_button_mall);
        this.views.campaignTypeButton = (CampaignMenuItemView) this.findViewById(R.id.activity_campaign_search_button_campaign_type);
        this.views.searchBoxLayout = (RelativeLayout) this.findViewById(R.id.activity_campaign_search_layout_search_box);
        this.views.campaignTypeTags = (FlowLayout) this.findViewById(R.id.activity_campaign_search_layout_tag_wrapper_campaign_type);
        this.views.firmTags = (FlowLayout) this.findViewById(R.id.activity_campaign_search_layout_tag_wrapper_firm);
        this.views.mallTags = (FlowLayout) this.findViewById(R.id.activity_campaign_search_layout_tag_wrapper_mall);
        this.views.sectorTags = (FlowLayout) this.findViewById(R.id.activity_campaign_search_layout_tag_wrapper_sector);
        this.views.searchButton = (GBButton) this.findViewById(R.id.activity_campaign_search_button_search);
        this.views.clearButton = (GBButton) this.findViewById(R.id.activity_campaign_search_button_clear);
        this.views.mapCheckbox = (GBCheckbox) this.findViewById(R.id.activity_campaign_search_menu_checkbox_map);
        // 60 dp converted to pixels for this display.
        final int height = VMMoreMenu.dpToPx(this.getApplicationContext(), 60);
        new RelativeLayout.LayoutParams(-1, height);
        final ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.marka_icon);
        this.views.firmButton.setImLeftImage(imageView);
        final ImageView imageView2 = new ImageView(this);
        imageView2.setImageResource(R.drawable.sektor_icon);
        this.views.sectorButton.setImLeftImage(imageView2);
        final ImageView imageView3 = new ImageView(this);
        imageView3.setImageResource(R.drawable.avm_icon);
        this.views.mallButton.setImLeftImage(imageView3);
        final ImageView imageView4 = new ImageView(this);
        imageView4.setImageResource(R.drawable.kampanya_turu_icon);
        this.views.campaignTypeButton.setImLeftImage(imageView4);
        // On devices below API 17 the checkbox text gets 20 dp of extra left padding, rounded to
        // the nearest pixel. For example, density 2.0 gives 20 × 2.0 + 0.5 = 40.5, cast to 40 px.
        final float density = this.getResources().getDisplayMetrics().density;
        if (Build.VERSION.SDK_INT < 17) {
            this.views.mapCheckbox.setPadding(this.views.mapCheckbox.getPaddingLeft() + (int) (density * 20.0f + 0.5f), this.views.mapCheckbox.getPaddingTop(), this.views.mapCheckbox.getPaddingRight(), this.views.mapCheckbox.getPaddingBottom());
        }
        if (this.showMapSelected) {
            this.views.mapCheckbox.setChecked(true);
        }
        // Requests the mall list for screen code KFL1, the same code getScreenCode returns, with a
        // callback that holds this activity.
        ParameterCache.load("avmList", "KFL1", new MallListCallback(this));
        // An analytics failure is recorded to Crashlytics and not rethrown, so screen setup still
        // completes.
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_KampanyaAra", hashMap);
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public final String getScreenCode() {
        return "KFL1";
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Builds a tag view per holder and files it by the holder's type: "Mall", "Sector" and "Firm"
     * go to their own lists, and any other type, null included, goes to campaign types. A
     * duplicate id skips only that item, but a reached cap stops the whole loop, so later items of
     * other types are dropped too. The duplicate check runs before the cap check, so re-adding a
     * tag already shown never raises the limit dialog.
     */
    private void addTags(final List<MerchantParameterHolder> tagParamList) {
        // A null or empty list adds nothing.
        if (tagParamList != null && !tagParamList.isEmpty()) {
            for (final MerchantParameterHolder tagParam : tagParamList) {
                final String parameterCode = tagParam.parameter.getParameterCode();
                boolean b;
                // Holders whose parameter code is null or blank are skipped entirely.
                if (parameterCode != null && parameterCode.trim().length() > 0) {
                    b = false;
                }
                else {
                    b = true;
                }
                if (!b) {
                    final ViewGroup.MarginLayoutParams layoutParams = new FlowLayout.LayoutParams();
                    // Margins are in pixels: 10 px above each tag.
                    layoutParams.setMargins(0, 10, 0, 0);
                    final FilterHashTagView filterHashTagView = (FilterHashTagView) this.layoutInflater.inflate(R.layout.item_tag, null);
                    final String s = tagParam.parameter.getParameterCode();
                    String trim;
                    if (s != null) {
                        trim = s.trim();
                    }
                    else {
                        trim = "";
                    }
                    // The trimmed code becomes the tag id that containsTag, removeTag and
                    // removeTagSelection all match on.
                    filterHashTagView.setTagId(trim);
                    final String s2 = tagParam.parameter.getParameterExplText();
                    String trim2;
                    if (s2 != null) {
                        trim2 = s2.trim();
                    }
                    else {
                        trim2 = "";
                    }
                    filterHashTagView.setTagText(trim2);
                    // Each close button carries its own tag view, so removal knows which id to
                    // drop.
                    filterHashTagView.holder.closeButton.setOnClickListener(new TagRemoveListener(filterHashTagView));
                    final String type = tagParam.type;
                    if ("Mall".equals(type)) {
                        if (containsTag(this.views.mallTags, filterHashTagView)) {
                            continue;
                        }
                        // Example: with five mall ids already held, a sixth mall shows the limit
                        // dialog and ends the loop.
                        if (this.isLimitReached(type)) {
                            break;
                        }
                        this.views.mallTags.addView(filterHashTagView, layoutParams);
                        // The mall list stores the code as a BigDecimal, so removal must compare
                        // numerically.
                        this.mallIds.add(VMMoreMenu.toBigDecimal(filterHashTagView.tagId));
                    }
                    else if ("Sector".equals(type)) {
                        if (containsTag(this.views.sectorTags, filterHashTagView)) {
                            continue;
                        }
                        if (this.isLimitReached(type)) {
                            break;
                        }
                        this.views.sectorTags.addView(filterHashTagView, layoutParams);
                        this.sectorIds.add(filterHashTagView.tagId);
                    }
                    else if ("Firm".equals(type)) {
                        if (containsTag(this.views.firmTags, filterHashTagView)) {
                            continue;
                        }
                        if (this.isLimitReached(type)) {
                            break;
                        }
                        this.views.firmTags.addView(filterHashTagView, layoutParams);
                        this.firmIds.add(VMMoreMenu.toBigDecimal(filterHashTagView.tagId));
                    }
                    else {
                        if (containsTag(this.views.campaignTypeTags, filterHashTagView)) {
                            continue;
                        }
                        if (this.isLimitReached(type)) {
                            break;
                        }
                        this.views.campaignTypeTags.addView(filterHashTagView, layoutParams);
                        this.campaignTypeIds.add(filterHashTagView.tagId);
                    }
                }
            }
        }
    }
    
    /**
     * Checks the list size before adding, so a list never grows past its cap. With a cap of 5,
     * size 4 returns false and the add makes 5; the next add returns true and shows the message
     * with the cap filled in.
     */
    private boolean isLimitReached(final String str) {
        if ("Mall".equals(str) && this.mallIds.size() >= this.maxMallCount) {
            this.showMessageDialog(VMMoreMenu.fillPlaceholders(this.getString(R.string.max_mall_message), Integer.valueOf(this.maxMallCount)), this.getString(R.string.ok), false);
            return true;
        }
        if ("Sector".equals(str) && this.sectorIds.size() >= this.maxSectorCount) {
            this.showMessageDialog(VMMoreMenu.fillPlaceholders(this.getString(R.string.max_sector_message), Integer.valueOf(this.maxSectorCount)), this.getString(R.string.ok), false);
            return true;
        }
        if ("Firm".equals(str) && this.firmIds.size() >= this.maxFirmCount) {
            this.showMessageDialog(VMMoreMenu.fillPlaceholders(this.getString(R.string.max_firm_message), Integer.valueOf(this.maxFirmCount)), this.getString(R.string.ok), false);
            return true;
        }
        return false;
    }
    
    /**
     * Matches by exact tagId string, so "00012" and "12" count as different tags. Every child is
     * cast to FilterHashTagView, so only tag views may be added to these layouts.
     */
    private static boolean containsTag(final FlowLayout flowLayout, final FilterHashTagView filterHashTagView) {
        for (int i = 0; i < flowLayout.getChildCount(); ++i) {
            if (((FilterHashTagView) flowLayout.getChildAt(i)).tagId.equals(filterHashTagView.tagId)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Full search that includes the mall list.
     */
    private void removeTagSelection(final String s) {
        this.removeTagSelection(s, true);
    }

    // Same search, but the mall selection is skipped when includeMalls is false.
    private void removeTagSelection(final String s, final boolean includeMalls) {
        // Lists are searched in order: malls, sectors, firms, campaign types. Each list is changed
        // only right before a return or break, so its iterator is never advanced after the change.
        // BigDecimal.equals also compares scale, so 1 and 1.0 do not match.
        final Iterator<BigDecimal> iterator = this.mallIds.iterator();
        while (includeMalls && iterator.hasNext()) {
            final BigDecimal bigDecimal = iterator.next();
            if (bigDecimal.equals(VMMoreMenu.toBigDecimal(s))) {
                this.mallIds.remove(bigDecimal);
                return;
            }
        }
        final Iterator<String> iterator2 = this.sectorIds.iterator();
        while (iterator2.hasNext()) {
            final String s2 = iterator2.next();
            // When more than one sector is selected, firms of this sector are dropped first. With
            // only one sector left, its firms stay selected here, and removeTag clears them
            // separately. Example: sectorIds ["3","7"], removing "3" calls
            // removeSectorSelections("3") and leaves ["7"].
            if (s2.equals(s)) {
                if (this.sectorIds.size() > 1) {
                    this.removeSectorSelections(s2);
                }
                // Removes every copy, since the list can hold the same sector id more than once.
                while (this.sectorIds.contains(s2)) {
                    this.sectorIds.remove(s2);
                }
                return;
            }
        }
        final Iterator<BigDecimal> iterator3 = this.firmIds.iterator();
        while (iterator3.hasNext()) {
            final BigDecimal bigDecimal2 = iterator3.next();
            if (bigDecimal2.equals(VMMoreMenu.toBigDecimal(s))) {
                this.firmIds.remove(bigDecimal2);
                // Unlike the other branches this only breaks, so the same string is also looked
                // for among campaign types.
                break;
            }
        }
        final Iterator<String> iterator4 = this.campaignTypeIds.iterator();
        while (iterator4.hasNext()) {
            final String s3 = iterator4.next();
            if (s3.equals(s)) {
                this.campaignTypeIds.remove(s3);
                return;
            }
        }
    }
    
    // Removes the selected firms (and their tags) that belong to the given sector.
    private void removeSectorSelections(final String s) {
        // First pass: a firm id is collected if some merchant parameter has the same numeric code
        // and this sector id; the inner break stops at the first such parameter.
        final List<BigDecimal> list = new ArrayList<BigDecimal>();
        // Either list being null skips the whole removal.
        if (this.merchantParameters != null && this.firmIds != null) {
            for (final BigDecimal bigDecimal : this.firmIds) {
                for (final MerchantParameterOutput merchantParameterOutput : this.merchantParameters) {
                    if (bigDecimal.equals(VMMoreMenu.toBigDecimal(merchantParameterOutput.getParameterCode())) && merchantParameterOutput.getSectorId().equals(s)) {
                        list.add(bigDecimal);
                        break;
                    }
                }
            }
            final List<FilterHashTagView> list2 = new ArrayList<FilterHashTagView>();
            // Tag views are collected first and removed in a separate loop, because removing by
            // index while looping would shift the children. The two location marker ids are not
            // numeric codes, so they are never converted or removed here.
            for (int i = 0; i < this.views.firmTags.getChildCount(); ++i) {
                final FilterHashTagView filterHashTagView = (FilterHashTagView) this.views.firmTags.getChildAt(i);
                if (!"campaign_search.location.current".equals(filterHashTagView.tagId)) {
                    if ("campaign_search.location.custom".equals(filterHashTagView.tagId)) {
                        continue;
                    }
                    if (list.contains(VMMoreMenu.toBigDecimal(filterHashTagView.tagId))) {
                        list2.add(filterHashTagView);
                    }
                }
            }
            final Iterator<FilterHashTagView> iterator2 = list2.iterator();
            while (iterator2.hasNext()) {
                this.views.firmTags.removeView(iterator2.next());
            }
            // Ids are removed from the list only after their views are gone, keeping the two in
            // step.
            this.firmIds.removeAll(list);
        }
    }
    
    /**
     * Both RESULT_OK (-1) and RESULT_CANCELED (0) are handled, so picks stored in ParamStore are
     * applied even when the criteria screen is cancelled. Every list read here is passed to
     * addTags, so the returning screen must store MerchantParameterHolder items under these keys.
     */
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n2 == -1 || n2 == 0) {
            List queue = null;
            // Branches that break out of this labeled block, 701 and 707, share the addTags call
            // after it; every other code returns inside.
            Label_1077: {
                if (n == 701) {
                    // Firm search (701) appends to the existing tags without clearing, and addTags
                    // skips ids already shown.
                    queue = (List) ParamStore.get("CAMPAIGN_SEARCH_CRITERIA_SEARCH_SELECTED_ITEMS");
                    // An empty or missing result leaves the screen unchanged.
                    if (queue == null || queue.isEmpty()) {
                        return;
                    }
                }
                else {
                    // Other criteria (704) replace all firms, then re-add sectors and firms;
                    // sectors already shown are skipped as duplicates.
                    if (n == 704) {
                        this.removeFirmTags();
                        this.firmIds.clear();
                        final List list = new ArrayList<>();
                        final List list2 = (List) ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST");
                        if (list2 != null) {
                            list.addAll(list2);
                        }
                        final List list3 = (List) ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST");
                        if (list3 != null) {
                            list.addAll(list3);
                        }
                        this.addTags(list);
                        return;
                    }
                    // Sectors (706): tag views are copied before removeAllViews so their ids can
                    // still be cleared from the lists afterwards, with malls excluded from the
                    // search.
                    if (n == 706) {
                        final ArrayList<FilterHashTagView> list4 = new ArrayList<FilterHashTagView>();
                        for (int i = 0; i < this.views.sectorTags.getChildCount(); ++i) {
                            list4.add((FilterHashTagView) this.views.sectorTags.getChildAt(i));
                        }
                        this.views.sectorTags.removeAllViews();
                        final Iterator<FilterHashTagView> iterator = list4.iterator();
                        while (iterator.hasNext()) {
                            this.removeTagSelection(iterator.next().tagId, false);
                        }
                        // Firms are rebuilt before the sector list is cleared and refilled, so the
                        // sector removals above cannot strip the newly added firms.
                        this.removeFirmTags();
                        this.firmIds.clear();
                        final List list5 = new ArrayList<>();
                        final List list6 = (List) ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST");
                        if (list6 != null) {
                            list5.addAll(list6);
                        }
                        this.addTags(list5);
                        this.sectorIds.clear();
                        final List list7 = new ArrayList<>();
                        final List list8 = (List) ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST");
                        if (list8 != null) {
                            list7.addAll(list8);
                        }
                        this.addTags(list7);
                        return;
                    }
                    // Malls (705): same snapshot, clear and rebuild pattern, using the full search
                    // that includes malls.
                    if (n == 705) {
                        final ArrayList<FilterHashTagView> list9 = new ArrayList<FilterHashTagView>();
                        for (int j = 0; j < this.views.mallTags.getChildCount(); ++j) {
                            list9.add((FilterHashTagView) this.views.mallTags.getChildAt(j));
                        }
                        this.views.mallTags.removeAllViews();
                        final Iterator<FilterHashTagView> iterator2 = list9.iterator();
                        while (iterator2.hasNext()) {
                            this.removeTagSelection(iterator2.next().tagId);
                        }
                        this.mallIds.clear();
                        final List list10 = new ArrayList<>();
                        final List list11 = (List) ParamStore.get("MAP_SEARCH_CRITERIA_MALL_LIST");
                        if (list11 != null) {
                            list10.addAll(list11);
                        }
                        this.addTags(list10);
                        return;
                    }
                    if (n != 707) {
                        return;
                    }
                    // Campaign types (707): cleared and then rebuilt through the shared addTags
                    // call below; a missing key gives an empty list, which adds nothing.
                    final ArrayList<FilterHashTagView> list12 = new ArrayList<FilterHashTagView>();
                    for (int k = 0; k < this.views.campaignTypeTags.getChildCount(); ++k) {
                        list12.add((FilterHashTagView) this.views.campaignTypeTags.getChildAt(k));
                    }
                    this.views.campaignTypeTags.removeAllViews();
                    final Iterator<FilterHashTagView> iterator3 = list12.iterator();
                    while (iterator3.hasNext()) {
                        this.removeTagSelection(iterator3.next().tagId);
                    }
                    this.campaignTypeIds.clear();
                    queue = new ArrayList<>();
                    final List list13 = (List) ParamStore.get("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST");
                    if (list13 != null) {
                        queue.addAll(list13);
                        break Label_1077;
                    }
                    break Label_1077;
                }
            }
            this.addTags(queue);
        }
    }
    
    /**
     * Views are collected before removeAllViews, then each id is cleared from the lists with malls
     * excluded. Callers also clear firmIds afterwards, so no firm id remains even if a tag id does
     * not match.
     */
    private void removeFirmTags() {
        final ArrayList<FilterHashTagView> list = new ArrayList<FilterHashTagView>();
        for (int i = 0; i < this.views.firmTags.getChildCount(); ++i) {
            list.add((FilterHashTagView) this.views.firmTags.getChildAt(i));
        }
        this.views.firmTags.removeAllViews();
        final Iterator<FilterHashTagView> iterator = list.iterator();
        while (iterator.hasNext()) {
            this.removeTagSelection(iterator.next().tagId, false);
        }
    }
    
    /**
     * Going back stores empty selections, so the previous filter is discarded instead of kept.
     */
    @Override
    public void onBackPressed() {
        ParamStore.put("FILTER_SELECTED_AVM_LIST", new ArrayList());
        ParamStore.put("FILTER_SELECTED_CAMPAIGN_TYPE_LIST", new ArrayList());
        ParamStore.put("FILTER_SELECTED_MERCHANT_LIST", new ArrayList());
        ParamStore.put("FILTER_SELECTED_SECTOR_LIST", new ArrayList());
        this.navigateBack();
    }
    
    /**
     * Opens the map only when the where-service flag is "Y", after trimming and ignoring case,
     * with null treated as empty. The four lists and the current-location marker are published
     * first so the map screen can read them; otherwise a dialog explains the feature is
     * unavailable.
     */
    static void openMapScreen(final CampaignSearchMenuActivity activity) {
        final String mapFlag = BonusApplication.getWhereServiceFlag();
        if ("Y".equalsIgnoreCase((mapFlag == null) ? "" : mapFlag.trim())) {
            final Intent intent = new Intent(activity, MapActivity.class);
            ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", activity.mallIds);
            ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", activity.sectorIds);
            ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", activity.firmIds);
            ParamStore.put("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST", activity.campaignTypeIds);
            ParamStore.put("MAP_SEARCH_LOCATION_CRITERIA", "campaign_search.location.current");
            intent.putExtra("map_merchant_campaign_detail_family_parameter_code", CampaignsActivity.getFamilyParameterCode());
            activity.startActivity(intent);
            return;
        }
        activity.showWhereUnavailableDialog();
    }
    
    /**
     * Looks for the tag's id in all four layouts in turn and removes the first match in each. The
     * same id string in two categories therefore removes both tags. The two location marker ids
     * only lose their view and are never passed to removeTagSelection.
     */
    static void removeTag(final CampaignSearchMenuActivity activity, final FilterHashTagView tagView) {
        for (int n = 0; n < activity.views.firmTags.getChildCount(); ++n) {
            final FilterHashTagView filterHashTagView = (FilterHashTagView) activity.views.firmTags.getChildAt(n);
            if (filterHashTagView.tagId.equals(tagView.tagId)) {
                activity.views.firmTags.removeView(filterHashTagView);
                if (!"campaign_search.location.current".equals(tagView.tagId) && !"campaign_search.location.custom".equals(tagView.tagId)) {
                    activity.removeTagSelection(tagView.tagId, false);
                }
                break;
            }
        }
        for (int i = 0; i < activity.views.sectorTags.getChildCount(); ++i) {
            final FilterHashTagView filterHashTagView6 = (FilterHashTagView) activity.views.sectorTags.getChildAt(i);
            if (filterHashTagView6.tagId.equals(tagView.tagId)) {
                activity.views.sectorTags.removeView(filterHashTagView6);
                if (!"campaign_search.location.current".equals(tagView.tagId) && !"campaign_search.location.custom".equals(tagView.tagId)) {
                    activity.removeTagSelection(tagView.tagId, false);
                }
                // A copy of firmIds is walked because removeTagSelection changes the list during
                // the loop. This catches the firms of the last remaining sector, which
                // removeTagSelection leaves in place.
                if (activity.firmIds != null && !activity.firmIds.isEmpty()) {
                    for (final BigDecimal bigDecimal : new ArrayList<BigDecimal>(activity.firmIds)) {
                        final String sectorTagId = tagView.tagId;
                        final Iterator<MerchantParameterOutput> iterator2 = activity.merchantParameters.iterator();
                        String sectorId;
                        while (true) {
                            final boolean hasNext = iterator2.hasNext();
                            sectorId = null;
                            if (!hasNext) {
                                break;
                            }
                            final MerchantParameterOutput merchantParameterOutput = iterator2.next();
                            // The regex strips leading zeros but keeps a final zero: "00012"
                            // becomes "12", and "000" becomes "0". That makes the code comparable
                            // to BigDecimal.toString.
                            if (!merchantParameterOutput.getParameterCode().replaceFirst("^0+(?!$)", "").equals(bigDecimal.toString())) {
                                continue;
                            }
                            sectorId = merchantParameterOutput.getSectorId();
                            break;
                        }
                        // Firms whose code has no merchant parameter get a null sector and are
                        // kept.
                        if (sectorTagId.equals(sectorId)) {
                            final String string = bigDecimal.toString();
                            // Firm tag ids are zero-padded to five digits.
                            String string2 = "";
                            // Example: 12 becomes "00012". Ids of five or more digits get no
                            // padding, because the loop bound is zero or negative.
                            for (int j = 0; j < 5 - string.length(); ++j) {
                                string2 = new StringBuilder().append("0").append(string2).toString();
                            }
                            final String s = new StringBuilder().append(string2).append(string).toString();
                            for (int k = 0; k < activity.views.firmTags.getChildCount(); ++k) {
                                final FilterHashTagView filterHashTagView7 = (FilterHashTagView) activity.views.firmTags.getChildAt(k);
                                if (filterHashTagView7.tagId.equals(s)) {
                                    activity.views.firmTags.removeView(filterHashTagView7);
                                    if (!"campaign_search.location.current".equals(s) && !"campaign_search.location.custom".equals(s)) {
                                        activity.removeTagSelection(s, false);
                                    }
                                    break;
                                }
                            }
                            // Clears the id even when no padded tag view was found.
                            activity.removeTagSelection(bigDecimal.toString(), false);
                        }
                    }
                }
                break;
            }
        }
        for (int n2 = 0; n2 < activity.views.mallTags.getChildCount(); ++n2) {
            final FilterHashTagView filterHashTagView9 = (FilterHashTagView) activity.views.mallTags.getChildAt(n2);
            if (filterHashTagView9.tagId.equals(tagView.tagId)) {
                activity.views.mallTags.removeView(filterHashTagView9);
                if (!"campaign_search.location.current".equals(tagView.tagId) && !"campaign_search.location.custom".equals(tagView.tagId)) {
                    activity.removeTagSelection(tagView.tagId);
                }
                break;
            }
        }
        for (int n3 = 0; n3 < activity.views.campaignTypeTags.getChildCount(); ++n3) {
            final FilterHashTagView filterHashTagView11 = (FilterHashTagView) activity.views.campaignTypeTags.getChildAt(n3);
            if (filterHashTagView11.tagId.equals(tagView.tagId)) {
                activity.views.campaignTypeTags.removeView(filterHashTagView11);
                if (!"campaign_search.location.current".equals(tagView.tagId) && !"campaign_search.location.custom".equals(tagView.tagId)) {
                    activity.removeTagSelection(tagView.tagId);
                    // Returns right after the removal; nothing follows in the method anyway.
                    return;
                }
                break;
            }
        }
    }
    
    /**
     * Orders parameters by their order number, ascending.
     */
    public final class OrderNumComparator implements Comparator<ParameterOutput>
    {
        @Override
        public final int compare(final ParameterOutput parameterOutput, final ParameterOutput parameterOutput2) {
            return parameterOutput.getOrderNum().compareTo(parameterOutput2.getOrderNum());
        }
    }
    
    /**
     * Publishes the current campaign types under the map criteria key so the criteria screen can
     * show them, then waits for result 707.
     */
    public final class CampaignTypeClickListener implements CampaignMenuItemView.ItemClickListener
    {
        @Override
        public final void onItemClick() {
            // isClickAllowed gates every menu action, and a rejected click does nothing.
            if (!CampaignSearchMenuActivity.this.isClickAllowed()) {
                return;
            }
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("OM.ButtonAction", "KampanyaAraKampanyaTuru");
            VisilabsBridge.getInstance(CampaignSearchMenuActivity.this).sendEvent("mobile_KampanyaAra", hashMap);
            ParamStore.put("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST", CampaignSearchMenuActivity.this.campaignTypeIds);
            final Intent intent = new Intent(CampaignSearchMenuActivity.this, CampaignSearchCriteriaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("campaign_search_criteria_activity_type", "CampaignType");
            CampaignSearchMenuActivity.this.startActivityForResult(intent, 707);
        }
    }
    
    /**
     * Only logs the toggle; the checked state is read when Search is pressed.
     */
    public final class MapCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("OM.ButtonAction", "KampanyaAraHaritadaGoster");
            VisilabsBridge.getInstance(CampaignSearchMenuActivity.this).sendEvent("mobile_KampanyaAra", hashMap);
        }
    }
    
    /**
     * Empties all four tag layouts and id lists and unchecks the map. ParamStore is not touched,
     * so the stored filter changes only on Search or Back.
     */
    public final class ClearClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(final View view) {
            // The two Callback.onClick calls bracket the handler in try/finally, so the closing
            // call runs even after an early return.
            Callback.onClick(view);
            try {
                if (!CampaignSearchMenuActivity.this.isClickAllowed()) {
                    return;
                }
                CampaignSearchMenuActivity.this.views.mapCheckbox.setChecked(false);
                CampaignSearchMenuActivity.this.views.firmTags.removeAllViews();
                CampaignSearchMenuActivity.this.views.campaignTypeTags.removeAllViews();
                CampaignSearchMenuActivity.this.views.mallTags.removeAllViews();
                CampaignSearchMenuActivity.this.views.sectorTags.removeAllViews();
                CampaignSearchMenuActivity.this.campaignTypeIds.clear();
                CampaignSearchMenuActivity.this.mallIds.clear();
                CampaignSearchMenuActivity.this.sectorIds.clear();
                CampaignSearchMenuActivity.this.firmIds.clear();
            }
            finally {
                Callback.onClick();
            }
        }
    }
    
    /**
     * With the map checked, search needs location permission and enabled location before opening
     * the map; otherwise it stores the four lists as the active filter, turns off current-location
     * use, flags the filter as changed, and returns.
     */
    public final class SearchClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(final View view) {
            Callback.onClick(view);
            try {
                if (!CampaignSearchMenuActivity.this.isClickAllowed()) {
                    return;
                }
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("OM.ButtonAction", "KampanyaAraKampanyaAra");
                VisilabsBridge.getInstance(CampaignSearchMenuActivity.this).sendEvent("mobile_KampanyaAra", hashMap);
                if (CampaignSearchMenuActivity.this.views.mapCheckbox.isChecked()) {
                    CampaignSearchMenuActivity.this.requestLocationPermission(new BaseBonusActivity.LocationPermissionCallback() {
                        @Override
                        public final void onGranted() {
                            if (CampaignSearchMenuActivity.this.isLocationEnabled()) {
                                CampaignSearchMenuActivity.openMapScreen(CampaignSearchMenuActivity.this);
                                return;
                            }
                            CampaignSearchMenuActivity.this.showLocationSettingsDialog();
                        }
                        
                        @Override
                        public final void onDenied() {
                            CampaignSearchMenuActivity.this.showPermissionDeniedDialog();
                        }
                        
                        @Override
                        public final void onDismissed() {
                        }
                    });
                }
                else {
                    BonusApplication.setFilterChanged(true);
                    ParamStore.put("FILTER_SELECTED_AVM_LIST", CampaignSearchMenuActivity.this.mallIds);
                    ParamStore.put("FILTER_SELECTED_MERCHANT_LIST", CampaignSearchMenuActivity.this.firmIds);
                    ParamStore.put("FILTER_SELECTED_SECTOR_LIST", CampaignSearchMenuActivity.this.sectorIds);
                    ParamStore.put("FILTER_SELECTED_CAMPAIGN_TYPE_LIST", CampaignSearchMenuActivity.this.campaignTypeIds);
                    ParamStore.put("FILTER_USE_CURRENT_LOCATION", Boolean.FALSE);
                    CampaignSearchMenuActivity.this.navigateBack();
                }
            }
            finally {
                Callback.onClick();
            }
        }
    }
    
    /**
     * Publishes sectors and firms, then opens the other-criteria screen; its result (704) replaces
     * the firms.
     */
    public final class OtherCriteriaListener implements CampaignMenuItemView.ItemClickListener
    {
        @Override
        public final void onItemClick() {
            if (!CampaignSearchMenuActivity.this.isClickAllowed()) {
                return;
            }
            ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", CampaignSearchMenuActivity.this.sectorIds);
            ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", CampaignSearchMenuActivity.this.firmIds);
            final Intent intent = new Intent(CampaignSearchMenuActivity.this, CampaignSearchOtherCriteriaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            CampaignSearchMenuActivity.this.startActivityForResult(intent, 704);
        }
    }
    
    /**
     * Publishes the mall list and opens the criteria screen in "Mall" mode; its result (705)
     * rebuilds the mall tags.
     */
    public final class MallClickListener implements CampaignMenuItemView.ItemClickListener
    {
        @Override
        public final void onItemClick() {
            if (!CampaignSearchMenuActivity.this.isClickAllowed()) {
                return;
            }
            ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", CampaignSearchMenuActivity.this.mallIds);
            final Intent intent = new Intent(CampaignSearchMenuActivity.this, CampaignSearchCriteriaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("campaign_search_criteria_activity_type", "Mall");
            CampaignSearchMenuActivity.this.startActivityForResult(intent, 705);
        }
    }
    
    public final class FirmClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(final View view) {
            Callback.onClick(view);
            try {
                if (!CampaignSearchMenuActivity.this.isClickAllowed()) {
                    return;
                }
                // Resets the shared search selections to an empty map before each firm search, so
                // results from an earlier search are not reused.
                CampaignsActivity.setSearchSelections(new HashMap<String, ArrayList<Object>>());
                ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", CampaignSearchMenuActivity.this.sectorIds);
                ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", CampaignSearchMenuActivity.this.firmIds);
                final Intent intent = new Intent(CampaignSearchMenuActivity.this, CampaignCriteriaSearchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("campaign_criteria_search_activity_type", "All");
                CampaignSearchMenuActivity.this.startActivityForResult(intent, 701);
            }
            finally {
                Callback.onClick();
            }
        }
    }
    
    /**
     * Publishes sectors and firms and opens the criteria screen in "Sector" mode; its result (706)
     * rebuilds both.
     */
    public final class SectorClickListener implements CampaignMenuItemView.ItemClickListener
    {
        @Override
        public final void onItemClick() {
            if (!CampaignSearchMenuActivity.this.isClickAllowed()) {
                return;
            }
            ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", CampaignSearchMenuActivity.this.sectorIds);
            ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", CampaignSearchMenuActivity.this.firmIds);
            final Intent intent = new Intent(CampaignSearchMenuActivity.this, CampaignSearchCriteriaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("campaign_search_criteria_activity_type", "Sector");
            CampaignSearchMenuActivity.this.startActivityForResult(intent, 706);
        }
    }
    
    /**
     * Created in addTags for one tag view and bound to that view's close button.
     */
    public final class TagRemoveListener implements View.OnClickListener
    {
        FilterHashTagView tagView;
        
        public TagRemoveListener(final FilterHashTagView tagView) {
            this.tagView = tagView;
        }
        
        @Override
        public final void onClick(final View view) {
            Callback.onClick(view);
            try {
                CampaignSearchMenuActivity.removeTag(CampaignSearchMenuActivity.this, this.tagView);
            }
            finally {
                Callback.onClick();
            }
        }
    }
    
    /**
     * Holds the screen's views looked up in onCreate.
     */
    public static final class Views
    {
        public FlowLayout firmTags;
        public CampaignMenuItemView mallButton;
        public GBButton searchButton;
        public CampaignMenuItemView firmButton;
        public CampaignMenuItemView sectorButton;
        public FlowLayout campaignTypeTags;
        public FlowLayout sectorTags;
        public RelativeLayout searchBoxLayout;
        public FlowLayout mallTags;
        public GBCheckbox mapCheckbox;
        public CampaignMenuItemView campaignTypeButton;
        public GBButton clearButton;
    }
}
