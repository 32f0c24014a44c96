/*
 * Builds the payments menu: a card carousel plus twelve slots, each bound to a job that starts
 * another screen. When content is ready, two cached loads run under screen code PMN1, one for the
 * card list and one for the menu order, and each is handled by a callback given this activity.
 * bindItem maps one ordered entry's code to a slot's default-job method and then puts the entry's
 * label on the slot. The carousel listener keeps selectedCard, which withSelectedCard passes on to
 * the debt payment and code generation screens.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity;
import com.solrotro.bonusapp.activity.invoice.InvoiceMenuActivity;
import com.solrotro.bonusapp.activity.moneysend.MoneysendActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsListActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.activity.qrpay.QrMenuActivity;
import com.solrotro.bonusapp.activity.qrpay.QrTxnListActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.invoice.InclinedInvoiceListInput;
import com.solrotro.bonusapp.data.input.invoice.InclinedInvoiceListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.invoice.InclinedInvoiceListItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.CarouselCardItem;
import common.CarouselSelectionListener;
import common.VisilabsBridge;
import core.ServiceClient;
import o.ActivityPaymentMenuBinding;
import o.HceWarningDialogListener;
import o.ParamStore;
import o.ParameterCache;
import o.ParameterListCallback;
import o.PaymentMenuCardListHandler;
import responses.ResponseSpecRegistry;

/**
 * Payments menu: the customer's cards in a carousel and twelve slots, each opening one payment
 * job. The server's PAYMENT_MENU_ORDER list orders the slots (each entry names its job by the
 * screen code of the job's first screen and gives the slot's label); without a full list the
 * slots show their default jobs.
 */
