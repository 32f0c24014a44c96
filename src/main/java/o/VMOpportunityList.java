package o;

import android.view.View;

/**
 * Fills a view with the data of one opportunity item.
 */
public interface VMOpportunityList {
    void bindView(OpportunityItem item, View view);
}
