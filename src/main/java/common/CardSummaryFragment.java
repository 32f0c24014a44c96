/*
 * Builds the card summary view in code, not from a layout resource. newInstance puts the card and
 * its detail into the fragment's arguments, and onCreate reads them back. onCreateView then stacks
 * one horizontal row per limit, total first and then available. Each row is a label and an amount
 * formatted with the TL suffix.
 */
package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;

import o.VMMoreMenu;

/**
 * Top part of the current information tab of the card details screen: the selected card's total
 * and available limits from its card detail. The fragment is cached per card by the card details
 * screen, so the card and its detail travel in the arguments.
 */
public class CardSummaryFragment extends Fragment {
    private CardItem cardItem;
    private CardDetailOutput cardDetailOutput;

    public static CardSummaryFragment newInstance(CardItem cardItem, CardDetailOutput cardDetailOutput) {
        CardSummaryFragment fragment = new CardSummaryFragment();
        Bundle args = new Bundle();
        // Both go in as Serializable under fixed keys, which onCreate reads back; arguments
        // survive fragment re-creation, while plain fields do not.
        args.putSerializable("selectedCardItem", cardItem);
        args.putSerializable("cardDetailOutput", cardDetailOutput);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            cardItem = (CardItem) getArguments().getSerializable("selectedCardItem");
            cardDetailOutput = (CardDetailOutput) getArguments().getSerializable("cardDetailOutput");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // A plain vertical LinearLayout built here holds the rows; no layout resource is inflated.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // A null detail, whether from missing arguments or a null passed to newInstance, gives an
        // empty layout with no rows.
        if (cardDetailOutput != null) {
            addRow(root, getString(R.string.card_info_total_limit), cardDetailOutput.getTotalLimitAmount());
            addRow(root, getString(R.string.card_info_available_limit_amount), cardDetailOutput.getAvailableLimitAmount());
        }
        return root;
    }

    private void addRow(LinearLayout root, String label, java.math.BigDecimal amount) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView labelView = new TextView(getContext());
        labelView.setText(label);
        // Width 0 with weight 1 lets the label take all the space the amount view leaves, which
        // pushes the amount to the row's right end.
        row.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView valueView = new TextView(getContext());
        valueView.setText(VMMoreMenu.formatAmount(amount, "TL"));
        row.addView(valueView);
        root.addView(row);
    }
}