public final class PaymentMenuActivity extends BaseBonusActivity {
    public ActivityPaymentMenuBinding binding;
    public List<ParameterOutput> parameterList;
    public final List<CardItem> cards = new ArrayList<>();
    /**
     * Whether the customer holds a main credit card that is not closed: card debt can be paid
     * only for such a card.
     */
    public boolean hasEligibleCreditCard;
    /**
     * Null until the carousel reports a card; until then the opened screens get no card extras.
     */
    public CardItem selectedCard;
    /**
     * Must be filled before the invoice loader's onInvoiceListLoaded runs, because that method
     * stores the list as it finds it.
     */
    public List<InclinedInvoiceListItem> inclinedInvoiceList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentMenuBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot());
        setHeaderTitle(getString(R.string.payment_menu_header));
    }

    @Override
    public String getScreenCode() {
        return "PMN1";
    }

    @Override
    public void onContentReady() {
        // The progress shown here is hidden by finishCardListRequest; the menu-order load does not
        // touch it in this class.
        showProgress();
        // onContentReady can run again, and clearing first keeps a reload from doubling the card
        // list.
        cards.clear();
        // Both loads start together, so their answers may arrive in either order.
        ParameterCache.load("cardList", getScreenCode(), new PaymentMenuCardListHandler(this));
        ParameterCache.load("PAYMENT_MENU_ORDER", getScreenCode(), new ParameterListCallback(this));
    }

    public void finishCardListRequest() {
        hideProgress();
    }

    // The default jobs of the twelve slots. Slots given no label view keep their layout label.

    public void showDefaultItem1(View item) {
        // This slot and the others bound without a TextView set no label of their own.
        item.setOnClickListener(v -> openCardDebtPayment());
    }

    public void write(View item, TextView text) {
        text.setText(R.string.payment_menu_item2);
        // A new loader is made on each tap, so every tap requests the invoice list again.
        item.setOnClickListener(v -> new InvoiceListLoader(this).load());
    }

    public void read(View item) {
        item.setOnClickListener(v -> startActivity(new Intent(this, QrMenuActivity.class)));
    }

    public void showDefaultItem4(View item, TextView text) {
        text.setText(R.string.payment_menu_item4);
        item.setOnClickListener(new HceDialogHandler(this));
    }

    public void showDefaultItem5(View item) {
        item.setOnClickListener(v -> startActivity(new Intent(this, CardlessPayMenuActivity.class)));
    }

    public void showDefaultItem6(View item) {
        item.setOnClickListener(v -> startActivity(new Intent(this, MtvPaymentsActivity.class)));
    }

    public void read(View item, TextView text) {
        text.setText(R.string.payment_menu_item7);
        item.setOnClickListener(v -> startActivity(new Intent(this, MoneysendActivity.class)));
    }

    public void showDefaultItem8(View item, TextView text) {
        text.setText(R.string.payment_menu_item8);
        item.setOnClickListener(v -> startActivity(new Intent(this, OtherBankCardsListActivity.class)));
    }

    public void showDefaultItem9(View item, TextView text) {
        text.setText(R.string.payment_menu_item9);
        item.setOnClickListener(v -> startActivity(new Intent(this, QrTxnListActivity.class)));
    }

    public void write(View item) {
        // Code generation starts with the carousel's current card, as the debt payment screen
        // does.
        item.setOnClickListener(v -> startActivity(withSelectedCard(new Intent(this, CardlessPayCodeGenerateActivity.class))));
    }

    public void showDefaultItem11(View item, TextView text) {
        text.setText(R.string.payment_menu_item11);
        // The add-card screen reads "G" from requestType and hands it to its view model.
        item.setOnClickListener(v -> startActivity(new Intent(this, OtherBankCardsMainActivity.class).putExtra("requestType", "G")));
    }

    public void showDefaultItem12(View item, TextView text) {
        text.setText(R.string.payment_menu_item12);
        item.setOnClickListener(v -> startActivity(new Intent(this, InvoiceContractActivity.class).putExtras(new Bundle())));
    }

    /**
     * Gives the slot the job that the entry's code names and the entry's label. An unknown code
     * leaves the slot as the layout has it.
     */
    public void bindItem(ParameterOutput parameter, View item, TextView text) {
        // A null code matches none of the branches and takes the final return.
        String code = parameter.getParameterCode();
        if ("CBR1".equals(code)) {
            showDefaultItem1(item);
        } else if ("IPY1".equals(code)) {
            write(item, text);
        } else if ("FQMN".equals(code)) {
            read(item);
        } else if ("HCE1".equals(code)) {
            showDefaultItem4(item, text);
        } else if ("CLPM".equals(code)) {
            showDefaultItem5(item);
        } else if ("MTV1".equals(code)) {
            showDefaultItem6(item);
        } else if ("MNYS".equals(code)) {
            read(item, text);
        } else if ("OBCL".equals(code)) {
            showDefaultItem8(item, text);
        } else if ("FQTL".equals(code)) {
            showDefaultItem9(item, text);
        } else if ("CLPC".equals(code)) {
            write(item);
        } else if ("OBCM".equals(code)) {
            showDefaultItem11(item, text);
        } else if ("ICT1".equals(code)) {
            showDefaultItem12(item, text);
        } else {
            return;
        }
        // The entry's label overrides any label the default method set. Example: an entry with
        // code "IPY1" and value "Bills" first gets payment_menu_item2, then shows "Bills". A null
        // value leaves the TextView empty.
        text.setText(parameter.getParameterValue());
    }

    private void openCardDebtPayment() {
        // The field stays false until something sets it, so a tap before that point shows the
        // message.
        if (!hasEligibleCreditCard) {
            showMessage(getString(R.string.payment_menu_no_credit_card));
            return;
        }
        startActivity(withSelectedCard(new Intent(this, PaymentsActivity.class)));
    }

    /**
     * The card the carousel shows is the one the opened screen starts with.
     */
    private Intent withSelectedCard(Intent intent) {
        if (selectedCard != null) {
            // The masked number and the card id travel together under the carousel extra keys.
            intent.putExtra("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
            intent.putExtra("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
        }
        return intent;
    }

    /**
     * The invoice list failed to load: the invoice menu opens anyway and loads the list itself.
     */
    public void handleInvoiceListError() {
        // The list the invoice menu would otherwise receive through ParamStore is not stored on
        // this path.
        startActivity(new Intent(this, InvoiceMenuActivity.class));
    }

    /**
     * Orders the menu entries by their order number.
     */
    public final class ParameterListComparator implements Comparator<ParameterOutput> {
        public ParameterListComparator(byte unused) {
        }

        @Override
        public int compare(ParameterOutput first, ParameterOutput second) {
            // A missing order number counts as zero, so for order numbers null and 3 the null
            // entry sorts first. compareTo ignores scale, so 1.0 and 1 compare as equal.
            BigDecimal a = first.getOrderNum() == null ? BigDecimal.ZERO : first.getOrderNum();
            BigDecimal b = second.getOrderNum() == null ? BigDecimal.ZERO : second.getOrderNum();
            return a.compareTo(b);
        }
    }

    /**
     * Orders the cards by the customer's preferred order.
     */
    public final class CardComparator implements Comparator<CardItem> {
        public CardComparator(byte unused) {
        }

        @Override
        public int compare(CardItem first, CardItem second) {
            // Sorts ascending by the preferred ordering number.
            return first.getOrderingPreferedNumber().compareTo(second.getOrderingPreferedNumber());
        }
    }

    /**
     * Keeps the card the carousel settles on.
     */
    public final class CardSelectionListener implements CarouselSelectionListener {
        public CardSelectionListener(byte unused) {
        }

        @Override
        public void onItemSelected(CarouselCardItem item, int position) {
            // A null item, or data that is not a CardItem, leaves the previous selection in place.
            if (item != null && item.data instanceof CardItem) {
                selectedCard = (CardItem) item.data;
            }
        }

        @Override
        public void onDragStarted() {
        }
    }

    /**
     * The invoice slot: loads the customer's inclined invoices (service 290) and opens the invoice
     * menu with them (PaymentMenuInvoiceCallback reports back).
     */
    public static final class InvoiceListLoader {
        final PaymentMenuActivity activity;

        InvoiceListLoader(PaymentMenuActivity activity) {
            this.activity = activity;
        }

        void load() {
            // A new client for each load, using spec 290 and the menu's screen code.
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(290), activity.getScreenCode());
            InclinedInvoiceListInput input = new InclinedInvoiceListInput();
            input.setMainGroupCode("FATURA");
            InclinedInvoiceListWithHeaderInput headerInput = new InclinedInvoiceListWithHeaderInput();
            headerInput.setRequestData(input);
            // The callback receives the loader, through which it reaches onInvoiceListLoaded and
            // the activity.
            request.listener = new PaymentMenuInvoiceCallback(this);
            request.execute(headerInput);
        }

        /**
         * The invoice menu shows the list kept under INVOICE_INCLINED_INVOICE_LIST without
         * asking again.
         */
        void onInvoiceListLoaded() {
            // Stores the activity's current list before the menu starts, so the invoice menu can
            // read it on creation.
            ParamStore.put("INVOICE_INCLINED_INVOICE_LIST", activity.inclinedInvoiceList);
            activity.startActivity(new Intent(activity, InvoiceMenuActivity.class));
        }
    }

    /**
     * The contactless slot: warns before the contactless payment menu opens
     * (HceWarningDialogListener answers).
     */
    public static final class HceDialogHandler implements View.OnClickListener {
        public final PaymentMenuActivity this$0;

        HceDialogHandler(PaymentMenuActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View view) {
            HashMap<String, String> properties = new HashMap<>();
            // The page load is reported before the dialog appears, so it is sent even if the
            // customer then cancels.
            properties.put("OM.page", "mobile_hce_uyari");
            VisilabsBridge.getInstance(this$0).sendOnLoad("mobile_hce_uyari", properties);
            GTDialog dialog = GTDialog.newInstance("", this$0.getString(R.string.payment_menu_hce_warning), 1,
                    GTDialog.DialogType.DEFAULT, this$0.getString(R.string.payment_menu_hce_continue),
                    this$0.getString(R.string.payment_menu_hce_cancel));
            // The dialog's result listener wraps this handler, so a confirmation comes back to
            // onConfirm.
            dialog.resultListener = new HceWarningDialogListener(this);
            dialog.show(this$0.getFragmentManager(), "HCE_WARNING");
        }

        public void onConfirm() {
            // Runs only on confirmation; cancelling leaves the customer on the payments menu.
            this$0.startActivity(new Intent(this$0, HceMenuActivity.class));
        }
    }
}
