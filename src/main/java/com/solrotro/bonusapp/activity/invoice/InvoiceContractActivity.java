package com.solrotro.bonusapp.activity.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;

import common.ComboItem;
import common.ComboItemData;
import o.ParameterCache;
import o.SupplementaryCardLimitIncreaseResultActivity;
import o.VMMoreMenu;

/**
 * The automatic bill-payment instruction form: the invoice menu, the saved-contracts list and the
 * result screens open it; "invoice_contract_save_type" tells whether the instruction is saved
 * ("S") or also pays ("T").
 * The instruction is paid from a card (payment method 1) and, failing that, from a second card
 * (payment method 2); each combo offers the cards less the one picked in the other.
 */
public class InvoiceContractActivity extends BaseBonusActivity {
    String saveType;
    ExpandableFilterableMultiSubViewComboControl paymentCombo1;
    ExpandableFilterableMultiSubViewComboControl paymentCombo2;
    LinearLayout paymentLayout1;
    LinearLayout paymentLayout2;
    SupplementaryCardLimitIncreaseResultActivity cardAdapter1;
    SupplementaryCardLimitIncreaseResultActivity cardAdapter2;
    /** The card id picked in each payment-method combo (index = the combo's adapter mode), null when none. */
    final String[] selectedIds = new String[3];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        configureHeader(options -> options.setMode(4));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_contract, null));
        Bundle extras = getIntent().getExtras();
        saveType = extras != null ? extras.getString("invoice_contract_save_type") : null;
        setHeaderTitle(getString(R.string.inv_creat_cntr));
        paymentLayout1 = (LinearLayout) findViewById(R.id.activity_invoice_contract_payment_method_select_invoice_layout_1);
        paymentLayout2 = (LinearLayout) findViewById(R.id.activity_invoice_contract_payment_method_select_invoice_layout_2);
        paymentCombo1 = (ExpandableFilterableMultiSubViewComboControl) findViewById(R.id.activity_invoice_contract_payment_method_select_invoice_combo_1);
        paymentCombo2 = (ExpandableFilterableMultiSubViewComboControl) findViewById(R.id.activity_invoice_contract_payment_method_select_invoice_combo_2);
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            if (bean instanceof CustomerCardListWithHeaderOutput && ((CustomerCardListWithHeaderOutput) bean).getResponseData() != null
                    && ((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList() != null) {
                showCards(((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList());
            }
        });
    }

    /** Fills both payment-method combos with the cards an instruction can use (no debit, no supplementary card). */
    private void showCards(List<CardItem> cards) {
        cardAdapter1 = new SupplementaryCardLimitIncreaseResultActivity(this, cardOptions(cards), 1);
        cardAdapter2 = new SupplementaryCardLimitIncreaseResultActivity(this, cardOptions(cards), 2);
        paymentCombo1.setComboBaseAdapter(cardAdapter1);
        paymentCombo2.setComboBaseAdapter(cardAdapter2);
        paymentCombo1.titleTextView.setText(getString(R.string.inv_payment_method_1));
        paymentCombo2.titleTextView.setText(getString(R.string.inv_payment_method_2_opt));
        showSelection(1, null);
        showSelection(2, null);
        paymentLayout1.setVisibility(cardAdapter1.getCount() > 0 ? View.VISIBLE : View.GONE);
        paymentLayout2.setVisibility(cardAdapter2.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /** One row per usable card; each combo gets rows of its own, since its adapter marks them selected. */
    private List<ComboItem> cardOptions(List<CardItem> cards) {
        List<ComboItem> options = new ArrayList<>();
        for (CardItem card : cards) {
            if ("D".equals(card.getCardType()) || "S".equals(card.getMainSuppVirtualCode())) {
                continue;
            }
            ComboItem option = new ComboItem(new ComboItemData());
            option.index = options.size();
            option.data.type = "C";
            option.data.id = card.getCardId();
            option.data.title = card.getCardHolderName();
            option.data.subtitle = VMMoreMenu.maskCard(card.getCardMaskedNumber());
            option.data.firstLabel = getString(R.string.card_limit);
            option.data.firstValue = VMMoreMenu.formatAmount(card.getTotalLimitAmount(), "TL");
            option.data.secondLabel = getString(R.string.available_card_limit);
            option.data.secondValue = VMMoreMenu.formatAmount(card.getAvailableLimitAmount(), "TL");
            options.add(option);
        }
        return options;
    }

    final ExpandableFilterableMultiSubViewComboControl combo(int mode) {
        return mode == 2 ? paymentCombo2 : paymentCombo1;
    }

    final SupplementaryCardLimitIncreaseResultActivity adapter(int mode) {
        return mode == 2 ? cardAdapter2 : cardAdapter1;
    }

    /** Shows the picked card's number and available limit in the combo of that mode, or the prompt when none. */
    final void showSelection(int mode, ComboItem item) {
        ExpandableFilterableMultiSubViewComboControl combo = combo(mode);
        combo.subTitle1TextView.setText(item != null ? item.data.subtitle : getString(R.string.please_select));
        if (item != null) {
            combo.subTitle3TextView.setText(item.data.secondLabel);
            combo.subTitle4TextView.setText(item.data.secondValue);
            combo.setError(false);
        }
        combo.subTitle2TextView.setVisibility(View.GONE);
        combo.subTitleLayout.setVisibility(item != null ? View.VISIBLE : View.GONE);
    }

    /**
     * A row of a payment-method combo was tapped (selected) or tapped again (deselected): the combo
     * shows it, and the other combo is filtered to the cards less this one, keeping its own pick.
     * Without keepState the combo closes.
     */
    public void onInvoiceSelected(String id, int mode, boolean selected, boolean keepState) {
        if (!keepState) {
            combo(mode).collapse();
        }
        selectedIds[mode] = selected ? id : null;
        ComboItem picked = null;
        for (ComboItem item : adapter(mode).filteredItems) {
            if (selected && id.equals(item.data.id)) {
                picked = item;
            }
        }
        showSelection(mode, picked);
        int other = mode == 2 ? 1 : 2;
        // The adapter's "ACCOUNTS;kept;excluded" filter keeps the card rows ("C") less the excluded id, and the kept id.
        adapter(other).getFilter().filter("ACCOUNTS;" + selectedIds[other] + ";" + selectedIds[mode]);
    }

    /** The header of payment-method combo 1 or 2 was tapped: that list opens or closes, and the other one closes. */
    public final void write(int panel) {
        if (panel != 1 && panel != 2) {
            return;
        }
        combo(panel).toggleList();
        ExpandableFilterableMultiSubViewComboControl other = combo(panel == 1 ? 2 : 1);
        LinearLayout otherLayout = panel == 1 ? paymentLayout2 : paymentLayout1;
        if (otherLayout.getVisibility() == View.VISIBLE && !other.collapsed) {
            other.toggleList();
        }
    }
}
