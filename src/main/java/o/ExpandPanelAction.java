/*
 * Click action that expands one row of a campaign panel list and keeps one row expanded at a time.
 * It restyles the tapped row and swaps its collapsed view for the expanded one. It then collapses
 * the previously selected row if that row differs. Finally it stores this row's views and campaign
 * id in the adapter's selected fields, refreshes the adapter and scrolls to the row.
 */
package o;

import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;

public final class ExpandPanelAction implements Util {
        public final PanelAdapter.ViewHolder holder;

        public ExpandPanelAction(PanelAdapter.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void expand() {
            // Expand
            PanelAdapter.ViewHolder h = holder;
            // Opaque ARGB colors: white background and black text for the expanded row.
            h.container.setBackgroundColor(0xFFFFFFFF);
            h.titleView.setTextColor(0xFF000000);
            h.subtitleView.setTextColor(0xFF000000);
            h.valueView.setTextColor(0xFF000000);
            VMMoreMenu.setStyle(h.item, h.adapter.new Style());
            h.arrowView.setBackground(h.adapter.getResources()
                    .getDrawable(R.drawable.drop_down_ikon_ters));
            h.collapsedView.setVisibility(View.GONE);
            h.expandedView.setVisibility(View.VISIBLE);

            // Collapse last expanded (if any)
            if (h.adapter.selectedItem != null
                    && !h.adapter.selectedItem.equals(h.item)) {
                // Runs only when another item was expanded; the equals check stops a row from
                // collapsing itself when tapped again.
                PanelAdapter.swapSelection(h.adapter, h.adapter.selectedItem,
                        h.adapter.selectedId,
                        h.adapter.selectedCollapsedView,
                        h.adapter.selectedExpandedView);
                h.adapter.selectedArrowView.setBackground(h.adapter.getResources()
                        .getDrawable(R.drawable.drop_down_ikon));
            }

            // Save item, container, views and id for restore later
            h.adapter.selectedItem = h.item;
            // These writes must follow the collapse above, which reads the previous row's stored
            // fields.
            h.adapter.selectedId = h.detail.getCampaignId();
            h.adapter.selectedContainer = h.container;
            h.adapter.selectedTitleView = h.titleView;
            h.adapter.selectedSubtitleView = h.subtitleView;
            h.adapter.selectedValueView = h.valueView;
            h.adapter.selectedDetailId = h.detailId;
            h.adapter.selectedCollapsedView = h.collapsedView;
            h.adapter.selectedExpandedView = h.expandedView;
            h.adapter.selectedArrowView = h.arrowView;

            h.adapter.refresh();

            // Scroll to the item's position.
            // Item's height is manually calculating by multiplying
            // position with item height.
            final int defaultItemHeight = h.adapter.selectedIndex;
            // The value from selectedIndex serves as the row height; with 120 and the row at index
            // 3, the target offset is 360.
            final int scrollY = defaultItemHeight *
                    PanelAdapter.indexOf(h.adapter, h.detail.getCampaignId());
            ScrollView scrollView = h.adapter.rootView.findViewById(R.id.stmnt_scroll_view);
            // Posting defers the scroll to a later turn of the UI thread's message queue, after
            // this method and the refresh call return.
            scrollView.post(new ScrollRunnable(h, scrollY));
        }
    }
