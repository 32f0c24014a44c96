/*
 * Feeds an expandable list of firm groups, each a sector header with its firms as child rows, and
 * toggles a firm's selection when its row is tapped. getGroupView counts the selected firms for
 * the header badge and stores that header's count and bubble views on the FirmGroup.
 * ChildClickListener later edits those stored views directly, adds or removes the firm's code in
 * the activity's selected-code list, then calls notifyDataSetChanged so the headers recount from
 * the selected flags. Within this adapter a group's countView and bubbleView are set only in
 * getGroupView, so a child click needs its group header to have been drawn at least once.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.activity.filter.CampaignSearchOtherCriteriaActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import agent.Callback;
import androidx.core.content.ContextCompat;
import common.FirmItem;

public final class CampaignFirmSearchAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    /**
     * Backing data, held as the caller passed it. Group and child positions index straight into it
     * and into each group's firms list, so a position out of range throws.
     */
    List<FirmGroup> groups;
    /**
     * Supplies the click gate, the firm limit and the selected-code list that clicks update, and
     * serves as the Context for color lookups.
     */
    final CampaignSearchOtherCriteriaActivity activity;

    public CampaignFirmSearchAdapter(CampaignSearchOtherCriteriaActivity campaignSearchOtherCriteriaActivity, List<FirmGroup> list) {
        this.activity = campaignSearchOtherCriteriaActivity;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) campaignSearchOtherCriteriaActivity.getSystemService("layout_inflater");
        this.groups = list;
    }

    @Override // android.widget.ExpandableListAdapter
    public final boolean isChildSelectable(int i, int i2) {
        return true;
    }

    @Override // android.widget.ExpandableListAdapter
    public final boolean hasStableIds() {
        // Ids are plain positions (see getGroupId and getChildId), which shift when the list
        // changes, so they are not reported as stable.
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public final int getChildrenCount(int i) {
        return this.groups.get(i).firms.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public final Object getChild(int i, int i2) {
        return this.groups.get(i).firms.get(i2);
    }

    @Override // android.widget.ExpandableListAdapter
    public final long getChildId(int i, int i2) {
        // A child id is only its index within its group, so children of different groups share
        // ids.
        return i2;
    }

    @Override // android.widget.ExpandableListAdapter
    public final long getGroupId(int i) {
        return i;
    }

    @Override // android.widget.ExpandableListAdapter
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public final Object getGroup(int i) {
        return this.groups.get(i);
    }

    /**
     * Caches the three row views found once at inflation, so recycled rows skip findViewById.
     */
    final class ChildViewHolder {
        RelativeLayout parentLayout;
        ImageView checkView;
        GBTextView textView;

        private ChildViewHolder() {
        }

        /**
         * Delegates to the private constructor; the byte argument is ignored.
         */
        ChildViewHolder(byte b) {
            this();
        }
    }



    @Override // android.widget.ExpandableListAdapter
    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        // With no recycled view, inflate a row and tag it with a new holder; otherwise reuse the
        // holder from the recycled view's tag.
        if (view == null) {
            childViewHolder = new ChildViewHolder((byte) 0);
            view = this.inflater.inflate(com.solrotro.bonusapp.R.layout.activity_campaign_criteria_firm_search_list_item, viewGroup, false);
            childViewHolder.textView = (GBTextView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_firm_search_list_item_text_view);
            childViewHolder.checkView = (ImageView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_firm_search_list_item_image_view_rhs);
            childViewHolder.parentLayout = (RelativeLayout) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_firm_search_list_item_layout_parent);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        FirmItem firmItem = this.groups.get(i).firms.get(i2);
        childViewHolder.textView.setText(firmItem.merchant.getParameterExplText());
        // Only the unselected branch sets the text color to color333333; the selected branch
        // changes just the check image.
        if (firmItem.selected) {
            childViewHolder.checkView.setImageResource(com.solrotro.bonusapp.R.drawable.secim_selected);
        } else {
            childViewHolder.textView.setTextColor(ContextCompat.getColor(this.activity, com.solrotro.bonusapp.R.color.color333333));
            childViewHolder.checkView.setImageResource(com.solrotro.bonusapp.R.drawable.secim_unselected);
        }
        // A new listener is attached on every bind because a recycled row can show a different
        // firm. It captures this row's item, views and group position.
        childViewHolder.parentLayout.setOnClickListener(new ChildClickListener(firmItem, childViewHolder.checkView, childViewHolder.textView, i));
        return view;
    }

    @Override // android.widget.ExpandableListAdapter
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        if (view == null) {
            groupViewHolder = new GroupViewHolder((byte) 0);
            view = this.inflater.inflate(com.solrotro.bonusapp.R.layout.activity_campaign_criteria_firm_search_list_header, viewGroup, false);
            groupViewHolder.titleView = (GBTextView) view.findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_firm_search_list_item_text_view);
            groupViewHolder.bubbleView = (ImageView) view.findViewById(com.solrotro.bonusapp.R.id.image_bubble);
            groupViewHolder.countView = (GBTextView) view.findViewById(com.solrotro.bonusapp.R.id.text_selectedCount);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        // Records this header's views on the group so a child click can update the badge without a
        // rebind. With recycling, the stored views are those of the header that last drew this
        // group.
        this.groups.get(i).countView = groupViewHolder.countView;
        this.groups.get(i).bubbleView = groupViewHolder.bubbleView;
        groupViewHolder.titleView.setText(this.groups.get(i).sector.getParameterExplText());
        // Counts the selected firms. For example, a group of three firms with two selected shows a
        // badge of "2".
        int i2 = 0;
        for (FirmItem firmItem : this.groups.get(i).firms) {
            if (firmItem.selected) {
                i2++;
            }
        }
        // A count of zero hides both the bubble and the number.
        if (i2 != 0) {
            groupViewHolder.bubbleView.setVisibility(View.VISIBLE);
            groupViewHolder.countView.setVisibility(View.VISIBLE);
            groupViewHolder.countView.setText(Integer.toString(i2));
        } else {
            groupViewHolder.bubbleView.setVisibility(View.GONE);
            groupViewHolder.countView.setVisibility(View.GONE);
        }
        this.groups.get(i).selectedCount = i2;
        return view;
    }

    /**
     * One instance per bound child row. It updates the selection, the group badge and the
     * activity's code list in place.
     */
    final class ChildClickListener implements View.OnClickListener {
        GBTextView countView;

        GBTextView textView;
        ImageView checkView;
        ImageView badgeView;
        int groupPosition;
        FirmItem item;

        public ChildClickListener(FirmItem firmItem, ImageView imageView, GBTextView gBTextView, int i) {
            this.groupPosition = i;
            this.item = firmItem;
            this.checkView = imageView;
            this.textView = gBTextView;
            this.countView = countView;
            this.badgeView = badgeView;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Callback.onClick(view) is paired with Callback.onClick() on every exit: early
            // return, normal end and rethrown failure.
            Callback.onClick(view);
            try {
                // The tap is ignored when there is no activity or it does not allow clicks.
                if (CampaignFirmSearchAdapter.this.activity == null || !CampaignFirmSearchAdapter.this.activity.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                // Runs on every allowed tap, before either branch and whether or not the selection
                // changes.
                CampaignFirmSearchAdapter.this.activity.resetCriteriaCleared();
                CampaignFirmSearchAdapter.this.activity.getSelectedFirmCodes();
                if (!this.item.selected) {
                    // Selecting is allowed only below the activity's firm limit. At the limit the
                    // tap changes nothing here, though the list is still refreshed below.
                    if (!CampaignFirmSearchAdapter.this.activity.isFirmLimitReached()) {
                        this.item.selected = !this.item.selected;
                        this.checkView.setImageResource(com.solrotro.bonusapp.R.drawable.secim_selected);
                        boolean z = false;
                        if (CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.getText().toString() != null && CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.getText().toString().trim().length() > 0) {
                            z = true;
                        }
                        // An empty badge starts at "1"; otherwise the shown number is parsed and
                        // incremented, for example "2" becomes "3".
                        if (!z) {
                            CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.setText("1");
                        } else {
                            CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.setText(Integer.toString(Integer.parseInt(CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.getText().toString()) + 1));
                        }
                        CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.setVisibility(View.VISIBLE);
                        CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).bubbleView.setVisibility(View.VISIBLE);
                        // The firm's code is stored as a BigDecimal built from the merchant's
                        // parameter code, and only when the activity has a list.
                        if (CampaignFirmSearchAdapter.this.activity.getSelectedFirmCodes() != null) {
                            CampaignFirmSearchAdapter.this.activity.getSelectedFirmCodes().add(new BigDecimal(this.item.merchant.getParameterCode()));
                        }
                    }
                } else {
                    // Deselecting has no limit check.
                    this.item.selected = !this.item.selected;
                    this.checkView.setImageResource(com.solrotro.bonusapp.R.drawable.secim_unselected);
                    this.textView.setTextColor(ContextCompat.getColor(CampaignFirmSearchAdapter.this.activity, com.solrotro.bonusapp.R.color.color333333));
                    boolean z2 = false;
                    if (CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.getText().toString() != null && CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.getText().toString().trim().length() > 0) {
                        z2 = true;
                    }
                    // An empty badge is left unchanged. A badge of "1" is cleared and hidden with
                    // its bubble; for example "3" becomes "2".
                    if (z2) {
                        int parseInt = Integer.parseInt(CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.getText().toString());
                        if (parseInt == 1) {
                            CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.setText("");
                            CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.setVisibility(View.GONE);
                            CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).bubbleView.setVisibility(View.GONE);
                        } else {
                            CampaignFirmSearchAdapter.this.groups.get(this.groupPosition).countView.setText(Integer.toString(parseInt - 1));
                        }
                    }
                    if (CampaignFirmSearchAdapter.this.activity.getSelectedFirmCodes() != null && CampaignFirmSearchAdapter.this.activity.getSelectedFirmCodes().size() > 0) {
                        Iterator<BigDecimal> it = CampaignFirmSearchAdapter.this.activity.getSelectedFirmCodes().iterator();
                        while (it.hasNext()) {
                            BigDecimal next = it.next();
                            // BigDecimal.equals also compares scale, so 5 and 5.0 do not match.
                            if (next.equals(new BigDecimal(this.item.merchant.getParameterCode()))) {
                                // Only the first matching code is removed.
                                CampaignFirmSearchAdapter.this.activity.getSelectedFirmCodes().remove(next);
                                // Leaving the loop right after removing through the list, rather
                                // than the iterator, keeps the iterator from advancing over the
                                // changed list.
                                break;
                            }
                        }
                    }
                }
                // Redraws the rows. getGroupView then recounts every badge from the selected
                // flags, replacing the numbers edited above.
                CampaignFirmSearchAdapter.this.notifyDataSetChanged();
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Caches a header's title, bubble and count views. The bubble and count views are also handed
     * to the FirmGroup for click updates.
     */
    final class GroupViewHolder {
        ImageView bubbleView;
        GBTextView countView;
        GBTextView titleView;

        private GroupViewHolder() {
        }

        GroupViewHolder(byte b) {
            this();
        }
    }


}
