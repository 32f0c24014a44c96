/*
 * Supplies an expandable list of search criteria groups (mall, sector, firm), each holding
 * CriteriaItem children. A group row shows a localized title. When the group is collapsed, the row
 * also shows a comma-separated summary of the selected entries, found by matching the activity's
 * selected codes against its parameter lists. Child rows show a check or plus icon. Children of
 * the group at position 2 instead show a toggle icon and, when expanded, an inline list of
 * sub-items whose clicks update both the sub-item and the activity's selected firm codes. Row
 * views are recycled through holder objects kept in each view's tag.
 */
package o;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import agent.Callback;

public final class CampaignCriteriaAdapter extends BaseExpandableListAdapter {
    /**
     * Groups in display order; the group and child positions passed to every callback index into
     * this list and into each group's items list.
     */
    List<CriteriaGroup> groups;
    /**
     * Supplies strings, resources, the selected code lists and parameter lists, and the click and
     * limit checks used by the sub-item listener.
     */
    final com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity activity;
    private final LayoutInflater inflater;

    /**
     * Caches a child row's views so a recycled row skips findViewById; stored as the row view's
     * tag.
     */
    final class ChildViewHolder {
        final CampaignCriteriaAdapter outer = CampaignCriteriaAdapter.this;
        ImageView rhsImage;
        LinearLayout firmContainer;
        GBTextView textView;
        ImageView lhsImage;
        LinearLayout layoutParent;

        private ChildViewHolder() {
        }

        ChildViewHolder(byte b) { this(); }
    }

    /**
     * Caches a header row's views; stored as the tag of each inflated group view and read back
     * when that view is recycled.
     */
    final class GroupViewHolder {
        GBTextView titleView;
        GBTextView selectedItemsView;
        ImageView arrowImage;
        LinearLayout layoutParent;

        private GroupViewHolder() {
        }

        GroupViewHolder(byte b) { this(); }
    }

