/*
 * Requests the next page of transactions when the user scrolls near the end of a NestedScrollView.
 * On each scroll change it measures the distance from the last child's bottom to the visible
 * bottom. On tab 1, with more data flagged "Y", no request already pending and the fragment
 * active, it checks a per-card paging flag before calling loadTransactions.
 */
package common;

import app.CurrentTermSpendingFragment;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

public final class ScrollEndListener implements ViewTreeObserver.OnScrollChangedListener {
    public final CurrentTermSpendingFragment screen;
    public final NestedScrollView scrollView;

    public ScrollEndListener(CurrentTermSpendingFragment screen, NestedScrollView nestedScrollView) {
        this.screen = screen;
        this.scrollView = nestedScrollView;
    }

    @Override
    public final void onScrollChanged() {
        CurrentTermSpendingFragment screen = this.screen;
        NestedScrollView nestedScrollView = this.scrollView;
        // With no child there is nothing to measure, so nothing happens.
        View childAt = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        if (childAt != null) {
            int bottom = childAt.getBottom();
            int height = nestedScrollView.getHeight();
            int scrollY = nestedScrollView.getScrollY();
            // near the end of the content: request the next page once
            if (screen.viewModel.getTabPosition().get() == 1 && bottom - (height + scrollY) < 40 && Objects.equals(screen.moreExistsInd, "Y") && !CardDetailsMainActivity.isMoreRequested() && screen.isActive) {
                Map pagingFlags = CardDetailsMainActivity.getPagingFlags();
                StringBuilder sb = new StringBuilder();
                Object cardItem = screen.viewModel.getCardItem().get();
                // requireNonNull throws if the fragment has no card item.
                Objects.requireNonNull(cardItem);
                StringBuilder keyBuilder = sb.append(((CardItem) cardItem).getCardId());
                Object currentCardItem = screen.viewModel.getCardItem().get();
                Objects.requireNonNull(currentCardItem);
                // The key joins the card id, the masked number, "0", BigDecimal.ZERO (which prints
                // as "0") and the currency code.
                String str = (String) pagingFlags.get(keyBuilder.append(((CardItem) currentCardItem).getCardMaskedNumber()).append("0").append(BigDecimal.ZERO).append(screen.currencyCode).toString());
                if (str != null && str.equals("Y")) {
                    // The shared flag is set before loading, so further scroll events skip the
                    // request.
                    CardDetailsMainActivity.setMoreRequested(true);
                    screen.loadTransactions();
                }
            }
        }
    }
}
