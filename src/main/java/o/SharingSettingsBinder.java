/*
 * Runs when a campaign row's detail becomes visible: it expands that row and makes it the
 * fragment's one open row. It restyles the row with a white header, black text, the expanded icon
 * and the expanded line. If a different container was open before, it collapses that one. It then
 * copies this row's views and campaign id into the fragment's fields for the open row, refreshes
 * the layout and scrolls to the row. Those fragment fields are shared state: each expansion
 * overwrites them, and the next expansion reads them to collapse the old row.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class SharingSettingsBinder implements CampaignDetailListener {
    public final EnrolledCampaignsFragment.CampaignItemClickListener state;

    public SharingSettingsBinder(EnrolledCampaignsFragment.CampaignItemClickListener rowViews) {
        this.state = rowViews;
    }

    @Override // o.CampaignDetailListener
    public final void onPageVisible() {
        // -1 is opaque white and -16777216 is opaque black as ARGB ints.
        this.state.campNumLayout.setBackgroundColor(-1);
        this.state.leftLabelView.setTextColor(-16777216);
        this.state.metricText.setTextColor(-16777216);
        this.state.metricTypeText.setTextColor(-16777216);
        VMMoreMenu.expand(this.state.detailContainer, this.state.outer.new AnimationEndListener((byte) 0));
        this.state.dropDownIcon.setBackground(this.state.outer.getResources().getDrawable(com.solrotro.bonusapp.R.drawable.drop_down_ikon_ters));
        this.state.collapsedLine.setVisibility(View.GONE);
        this.state.expandedLine.setVisibility(View.VISIBLE);
        // Collapses only when some row is already open and it is not this one, so expanding the
        // same row again skips the collapse.
        if (!(this.state.outer.detailLayout == null || this.state.outer.detailLayout.equals(this.state.detailContainer))) {
            EnrolledCampaignsFragment screen = this.state.outer;
            LinearLayout linearLayout = this.state.outer.detailLayout;
            String str = this.state.outer.statusCode;
            LinearLayout linearLayout2 = this.state.outer.headerLayout;
            GBTextView gBTextView = this.state.outer.titleText;
            GBTextView gBTextView2 = this.state.outer.metricText;
            GBTextView gBTextView3 = this.state.outer.metricTypeText;
            String str2 = this.state.outer.statusDescription;
            // Must run while the fields still describe the old row, before they are overwritten
            // below; otherwise it would collapse the row being opened.
            EnrolledCampaignsFragment.collapseDetail(screen, linearLayout, str, this.state.outer.headerView, this.state.outer.sideLineView);
            this.state.outer.dropDownIcon.setBackground(this.state.outer.getResources().getDrawable(com.solrotro.bonusapp.R.drawable.drop_down_ikon));
        }
        // From here on, the fragment's open-row fields point at this row.
        this.state.outer.detailLayout = this.state.detailContainer;
        this.state.outer.statusCode = this.state.campaign.getCampaignId();
        this.state.outer.headerLayout = this.state.campNumLayout;
        this.state.outer.titleText = this.state.leftLabelView;
        this.state.outer.metricTypeText = this.state.metricTypeText;
        this.state.outer.metricText = this.state.metricText;
        this.state.outer.statusDescription = this.state.statusDescription;
        this.state.outer.dropDownIcon = this.state.dropDownIcon;
        this.state.outer.headerView = this.state.collapsedLine;
        this.state.outer.sideLineView = this.state.expandedLine;
        this.state.outer.refreshLayout();
        // The scroll offset is itemHeight times the campaign's index, so height 200 and index 3
        // give 600; posting it to the scroll view runs the scroll after this method returns.
        int i = this.state.outer.itemHeight;
        ((ScrollView) this.state.outer.rootView.findViewById(com.solrotro.bonusapp.R.id.stmnt_scroll_view)).post(new ScrollToOffsetRunnable(this.state, i * EnrolledCampaignsFragment.findCampaignIndex(this.state.outer, this.state.campaign.getCampaignId())));
    }
}