    public CampaignCriteriaAdapter(com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity campaignCriteriaDetailedSearchActivity, List<CriteriaGroup> list) {
        activity = campaignCriteriaDetailedSearchActivity;
        // The inflater is fetched once for all rows, using the string value of
        // Context.LAYOUT_INFLATER_SERVICE.
        inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        groups = list;
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final Object getGroup(int i) {
        return groups.get(i);
    }

    /**
     * Ids are plain positions, which matches hasStableIds reporting false.
     */
    @Override
    public final long getGroupId(int i) {
        return i;
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // A null convertView means a new header row must be inflated and its holder built.
        // Otherwise the holder saved in the tag is reused, so every view property below is set
        // again on each call.
        if (view == null) {
            GroupViewHolder groupViewHolder2 = new GroupViewHolder((byte) 0);
            view = inflater.inflate(com.solrotro.bonusapp.R.layout.activity_campaign_criteria_detailed_search_list_item_header, viewGroup, false);
            groupViewHolder2.layoutParent = (LinearLayout) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_header_layout_parent);
            groupViewHolder2.titleView = (GBTextView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_header_text_view_title);
            groupViewHolder2.selectedItemsView = (GBTextView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_header_text_view_selected_items);
            groupViewHolder2.arrowImage = (ImageView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_header_image_view);
            view.setTag(groupViewHolder2);
            groupViewHolder = groupViewHolder2;
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        String sb;
        String sb2;
        String sb3;
        // The group's type picks the title: Mall, Sector and Firm map to string resources, and any
        // other value gives an empty title.
        String str = groups.get(i).type;
        String string;
        if ("Mall".equals(str)) {
            string = activity.getString(com.solrotro.bonusapp.R.string.filter_avm);
        } else if ("Sector".equals(str)) {
            string = activity.getString(com.solrotro.bonusapp.R.string.filter_sector);
        } else {
            string = "Firm".equals(str) ? activity.getString(com.solrotro.bonusapp.R.string.firm) : "";
        }
        groupViewHolder.titleView.setTypeface(FontUtils.loadTypeface(activity, "Roboto-Regular.ttf"));
        groupViewHolder.titleView.setText(string);
        // z is the expanded flag. An expanded header gets a colored background, the inverted arrow
        // and no summary. A collapsed header gets a transparent background and may show the
        // summary.
        if (z) {
            groupViewHolder.layoutParent.setBackgroundColor(-16725623);
            groupViewHolder.arrowImage.setImageResource(com.solrotro.bonusapp.R.drawable.filtreleme_drop_ok_ters);
            groupViewHolder.selectedItemsView.setVisibility(View.GONE);
        } else {
            groupViewHolder.layoutParent.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            groupViewHolder.arrowImage.setImageResource(com.solrotro.bonusapp.R.drawable.filtreleme_drop_ok);
            // collapsed groups show the names of the selected items
            if ("Mall".equals(str)) {
                List<BigDecimal> selectedMallCodes = activity.getSelectedMallIds();
                List<MerchantParameterOutput> mallParameters = activity.getMallParameters();
                List arrayList = new ArrayList();
                // With no selection or no loaded parameters, the summary is empty. Otherwise each
                // selected code, in selection order, adds the text of the first parameter whose
                // code parses to an equal BigDecimal, and codes with no match are skipped.
                // BigDecimal.equals also compares scale, so 5 and 5.0 do not match. A code that is
                // not numeric makes the BigDecimal constructor throw.
                if (selectedMallCodes == null || selectedMallCodes.size() <= 0 || mallParameters == null) {
                    sb3 = "";
                } else {
                    for (BigDecimal bigDecimal : selectedMallCodes) {
                        Iterator it = mallParameters.iterator();
                        while (it.hasNext()) {
                            MerchantParameterOutput merchantParameterOutput = (MerchantParameterOutput) it.next();
                            if (bigDecimal.equals(new BigDecimal(merchantParameterOutput.getParameterCode()))) {
                                arrayList.add(merchantParameterOutput.getParameterExplText());
                                break;
                            }
                        }
                    }
                    // Example: selected codes [3, 7] against parameters with code 7 named B and
                    // code 3 named A give "A, B".
                    sb3 = TextUtils.join(", ", arrayList);
                }
                sb = sb3;
            } else {
                if ("Sector".equals(str)) {
                    List<String> selectedSectorCodes = activity.getSelectedSectorCodes();
                    List<MerchantParameterOutput> sectorParameters = activity.getSectorParameters();
                    List arrayList2 = new ArrayList();
                    // Sector codes are strings, so they are compared with String.equals rather
                    // than parsed; otherwise matching works as in the mall case.
                    if (selectedSectorCodes != null && selectedSectorCodes.size() > 0 && sectorParameters != null) {
                        for (String str2 : selectedSectorCodes) {
                            Iterator it2 = sectorParameters.iterator();
                            while (it2.hasNext()) {
                                MerchantParameterOutput merchantParameterOutput2 = (MerchantParameterOutput) it2.next();
                                if (str2.equals(merchantParameterOutput2.getParameterCode())) {
                                    arrayList2.add(merchantParameterOutput2.getParameterExplText());
                                    break;
                                }
                            }
                        }
                        sb2 = TextUtils.join(", ", arrayList2);
                    } else {
                        sb2 = "";
                    }
                    sb = sb2;
                } else if ("Firm".equals(str)) {
                    List<BigDecimal> selectedFirmCodes = activity.getSelectedFirmIds();
                    List<MerchantParameterOutput> firmParameters = activity.getFirmParameters();
                    List arrayList3 = new ArrayList();
                    // Firm selections are matched like mall selections, by the numeric value of
                    // the parameter code.
                    if (selectedFirmCodes != null && selectedFirmCodes.size() > 0 && firmParameters != null) {
                        for (BigDecimal bigDecimal2 : selectedFirmCodes) {
                            Iterator it3 = firmParameters.iterator();
                            while (it3.hasNext()) {
                                MerchantParameterOutput merchantParameterOutput3 = (MerchantParameterOutput) it3.next();
                                if (bigDecimal2.equals(new BigDecimal(merchantParameterOutput3.getParameterCode()))) {
                                    arrayList3.add(merchantParameterOutput3.getParameterExplText());
                                    break;
                                }
                            }
                        }
                        sb2 = TextUtils.join(", ", arrayList3);
                    } else {
                        sb2 = "";
                    }
                    sb = sb2;
                } else {
                    sb = "";
                }
            }
            // The summary is trimmed and a null value becomes empty, so the check below sees only
            // visible text.
            if (sb != null) {
                sb3 = sb.trim();
            } else {
                sb3 = "";
            }
            // The double negation reduces to "sb3 has non-whitespace text". An empty summary hides
            // the view instead of leaving a blank line.
            if (!((sb3 != null && sb3.trim().length() > 0) ^ true)) {
                groupViewHolder.selectedItemsView.setTypeface(FontUtils.loadTypeface(activity, "Roboto-Regular.ttf"));
                groupViewHolder.selectedItemsView.setText(sb3);
                groupViewHolder.selectedItemsView.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.selectedItemsView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public final int getChildrenCount(int i) {
        // Counts the group's items; getChild indexes the same list, so both must see the same
        // data.
        List<CriteriaItem> list = groups.get(i).items;
        return list.size();
    }

    @Override
    public final Object getChild(int i, int i2) {
        List<CriteriaItem> list = groups.get(i).items;
        return list.get(i2);
    }

    @Override
    public final long getChildId(int i, int i2) {
        // Child ids are positions within their group, so the same id repeats across groups.
        return i2;
    }

    @Override
    public final View getChildView(final int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        final ChildViewHolder childViewHolder;
        // Child rows are recycled the same way as group rows: views are inflated and cached on
        // first use, otherwise the holder is read from the tag.
        if (view == null) {
            childViewHolder = new ChildViewHolder((byte) 0);
            view = inflater.inflate(com.solrotro.bonusapp.R.layout.activity_campaign_criteria_detailed_search_list_item, viewGroup, false);
            childViewHolder.layoutParent = (LinearLayout) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_layout_parent);
            childViewHolder.textView = (GBTextView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_text_view);
            childViewHolder.lhsImage = (ImageView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_image_view_lhs);
            childViewHolder.rhsImage = (ImageView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_image_view_rhs);
            childViewHolder.firmContainer = (LinearLayout) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_layout_firm_container);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        final CriteriaItem child = (CriteriaItem) getChild(i, i2);
        childViewHolder.textView.setText(child.parameter.getParameterExplText());
        // the group at position 2 lists its sub-items in the firm container
        if (i != 2) {
            // Other groups show only the left icon: a check when the item is selected, a plus
            // otherwise. All three visibilities are set every time because the recycled row may
            // have been bound as a position-2 row before.
            childViewHolder.lhsImage.setVisibility(View.VISIBLE);
            childViewHolder.rhsImage.setVisibility(View.GONE);
            childViewHolder.firmContainer.setVisibility(View.GONE);
            if (child.selected) {
                childViewHolder.lhsImage.setImageResource(com.solrotro.bonusapp.R.drawable.checked_icon);
            } else {
                childViewHolder.lhsImage.setImageResource(com.solrotro.bonusapp.R.drawable.plus_icon);
            }
        } else {
            childViewHolder.rhsImage.setVisibility(View.VISIBLE);
            childViewHolder.lhsImage.setVisibility(View.GONE);
            childViewHolder.firmContainer.setVisibility(View.VISIBLE);
            // An expanded item rebuilds its sub-item rows from scratch. Clearing the container
            // first keeps rows from an earlier binding of this recycled view from piling up.
            if (child.expanded) {
                childViewHolder.firmContainer.removeAllViews();
                childViewHolder.rhsImage.setImageResource(com.solrotro.bonusapp.R.drawable.filtreleme_alt_kirilim_kapama);
                for (CriteriaSubItem subItem : child.subItems) {
                    // Each sub-item row reuses the child layout, inflated without a parent and
                    // indented 30 dp on the left. Its text is made neither focusable nor
                    // clickable, and the row itself is the click target.
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(com.solrotro.bonusapp.R.layout.activity_campaign_criteria_detailed_search_list_item, null);
                    GBTextView gBTextView = (GBTextView) linearLayout.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_text_view);
                    ImageView imageView = (ImageView) linearLayout.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_list_item_image_view_lhs);
                    gBTextView.setText(subItem.parameter.getParameterExplText());
                    gBTextView.setFocusable(false);
                    gBTextView.setClickable(false);
                    if (subItem.selected) {
                        imageView.setImageResource(com.solrotro.bonusapp.R.drawable.checked_icon);
                    } else {
                        imageView.setImageResource(com.solrotro.bonusapp.R.drawable.plus_icon);
                    }
                    linearLayout.setPadding(VMMoreMenu.dpToPx(activity, 30), 0, 0, 0);
                    linearLayout.setFocusable(false);
                    linearLayout.setClickable(true);
                    linearLayout.setOnClickListener(new ItemClickListener(subItem, imageView));
                    childViewHolder.firmContainer.addView(linearLayout);
                }
            } else {
                // A collapsed item shows no sub-items and the open-arrow icon.
                childViewHolder.firmContainer.removeAllViews();
                childViewHolder.rhsImage.setImageResource(com.solrotro.bonusapp.R.drawable.filtreleme_alt_kirilim_acma);
            }
        }
        return view;
    }

    @Override
    public final boolean isChildSelectable(int i, int i2) {
        // Every child row is reported as selectable, so the list delivers clicks on it.
        return true;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    /**
     * Handles a tap on one sub-item row by toggling that sub-item's flag, its icon and its code in
     * the activity's selected firm codes.
     */
    final class ItemClickListener implements View.OnClickListener {
        CriteriaSubItem item;
        ImageView imageView;

        public ItemClickListener(CriteriaSubItem item, ImageView imageView) {
            this.item = item;
            this.imageView = imageView;
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) here and Callback.onClick() in the finally block bracket the
            // handler. The finally makes the closing call run after the early return or an
            // exception as well.
            Callback.onClick(view);
            try {
                // Taps are ignored when there is no activity or when it reports that clicks are
                // not allowed.
                if (activity != null && activity.isClickAllowed()) {
                    List<BigDecimal> selectedFirmCodes = activity.getSelectedFirmIds();
                    // Deselecting always succeeds: the flag and icon change first, then the first
                    // selected code equal to this sub-item's parsed code is removed. Breaking
                    // right after the removal stops the iterator from continuing over a list
                    // changed outside it, which would throw ConcurrentModificationException.
                    if (item.selected) {
                        item.selected = false;
                        imageView.setImageResource(com.solrotro.bonusapp.R.drawable.plus_icon);
                        if (selectedFirmCodes != null && selectedFirmCodes.size() > 0) {
                            Iterator it = selectedFirmCodes.iterator();
                            while (it.hasNext()) {
                                BigDecimal bigDecimal = (BigDecimal) it.next();
                                if (bigDecimal.equals(new BigDecimal(item.parameter.getParameterCode()))) {
                                    selectedFirmCodes.remove(bigDecimal);
                                    break;
                                }
                            }
                        }
                        return;
                    }
                    // Selecting happens only while the activity says the Firm limit is not
                    // reached; otherwise the tap changes nothing. With a null code list, the flag
                    // and icon still change but no code is recorded.
                    if (!activity.isLimitReached("Firm")) {
                        item.selected = true;
                        imageView.setImageResource(com.solrotro.bonusapp.R.drawable.checked_icon);
                        if (selectedFirmCodes != null) {
                            selectedFirmCodes.add(new BigDecimal(item.parameter.getParameterCode()));
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
