/*
 * Shows the motor vehicle tax debts for the plate that an earlier screen left in ParamStore, and
 * turns the payer's choices into the data the confirmation screen needs. onCreate reads the
 * payment and card from ParamStore and binds the views. onContentReady sends the debt query, and
 * showDebt fills the tax and installment radio groups from the reply. onContinue checks the input
 * and may first show the internet-use dialog, and openConfirm writes the built MtvPaymentInfo, the
 * card and the product names back into ParamStore. The fields debtInfo, card and
 * internetPromptAnswered carry state between these steps.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtInfoInputData;
import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtInfoWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtInfoOutput;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtTaxInfo;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

import common.MtvPayment;
import common.MtvPaymentInfo;
import core.ServiceClient;
import o.InternetControlDialogListener;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

/**
 * MTV debts of the plate and year chosen on MtvPaymentsActivity (card/getMTVDebtInfo): the payer
 * picks a tax item and the installments, enters the national ID or tax number, and goes on to
 * MtvPaymentConfirmActivity with the card chosen before (or the first card that can pay). A card
 * closed to internet use is offered to be opened first (o.InternetControlDialogListener, answered
 * through MtvEcommerceSettingsCallback).
 */
public class MtvPaymentsDetailActivity extends BaseBonusActivity {

    /**
     * Holds the plate, plate number and year used for the query; when it is null, onContentReady
     * closes the screen.
     */
    private MtvPayment payment;
    /**
     * Stays null until a debt reply with data arrives, and onContinue refuses to go on while it is
     * null.
     */
    private MTVDebtInfoOutput debtInfo;
    /**
     * Comes from ParamStore or from the card-list cache; while it is null, onContinue shows the
     * no-card error instead of proceeding.
     */
    private CardItem card;
    /**
     * Once true, onContinue skips the internet-use dialog even when the card's indicator is not
     * "Y".
     */
    private boolean internetPromptAnswered;
    private GBTextView plateText;
    private GBTextView ownerText;
    private RadioGroup taxGroup;
    private RadioGroup installmentGroup;
    private EditText idInput;
    private GBTextView errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_payments_mtv_detail, null));
        setHeaderTitle(getString(R.string.payments_mtv));
        configureHeader(header -> header.setMode(4));
        plateText = findViewById(R.id.activity_payments_mtv_detail_value_plate);
        ownerText = findViewById(R.id.activity_payments_mtv_detail_value_owner);
        taxGroup = findViewById(R.id.activity_payments_mtv_detail_taxes);
        installmentGroup = findViewById(R.id.activity_payments_mtv_detail_installments);
        idInput = findViewById(R.id.activity_payments_mtv_detail_id);
        errorText = findViewById(R.id.activity_payments_mtv_detail_error);
        GBButton continueButton = findViewById(R.id.activity_payments_mtv_detail_button_continue);
        continueButton.setOnClickListener(view -> {
            if (isClickAllowed()) {
                onContinue();
            }
        });
        // openConfirm writes to these same two keys, so the confirmation screen reads from the
        // same slots.
        payment = (MtvPayment) ParamStore.get("selected_mtv_payment");
        card = (CardItem) ParamStore.get("selected_card");
        loadOnResume = true;
    }

    /**
     * Queries the plate's debts once; the card list is asked for when no card came with the plate.
     */
    @Override
    public final void onContentReady() {
        // The flag is cleared before the null check, so even the finish path does not query again.
        loadOnResume = false;
        if (payment == null) {
            finish();
            return;
        }
        plateText.setText(payment.displayPlate);
        if (card == null) {
            // The card stays null if the cache yields no list or no matching card.
            ParameterCache.load("cardList", getScreenCode(), bean -> {
                if (bean instanceof CustomerCardListWithHeaderOutput && ((CustomerCardListWithHeaderOutput) bean).getResponseData() != null) {
                    card = firstPayingCard(((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList());
                }
            });
        }
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(78), getScreenCode());
        MTVDebtInfoWithHeaderInput input = new MTVDebtInfoWithHeaderInput();
        MTVDebtInfoInputData data = new MTVDebtInfoInputData();
        data.setDebtYear(payment.year);
        data.setPlateNo(payment.plateNumber);
        input.setRequestData(data);
        // The listener is attached before execute so that every callback of this request reaches
        // it.
        request.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean bean) {
                hideLoading();
                if (bean instanceof MTVDebtInfoWithHeaderOutput) {
                    // A reply of another type, or one whose data is null, leaves debtInfo null and
                    // the groups unfilled.
                    showDebt(((MTVDebtInfoWithHeaderOutput) bean).getResponseData());
                }
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                hideLoading();
                showError(error, true);
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        request.execute(input);
    }

    /** The first credit card that is neither closed ("K") nor supplementary ("S"). */
    static CardItem firstPayingCard(List<CardItem> cards) {
        if (cards != null) {
            for (CardItem item : cards) {
                // For example, with cards (C, status K), (C, code S) and (C, status A, code M),
                // the first two are skipped and the third is returned.
                if ("C".equals(item.getCardType()) && !"K".equals(item.getCardStatus()) && !"S".equals(item.getMainSuppVirtualCode())) {
                    return item;
                }
            }
        }
        // Also reached for a null or empty list.
        return null;
    }

    void showDebt(MTVDebtInfoOutput info) {
        debtInfo = info;
        if (info == null) {
            return;
        }
        // Missing names become empty strings, so no "null" text appears; when both are missing,
        // only a single space is shown.
        ownerText.setText((info.getFirstName() == null ? "" : info.getFirstName()) + " " + (info.getLastName() == null ? "" : info.getLastName()));
        taxGroup.removeAllViews();
        List<MTVDebtTaxInfo> taxes = info.getTaxInfoList();
        // The null check sits in the loop condition, so a null list simply adds no buttons.
        for (int i = 0; taxes != null && i < taxes.size(); i++) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            // The Integer tag is the item's index in getTaxInfoList, and openConfirm uses it to
            // look the item up again.
            button.setTag(i);
            button.setText(taxes.get(i).getLabelText() + "  " + VMMoreMenu.formatAmount(taxes.get(i).getTaxTotalAmount(), "TL"));
            taxGroup.addView(button);
        }
        installmentGroup.removeAllViews();
        // The single-payment choice is tagged ZERO and checked by default, so after showDebt an
        // installment choice is always present.
        addInstallment(BigDecimal.ZERO, getString(R.string.mtv_detail_single_payment)).setChecked(true);
        List<BigDecimal> counts = info.getCampaignInstList();
        for (int i = 0; counts != null && i < counts.size(); i++) {
            // Null entries and counts of 1 or below are skipped; for example, [1, 3, null, 6] adds
            // buttons only for 3 and 6.
            if (counts.get(i) != null && counts.get(i).compareTo(BigDecimal.ONE) > 0) {
                addInstallment(counts.get(i), counts.get(i).toPlainString() + " " + getString(R.string.installment));
            }
        }
    }

    private RadioButton addInstallment(BigDecimal count, String text) {
        RadioButton button = new RadioButton(this);
        button.setId(View.generateViewId());
        button.setTag(count);
        button.setText(text);
        installmentGroup.addView(button);
        return button;
    }

    /**
     * A tax item and an ID (11 digits a national ID, fewer a tax number) are needed; a card closed
     * to internet use is offered to be opened before the confirmation, until the opening is asked for.
     */
    void onContinue() {
        // When nothing is checked, the id is -1, findViewById finds no view and tax is null.
        View tax = taxGroup.findViewById(taxGroup.getCheckedRadioButtonId());
        String id = idInput.getText().toString().trim();
        // Only the length is checked: 10 or more characters pass, and openConfirm decides how the
        // ID is filed.
        if (debtInfo == null || tax == null || id.length() < 10) {
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        errorText.setVisibility(View.GONE);
        if (card == null) {
            ErrorOutput error = new ErrorOutput();
            error.setResponseMsg(getString(R.string.payments_mtv_no_card_error));
            showError(error, true);
            return;
        }
        String indicator = card.geteCommerceIndicator();
        // A null or blank indicator counts as not "Y"; the comparison trims and ignores case, so "
        // y " passes.
        if (!"Y".equalsIgnoreCase(indicator == null ? "" : indicator.trim()) && !internetPromptAnswered) {
            GTDialog dialog = GTDialog.newInstance(getString(R.string.information), getString(R.string.mtv_detail_internet_use), 0,
                    GTDialog.DialogType.CONFIRM_DIALOG, getString(R.string.please_confirm), getString(R.string.cancel));
            // The dialog's listener is handed the activity twice: once through DialogHandler and
            // once as a weak reference.
            dialog.resultListener = new InternetControlDialogListener(new DialogHandler(this), new WeakReference<>(this));
            dialog.show(getFragmentManager(), "INTERNET_CONTROL_DIALOG");
            return;
        }
        openConfirm();
    }

    void openConfirm() {
        // Reads the checked views again and relies on onContinue having found debtInfo and a tax
        // choice. It is also reached from setEcommerceActive.
        View tax = taxGroup.findViewById(taxGroup.getCheckedRadioButtonId());
        View installment = installmentGroup.findViewById(installmentGroup.getCheckedRadioButtonId());
        String id = idInput.getText().toString().trim();
        MtvPaymentInfo info = new MtvPaymentInfo();
        info.plate = payment.displayPlate;
        info.plateNo = payment.plateNumber;
        info.debtYear = payment.year;
        info.debtInfo = debtInfo;
        // Casts the Integer index that showDebt stored as the tag.
        info.taxInfoIndex = (Integer) tax.getTag();
        MTVDebtTaxInfo taxInfo = debtInfo.getTaxInfoList().get(info.taxInfoIndex);
        info.taxPeriod = taxInfo.getLabelText();
        info.transactionAmount = taxInfo.getTaxTotalAmount();
        info.installmentCount = installment == null ? BigDecimal.ZERO : (BigDecimal) installment.getTag();
        // With an amount of 1000.00 and 3 installments, the division to two places with HALF_UP
        // gives 333.33. A count of ZERO, or a null amount, keeps the amount itself.
        info.installmentAmount = info.installmentCount.signum() > 0 && info.transactionAmount != null
                ? info.transactionAmount.divide(info.installmentCount, 2, RoundingMode.HALF_UP) : info.transactionAmount;
        // Exactly 11 characters are filed as a national ID; any other accepted length, 10 or 12
        // and more, becomes the tax number, and only one of the two fields is set.
        if (id.length() == 11) {
            info.nationalId = id;
        } else {
            info.taxNumber = id;
        }
        HashMap<BigDecimal, String> productNames = new HashMap<>();
        // When the card's product is unknown or has no explanation, its entry maps to an empty
        // string.
        ProductListItem product = ParameterCache.findProductListItem(card.getProductNumber(), ParameterCache.getProductRelation());
        productNames.put(card.getProductNumber(), product == null || product.getExplanationText() == null ? "" : product.getExplanationText());
        // This key now holds MtvPaymentInfo rather than the MtvPayment read in onCreate.
        ParamStore.put("selected_mtv_payment", info);
        ParamStore.put("selected_card", card);
        ParamStore.put("productNames", productNames);
        startActivity(new Intent(this, MtvPaymentConfirmActivity.class));
    }

    /**
     * The card was opened to internet use (or not): on success the payment goes on to the
     * confirmation.
     */
    public final void setEcommerceActive(boolean active) {
        // The new indicator is stored on the card itself, so after a "Y" a later onContinue passes
        // the check without the dialog.
        card.seteCommerceIndicator(active ? "Y" : "N");
        if (active) {
            openConfirm();
        }
    }

    /** Told right after the internet-use request went out: the prompt is not shown again. */
    public final void setMenuPrepared() {
        // After this, a card left at "N" goes straight to openConfirm on the next continue.
        internetPromptAnswered = true;
    }

    @Override
    public final String getScreenCode() {
        // The same code is sent with the debt request and the card-list cache lookup.
        return "MTV2";
    }

    /** The card the debt is paid with. */
    public static CardItem getCard(MtvPaymentsDetailActivity activity) {
        // Returns the field as it is, so the result may be null before a card is found.
        return activity.card;
    }

    /**
     * Hands the screen to the internet-use prompt and to the reply of its request.
     */
    public static final class DialogHandler {
        /**
         * This is a strong reference to the activity, unlike the WeakReference that is passed
         * alongside it.
         */
        public final MtvPaymentsDetailActivity outerActivity;

        public DialogHandler(MtvPaymentsDetailActivity outerActivity) {
            this.outerActivity = outerActivity;
        }
    }
}
