package common;

import com.solrotro.bonusapp.activity.cards.CardFinancialInfoActivity;
import com.solrotro.bonusapp.activity.cards.CardFinancialInfoActivity$2;
import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;

public final class ExpandWebViewTask implements Runnable {
    public final CardFinancialInfoActivity$2 listener;

    @Override
    public final void run() {
        ExpandableWebView.expand(CardFinancialInfoActivity.getBinding(this.listener.this$0).content.webView);
    }

    public ExpandWebViewTask(CardFinancialInfoActivity$2 listener) {
        this.listener = listener;
    }
}
