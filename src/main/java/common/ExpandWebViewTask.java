/*
 * Runnable that expands the explanation web view of a CardFinancialInfoActivity; the view is
 * looked up through CardFinancialInfoActivity.getViews when run, not when the task is built.
 */
package common;

import com.solrotro.bonusapp.activity.cards.CardFinancialInfoActivity;
import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;

public final class ExpandWebViewTask implements Runnable {
    public final CardFinancialInfoActivity activity;

    @Override
    public final void run() {
        ExpandableWebView.expand(CardFinancialInfoActivity.getViews(this.activity).explanationView.webView);
    }

    public ExpandWebViewTask(CardFinancialInfoActivity activity) {
        this.activity = activity;
    }
}
