package o;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class SharingSettingsBinder implements UiAction {
    public final StatementScreen.RowViews state;

    public SharingSettingsBinder(StatementScreen.RowViews rowViews) {
        this.state = rowViews;
    }

    @Override // o.UiAction
    public final void execute() {
        this.state.rowLayout.setBackgroundColor(-1);
        this.state.titleText.setTextColor(-16777216);
        this.state.subtitleText.setTextColor(-16777216);
        this.state.valueText.setTextColor(-16777216);
        VMMoreMenu.attach(this.state.headerLayout, this.state.outer.new MenuClickListener((byte) 0));
        this.state.arrowView.setBackground(this.state.outer.getResources().getDrawable(com.solrotro.bonusapp.R.drawable.drop_down_ikon_ters));
        this.state.collapsedView.setVisibility(8);
        this.state.expandedView.setVisibility(0);
        if (!(this.state.outer.selectedHeaderLayout == null || this.state.outer.selectedHeaderLayout.equals(this.state.headerLayout))) {
            StatementScreen screen = this.state.outer;
            LinearLayout linearLayout = this.state.outer.selectedHeaderLayout;
            String str = this.state.outer.selectedCampaignId;
            LinearLayout linearLayout2 = this.state.outer.selectedRowLayout;
            GBTextView gBTextView = this.state.outer.selectedTitleText;
            GBTextView gBTextView2 = this.state.outer.selectedSubtitleText;
            GBTextView gBTextView3 = this.state.outer.selectedValueText;
            String str2 = this.state.outer.selectedLabel;
            StatementScreen.access$4000(screen, linearLayout, str, this.state.outer.selectedCollapsedView, this.state.outer.selectedExpandedView);
            this.state.outer.selectedArrowView.setBackground(this.state.outer.getResources().getDrawable(com.solrotro.bonusapp.R.drawable.drop_down_ikon));
        }
        this.state.outer.selectedHeaderLayout = this.state.headerLayout;
        this.state.outer.selectedCampaignId = this.state.campaign.getCampaignId();
        this.state.outer.selectedRowLayout = this.state.rowLayout;
        this.state.outer.selectedTitleText = this.state.titleText;
        this.state.outer.selectedValueText = this.state.valueText;
        this.state.outer.selectedSubtitleText = this.state.subtitleText;
        this.state.outer.selectedLabel = this.state.label;
        this.state.outer.selectedArrowView = this.state.arrowView;
        this.state.outer.selectedCollapsedView = this.state.collapsedView;
        this.state.outer.selectedExpandedView = this.state.expandedView;
        this.state.outer.refresh();
        int i = this.state.outer.rowHeight;
        ((ScrollView) this.state.outer.rootView.findViewById(com.solrotro.bonusapp.R.id.stmnt_scroll_view)).post(new ScrollRunnable(this.state, i * StatementScreen.access$4200(this.state.outer, this.state.campaign.getCampaignId())));
    }
}
